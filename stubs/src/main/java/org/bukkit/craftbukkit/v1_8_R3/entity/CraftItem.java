// Stand-in for the Minecraft server: an item stack lying in a world.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftItem extends CraftEntity implements Item {
    private final ItemStack stack;
    private int pickupDelay;

    public CraftItem(Location location, ItemStack stack) {
        super(location);
        this.stack = stack.clone();
    }

    @Override
    public ItemStack getItemStack() {
        return stack;
    }

    @Override
    public void setPickupDelay(int delay) {
        this.pickupDelay = delay;
    }

    @Override
    public String toString() {
        return super.toString() + " " + stack + (pickupDelay > 0 ? " pick-up delay " + pickupDelay : "");
    }
}
