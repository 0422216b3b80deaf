package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HeldItemEnchanter {
  ArenaContext arena;
  private static final String[] SETTING_KEYS;

  static {
    String[] keys = new String[6];
    int next = decodeKeys("N\u0014~UvzL\u0006\u0009rHyp\u0015[\u0013i^\u007f\u0014N\u0014~UvzL\u0006\u0009rHyp\u0015]\u0015qHzq\u0019E\u0015i\u0010rzW^\u001du\u0010g{QE\u000en\u0010zqKX\u001bzX", '\u0013', keys, 0);
    decodeKeys("J\u0016oXvpA\u0006\u001fs^\u007fuV_\u001fy\u0010zqKX\u001bzX\u0013E\u001fxYd9HD\rxO:y]X\u0009|Zr\rN\u0014~UvzL\u0006\u0009rHyp", '\u0019', keys, next);
    SETTING_KEYS = keys;
  }

  public HeldItemEnchanter(ArenaContext arena) {
    this.arena = arena;
  }

  // Unpacks length-prefixed, XOR-masked setting keys from a packed string.
  private static int decodeKeys(String packed, int firstLength, String[] keys, int index) {
    int segmentLength = firstLength;
    int position = 0;
    while (true) {
      char[] chars = packed.substring(position, position + segmentLength).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        chars[i] = (char) (chars[i] ^ mask(i));
      }
      keys[index++] = new String(chars).intern();
      position += segmentLength;
      if (position >= packed.length()) {
        return index;
      }
      segmentLength = packed.charAt(position);
      position++;
    }
  }

  private static int mask(int position) {
    switch (position % 7) {
      case 0:
        return 43;
      case 1:
        return 122;
      case 2:
        return 29;
      case 3:
        return 61;
      case 4:
        return 23;
      case 5:
        return 20;
      default:
        return 56;
    }
  }

  public void enchantHeldItem(ArenaSign sign, GamePlayer survivor) {
    Player player = survivor.getPlayer();
    if (!sign.enabled) {
      if (arena.plugin.getStringSetting(SETTING_KEYS[4]) == null) {
      } else {
        player.sendMessage(arena.plugin.getStringSetting(SETTING_KEYS[4]));
      }
      return;
    }
    if (player.getItemInHand() == null) {
      return;
    }
    if (player.getItemInHand().getType() == Material.AIR) {
      return;
    }
    if (!((player.getInventory().getHeldItemSlot() == 1)
        || (player.getInventory().getHeldItemSlot() == 2)
        || (player.getInventory().getHeldItemSlot() == 3))) {
      return;
    }
    if (player.getInventory().getItemInHand().getItemMeta().hasEnchants()) {
      if (arena.plugin.getStringSetting(SETTING_KEYS[3]) == null) {
      } else {
        player.sendMessage(arena.plugin.getStringSetting(SETTING_KEYS[3]));
      }
      return;
    }
    if (!survivor.canAfford(survivor, sign.price)) {
      if (arena.plugin.getStringSetting(SETTING_KEYS[2]) == null) {
      } else {
        player.sendMessage(arena.plugin.getStringSetting(SETTING_KEYS[2]));
      }
      return;
    }
    survivor.rewardScaled(survivor, -sign.price);
    if (arena.plugin.getStringSetting(SETTING_KEYS[5]) != null) {
      if (arena.plugin.getIntSetting(SETTING_KEYS[1]) != null
          && arena.plugin.getIntSetting(SETTING_KEYS[0]) != null) {
        if (!arena.plugin.getStringSetting(SETTING_KEYS[5]).isEmpty()) {
          sign.location
              .getWorld()
              .playSound(
                  sign.location,
                  Sound.valueOf(arena.plugin.getStringSetting(SETTING_KEYS[5])),
                  arena.plugin.getIntSetting(SETTING_KEYS[1]),
                  arena.plugin.getIntSetting(SETTING_KEYS[0]));
        }
      }
    }
    final ItemStack heldItem = player.getInventory().getItemInHand();
    final Integer heldSlot = player.getInventory().getHeldItemSlot();
    player.getInventory().getItemInHand().setType(Material.AIR);
    ItemMeta heldMeta = heldItem.getItemMeta();
    heldMeta.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
    player.setItemInHand(new ItemStack(Material.AIR));
    player.updateInventory();
    Bukkit.getServer()
        .getScheduler()
        .scheduleSyncDelayedTask(
            arena.plugin,
            new InventoryUpdateTask(this, player, heldItem, heldMeta, heldSlot),
            120L);
  }
}
