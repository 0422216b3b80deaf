/*
 * Handles health regeneration for players in a game. Non-player entities are ignored, and so are
 * players the core does not hold. A game player whose status is spectator has the regeneration
 * cancelled. Any other player regenerates normally, and the amount is added to their profile
 * record as healing.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;

import sv.file14.zombiesurvival.Core;

public class EntityRegainHealthListener implements Listener {
    public Core core;
    
    public EntityRegainHealthListener(final Core core) {
        this.core = core;
    }
    
    @EventHandler
    public void onRegainHealth(final EntityRegainHealthEvent entityRegainHealthEvent) {
        final int guard = EntityDamageListener.guard;
        final Entity entity;
        try {
            entity = entityRegainHealthEvent.getEntity();
            if (guard == 0 && !(entity instanceof Player)) {
                return;
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        final Player player = (Player) entity;
        try {
            if (guard == 0 && !this.core.containsPlayer(player)) {
                return;
            }
        }
        catch (NullPointerException ex2) {
            throw ex2;
        }
        // Looks up the session and game player in one chain with no null check, so it relies on
        // containsPlayer having been true above.
        final GamePlayer gamePlayer = this.core.getSessionByPlayer(player).getGamePlayer(player);
        final PlayerRecord record = this.core.getProfile(player.getUniqueId());
        try {
            if (gamePlayer.status == PlayerRole.SPECTATOR) {
                entityRegainHealthEvent.setCancelled(true);
            } else if (record != null) {
                // The amount is a double cast to int, so the fraction is dropped: regaining 1.5
                // records 1, and regaining 0.5 records 0.
                record.addHealing((int) entityRegainHealthEvent.getAmount());
            }
        }
        catch (NullPointerException ex3) {
            throw ex3;
        }
    }
}
