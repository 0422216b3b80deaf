/*
 * Bukkit task that teleports one player to the arena's lobby location when run.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class PlayerTeleportTask
extends BukkitRunnable {
    final ArenaContext arena;
    private final Player player;

    PlayerTeleportTask(ArenaContext arena, Player player) {
        this.arena = arena;
        this.player = player;
    }

    public void run() {
        // lobbyLocation is read at run time, not at construction.
        this.player.teleport(this.arena.arena.lobbyLocation);
    }
}
