/*
 * Scheduled task that moves a player to the core's lobby spawn in bungee mode, or to the arena
 * spawn of the given session otherwise.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class RespawnTeleportTask extends BukkitRunnable
{
  final SignInteractListener outer;
  private final Player player;
  private final ArenaContext session;

  RespawnTeleportTask(SignInteractListener paramListener, Player paramPlayer, ArenaContext paramArenaContext)
  {
    this.outer = paramListener;
    this.player = paramPlayer;
    this.session = paramArenaContext;
  }

  public void run()
  {
    // Fall distance is cleared after either teleport so that a fall built up before the move does
    // not hurt on landing.
    if (this.outer.core.bungeeMode) this.player.teleport(this.outer.core.lobbySpawn);
    else {
      this.player.teleport(this.session.arena.spawn);
    }this.player.setFallDistance(0.0F);
  }
}
