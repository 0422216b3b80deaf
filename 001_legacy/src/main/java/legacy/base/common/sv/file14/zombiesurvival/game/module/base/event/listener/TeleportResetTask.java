/*
 * Scheduled task that teleports a player to the core's lobby spawn and clears their fall distance.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class TeleportResetTask extends BukkitRunnable
{
  final SignInteractListener outer;
  private final Player player;

  TeleportResetTask(SignInteractListener paramListener, Player paramPlayer)
  {
    this.outer = paramListener;
    this.player = paramPlayer;
  }

  public void run()
  {
    this.player.teleport(this.outer.core.lobbySpawn);
    // Clearing it after the move stops a fall built up before the teleport from causing damage on
    // landing.
    this.player.setFallDistance(0.0F);
  }
}
