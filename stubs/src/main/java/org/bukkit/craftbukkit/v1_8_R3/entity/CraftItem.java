// Stand-in for the Minecraft server: an item stack lying in a world; it comes there through ItemSpawnEvent.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class CraftItem extends CraftEntity implements Item {
    private final ItemStack stack;
    private int pickupDelay;

    public CraftItem(Location location, ItemStack stack) {
        super(location);
        this.stack = stack;
    }

    @Override
    public ItemStack getItemStack() {
        return stack;
    }

    /** Puts the item in its world unless a listener cancels its ItemSpawnEvent. */
    @Override
    public CraftEntity spawn() {
        ItemSpawnEvent event = new ItemSpawnEvent(this);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            remove();
            return this;
        }
        return super.spawn();
    }

    @Override
    public void setPickupDelay(int delay) {
        this.pickupDelay = delay;
    }

    @Override
    public String toString() {
        return super.toString() + " (" + stack + ")" + (pickupDelay > 0 ? " pick-up delay " + pickupDelay : "");
    }
}
