// Stand-in for the Minecraft server: a chest block; beside another chest the two share a double chest.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.inventory.Inventory;

public class CraftChest extends CraftBlockState implements Chest {
    public CraftChest(CraftBlock block) {
        super(block);
    }

    /** The double chest's inventory when a chest stands north, south, east or west of it; else its own. */
    @Override
    public Inventory getInventory() {
        BlockFace[] sides = {BlockFace.WEST, BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH};
        for (int i = 0; i < sides.length; i++) {
            Block other = block.getRelative(sides[i]);
            if (other.getType() == Material.CHEST) {
                Chest first = i < 2 ? (Chest) other.getState() : this;
                Chest second = i < 2 ? this : (Chest) other.getState();
                return new DoubleChest(first, second).getInventory();
            }
        }
        return new Inventory(this, 27, "container.chest");
    }
}
