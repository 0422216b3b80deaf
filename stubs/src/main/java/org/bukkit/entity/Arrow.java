// Stand-in for the Minecraft server's API (Bukkit): an arrow.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
