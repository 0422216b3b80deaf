/*
 * Runs the helmet swap for a CrackShot scope change, created with the listener, player and scope
 * event. It reads the player's GamePlayer through the owner's core, so the player must be in a
 * session when it runs.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import com.shampaggon.crackshot.events.WeaponScopeEvent;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

class ScopeTask extends BukkitRunnable {
   final WeaponScopeListener owner;
   private final Player player;
   private final WeaponScopeEvent scopeEvent;

   ScopeTask(WeaponScopeListener owner, Player player, WeaponScopeEvent scopeEvent) {
      this.owner = owner;
      this.player = player;
      this.scopeEvent = scopeEvent;
   }

   public void run() {
      GamePlayer gamePlayer = owner.core.getSessionByPlayer(player).getGamePlayer(player);
      // while zoomed in with night vision a pumpkin replaces the helmet, which is kept and restored on zoom out
      ItemStack helmet = this.player.getInventory().getHelmet();
      boolean pumpkin = helmet != null && helmet.getType() == Material.PUMPKIN;
      if(scopeEvent.isZoomIn() && this.player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
         // Zooming in again while already wearing the pumpkin does not overwrite the kept helmet,
         // so the real one is not lost.
         if(!pumpkin) {
            gamePlayer.keptHelmet = helmet;
         }

         this.player.getInventory().setHelmet(new ItemStack(Material.PUMPKIN));
      } else if(!scopeEvent.isZoomIn() && pumpkin) {
         if(gamePlayer.keptHelmet != null) {
            this.player.getInventory().setHelmet(gamePlayer.keptHelmet);
         } else {
            // With no kept helmet, the slot is cleared to air rather than left holding the
            // pumpkin.
            this.player.getInventory().setHelmet(new ItemStack(Material.AIR));
         }
         gamePlayer.keptHelmet = null;
      }

   }
}
