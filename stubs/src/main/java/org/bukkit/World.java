// Stand-in for the Minecraft server's API (Bukkit): a world.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface World {
    String getName();

    Location getSpawnLocation();

    boolean setSpawnLocation(int x, int y, int z);

    List<Player> getPlayers();

    List<Entity> getEntities();
}
