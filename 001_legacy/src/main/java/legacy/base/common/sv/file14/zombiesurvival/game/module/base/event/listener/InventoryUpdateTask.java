/*
 * Deferred job that writes prepared item meta onto an item, puts the item into a given slot of a
 * player's inventory and resends the inventory to the client.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

class InventoryUpdateTask
  implements Runnable
{
  final HeldItemEnchanter outer;
  private final Player player;
  private final ItemStack item;
  private final ItemMeta meta;
  private final Integer slot;

  InventoryUpdateTask(HeldItemEnchanter paramEnchanter, Player paramPlayer, ItemStack paramItem, ItemMeta paramItemMeta, Integer paramInteger)
  {
    this.outer = paramEnchanter;
    this.player = paramPlayer;
    this.item = paramItem;
    this.meta = paramItemMeta;
    this.slot = paramInteger;
  }

  public void run()
  {
    // Nothing is written if the player has gone offline or is no longer in the PLAYING role by the
    // time the job runs.
    if (!this.player.isOnline()) return;
    if (this.outer.arena.getGamePlayer(this.player).status != PlayerRole.PLAYING) return;
    this.item.setItemMeta(this.meta);
    this.player.getInventory().setItem(this.slot.intValue(), this.item);
    this.player.updateInventory();
  }
}
