// Stand-in for the Minecraft server's API (Bukkit): a class with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
