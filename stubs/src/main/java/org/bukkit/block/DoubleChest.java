// Stand-in for the Minecraft server's API (Bukkit): two chests side by side that share one inventory.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class DoubleChest implements InventoryHolder {
    private final Chest left;
    private final Chest right;
    private final Inventory inventory;

    public DoubleChest(Chest left, Chest right) {
        this.left = left;
        this.right = right;
        this.inventory = new Inventory(this, 54, "container.chestDouble");
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    /** The place of its first chest's block. */
    public Location getLocation() {
        return left.getLocation();
    }

    public World getWorld() {
        return left.getWorld();
    }
}
