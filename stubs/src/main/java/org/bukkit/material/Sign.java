// Stand-in for the Minecraft server's API (Bukkit): a sign's kind and data, telling what it hangs on.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;

public class Sign extends MaterialData {
    public Sign(Material type, byte data) {
        super(type, data);
    }

    /** A wall sign (data 2..5: facing north, south, west, east) hangs on the block behind it; a post stands on the one below. */
    public BlockFace getAttachedFace() {
        if (getItemType() != Material.WALL_SIGN) {
            return BlockFace.DOWN;
        }
        switch (getData()) {
        case 2:
            return BlockFace.SOUTH;
        case 3:
            return BlockFace.NORTH;
        case 4:
            return BlockFace.EAST;
        default:
            return BlockFace.WEST;
        }
    }
}
