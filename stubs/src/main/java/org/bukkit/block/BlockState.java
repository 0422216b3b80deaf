// Stand-in for the Minecraft server's API (Bukkit): a copy of a block's kind and data, written back by update().
package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.material.MaterialData;

public interface BlockState {
    Block getBlock();

    Location getLocation();

    World getWorld();

    Chunk getChunk();

    MaterialData getData();

    boolean update();

    boolean update(boolean force);
}
