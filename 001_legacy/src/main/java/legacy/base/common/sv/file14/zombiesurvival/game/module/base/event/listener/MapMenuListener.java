package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event.Result;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import sv.file14.zombiesurvival.Core;

public class MapMenuListener implements Listener {
   public Core core;
   private static final String[] menuStrings;


   public MapMenuListener(Core core) {
      this.core = core;
   }

   static {
      // decodes the obfuscated strings used by this listener
      String[] decoded = new String[2];
      int index = 0;
      String encoded = "\u00af\u0019\u000eeVPH}i }\u001aT\u000cd`+";
      int length = "\u00af\u0019\u000eeVPH}i }\u001aT\u000cd`+".length();
      char partLength = '\u0002';
      int offset = -1;

      while(true) {
         ++offset;
         char[] chars = encoded.substring(offset, offset + partLength).toCharArray();
         int position = 0;

         do {
            int key;
            switch(position % 7) {
            case 0:
               key = 8;
               break;
            case 1:
               key = 55;
               break;
            case 2:
               key = 32;
               break;
            case 3:
               key = 101;
               break;
            case 4:
               key = 16;
               break;
            case 5:
               key = 12;
               break;
            default:
               key = 78;
            }

            chars[position] = (char)(chars[position] ^ key);
            ++position;
         } while(position < chars.length);

         decoded[index++] = (new String(chars)).intern();
         if((offset += partLength) >= length) {
            break;
         }

         partLength = encoded.charAt(offset);
      }

      menuStrings = decoded;
   }

   @EventHandler
   public void onInventoryClick(InventoryClickEvent event) {
      HumanEntity whoClicked = event.getWhoClicked();
      if(whoClicked instanceof Player) {
         Player player = (Player)whoClicked;
         if(this.core.containsPlayer(player)) {
            event.setCancelled(true);
            event.setResult(Result.DENY);
            if(event.getInventory().getName().equals(this.core.getStringSetting(menuStrings[1]))) {
               ItemStack currentItem = event.getCurrentItem();
               if(currentItem != null && currentItem.getType() != Material.AIR && currentItem.hasItemMeta() && currentItem.getType() == Material.MAP) {
                  this.core.voteCounter.vote(player, event.getCurrentItem().getItemMeta().getDisplayName().replaceAll(menuStrings[0], ""));
                  player.closeInventory();
               }
            }
         }
      }
   }
}
