// Stand-in for the Minecraft server's API (Bukkit): something in a world.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    int getEntityId();

    UUID getUniqueId();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void remove();

    void playEffect(EntityEffect effect);

    void setVelocity(Vector velocity);

    void setCustomName(String name);

    void setCustomNameVisible(boolean visible);

    void setFallDistance(float distance);
}
