// Stand-in for the Minecraft server's API (Bukkit): kinds of entities.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, WOLF
}
