// Stand-in for the Minecraft server: a firework rocket that explodes when detonated.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class CraftFirework extends CraftEntity implements Firework {
    private FireworkMeta meta = new FireworkMeta();

    public CraftFirework(Location location) {
        super(location);
    }

    @Override
    public FireworkMeta getFireworkMeta() {
        return meta.clone();
    }

    @Override
    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta.clone();
    }

    @Override
    public void detonate() {
        Bukkit.getLogger().info("Firework " + meta + " explodes at " + getLocation());
        remove();
    }
}
