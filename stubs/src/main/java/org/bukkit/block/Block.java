// Stand-in for the Minecraft server's API (Bukkit): one block of a world.
package org.bukkit.block;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
    int getX();

    int getY();

    int getZ();

    World getWorld();

    Chunk getChunk();

    Location getLocation();

    Material getType();

    void setType(Material type);

    byte getData();

    void setData(byte data);

    Block getRelative(BlockFace face);

    BlockState getState();
}
