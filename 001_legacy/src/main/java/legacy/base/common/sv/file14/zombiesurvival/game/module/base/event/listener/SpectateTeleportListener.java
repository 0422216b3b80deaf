/*
 * Stops in-game players from using spectator teleport to jump into another world. Spectate
 * teleports within the same world, and all other teleport causes, pass.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

import sv.file14.zombiesurvival.Core;

public class SpectateTeleportListener implements Listener {
   public Core core;

   public SpectateTeleportListener(Core core) {
      this.core = core;
   }

   @EventHandler
   public void onPlayerTeleport(PlayerTeleportEvent event) {
      // Both checks must hold: the cause is spectate and the player is in a game.
      if(event.getCause() == TeleportCause.SPECTATE && this.core.containsPlayer(event.getPlayer())) {
         if(event.getFrom().getWorld() != event.getTo().getWorld()) {
            event.setCancelled(true);
         }

      }
   }
}
