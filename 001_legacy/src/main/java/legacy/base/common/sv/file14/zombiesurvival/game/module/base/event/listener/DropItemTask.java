/*
 * Runnable that asks a MysteryBox for an item, drops it above the sign's chest, stores the dropped
 * entity on the sign, and holds it in place with a long pickup delay and no velocity.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

class DropItemTask implements Runnable {

    final MysteryBox itemSource;
    private final ArenaSign holder;

    DropItemTask(MysteryBox box, ArenaSign sign) {
        itemSource = box;
        holder = sign;
    }

    @Override
    public void run() {
        ItemStack itemstack = itemSource.getItem();
        // Adding 0.5 on x and z centres the drop over the block corner; 1.15 lifts it above the
        // chest.
        Item item = holder.chest.getWorld().dropItem(holder.chest.getLocation().add(.5d, 1.15d, .5d), itemstack);
        holder.chest.getLocation().subtract(.5d, 1.15d, .5d);
        holder.item = item;
        item.setPickupDelay(10000);
        item.setVelocity(new Vector(0, 0, 0));
    }

}
