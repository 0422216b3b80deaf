// Stand-in for the Minecraft server: an arrow in a world.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;

public class CraftArrow extends CraftEntity implements Arrow {
    public CraftArrow(Location location) {
        super(location);
    }
}
