// Stand-in for the Minecraft server's API (Bukkit): the order in which handlers hear an event.
package org.bukkit.event;

public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
