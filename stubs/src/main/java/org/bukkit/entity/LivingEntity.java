// Stand-in for the Minecraft server's API (Bukkit): an entity with health.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
    double getHealth();

    void setHealth(double health);

    double getMaxHealth();
}
