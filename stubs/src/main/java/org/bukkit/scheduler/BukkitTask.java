// Stand-in for the Minecraft server's API (Bukkit): a task on the server's tick clock.
package org.bukkit.scheduler;

public interface BukkitTask {
    int getTaskId();
}
