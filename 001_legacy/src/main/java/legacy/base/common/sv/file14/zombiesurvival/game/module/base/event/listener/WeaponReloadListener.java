/*
 * Changes the CrackShot reload speed only for in-game players whose GamePlayer has the FAST_RELOAD
 * mode. Other players' reloads are left as they are.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.shampaggon.crackshot.events.WeaponReloadEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class WeaponReloadListener implements Listener {
   public Core core;

   public WeaponReloadListener(Core core) {
      this.core = core;
   }

   @EventHandler
   public void onWeaponReload(WeaponReloadEvent event) {
      if(this.core.containsPlayer(event.getPlayer())) {
         GamePlayer gamePlayer;
         if((gamePlayer = this.core.getSessionByPlayer(event.getPlayer()).getGamePlayer(event.getPlayer())).modes.contains(Mode.FAST_RELOAD)) {
            // The value is halved, so a reload speed of 2.0 becomes 1.0.
            event.setReloadSpeed(event.getReloadSpeed() / 2.0D);
         }

      }
   }
}
