// Stand-in for the Minecraft server's API (Bukkit): something shot, such as an arrow.
package org.bukkit.entity;

public interface Projectile extends Entity {
}
