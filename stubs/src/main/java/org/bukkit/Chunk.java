// Stand-in for the Minecraft server's API (Bukkit): a 16 by 16 column of a world.
package org.bukkit;

public interface Chunk {
    int getX();

    int getZ();

    boolean isLoaded();
}
