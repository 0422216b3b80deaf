/*
 * Scheduled task that moves one player to the lobby location of the arena in its context and then
 * clears their fall distance.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class TeleportPlayerTask extends BukkitRunnable {
    
    final EntityDamageListener owner;
    private final Player player;
    private final ArenaContext gameState;
    
    TeleportPlayerTask(final EntityDamageListener owner, final Player player, final ArenaContext gameState) {
        super();
        this.owner = owner;
        this.player = player;
        this.gameState = gameState;
    }
    
    public void run() {
        this.player.teleport(this.gameState.arena.lobbyLocation);
        // Clearing fall distance after the teleport stops distance built up before it from turning
        // into damage on the next landing.
        this.player.setFallDistance(0.0f);
    }
}
