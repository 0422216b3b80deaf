// Stand-in for the Minecraft server: a copy of a block's kind and data, written back by update().
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.material.MaterialData;
import org.bukkit.material.Sign;

public class CraftBlockState implements BlockState {
    protected final CraftBlock block;
    private final Material type;
    private final byte data;

    public CraftBlockState(CraftBlock block) {
        this.block = block;
        this.type = block.getType();
        this.data = block.getData();
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public Location getLocation() {
        return block.getLocation();
    }

    @Override
    public World getWorld() {
        return block.getWorld();
    }

    @Override
    public Chunk getChunk() {
        return block.getChunk();
    }

    @Override
    public MaterialData getData() {
        return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign(type, data) : new MaterialData(type, data);
    }

    @Override
    public boolean update() {
        return update(false);
    }

    /** Writes the copy back; unless forced, only onto a block still of the same kind. */
    @Override
    public boolean update(boolean force) {
        if (block.getType() != type && !force) {
            return false;
        }
        block.setType(type);
        block.setData(data);
        return true;
    }
}
