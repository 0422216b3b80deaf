// Stand-in for the Minecraft server's API (Bukkit): effects an entity shows.
package org.bukkit;

public enum EntityEffect {
    DEATH
}
