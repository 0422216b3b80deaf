// Stand-in for the Minecraft server's API (Bukkit): which provider of a service wins.
package org.bukkit.plugin;

public enum ServicePriority {
    Lowest, Low, Normal, High, Highest
}
