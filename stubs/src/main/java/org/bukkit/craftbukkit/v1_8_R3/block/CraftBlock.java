// Stand-in for the Minecraft server: a block of a world, its kind, its data and a sign's lines.
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;

public class CraftBlock implements Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    private byte data;
    String[] lines = {"", "", "", ""};
    private boolean lidOpen;

    /** A chest's lid, opened or closed by the server's block action. */
    public void setLidOpen(boolean open) {
        this.lidOpen = open;
    }

    public CraftBlock(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public World getWorld() {
        return world;
    }

    /** Chunks are always loaded here. */
    @Override
    public Chunk getChunk() {
        return new Chunk() {
            public int getX() {
                return x >> 4;
            }

            public int getZ() {
                return z >> 4;
            }

            public boolean isLoaded() {
                return true;
            }
        };
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Material getType() {
        return type;
    }

    /** A new kind clears a sign's lines. */
    @Override
    public void setType(Material type) {
        if (type != this.type) {
            lines = new String[] {"", "", "", ""};
        }
        this.type = type;
    }

    @Override
    public byte getData() {
        return data;
    }

    @Override
    public void setData(byte data) {
        this.data = data;
    }

    @Override
    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }

    @Override
    public BlockState getState() {
        if (type == Material.SIGN_POST || type == Material.WALL_SIGN) {
            return new CraftSign(this);
        }
        if (type == Material.CHEST) {
            return new CraftChest(this);
        }
        return new CraftBlockState(this);
    }

    @Override
    public String toString() {
        return type + (data != 0 ? ":" + data : "") + " at " + world.getName() + " " + x + " " + y + " " + z
                + (getState() instanceof CraftSign ? " lines " + String.join(" | ", lines) : "")
                + (type == Material.CHEST ? (lidOpen ? ", lid open" : ", lid closed") : "");
    }
}
