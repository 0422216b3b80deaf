/*
 * Stops item wear for players in a game. Whenever a player's item would lose durability and the
 * core holds that player, the event is cancelled, so the item keeps its durability. Players
 * outside a game wear their items normally.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

import sv.file14.zombiesurvival.Core;

public class PlayerItemDamageListener implements Listener {
    public Core core;

    public PlayerItemDamageListener(final Core core) {
        this.core = core;
    }

    @EventHandler
    public void onItemDamage(final PlayerItemDamageEvent playerItemDamageEvent) {
        final Player player = playerItemDamageEvent.getPlayer();
        try {
            if (this.core.containsPlayer(player)) {
                playerItemDamageEvent.setCancelled(true);
            }
        }
        catch (NullPointerException ex) {
            throw ex;
        }
    }
}
