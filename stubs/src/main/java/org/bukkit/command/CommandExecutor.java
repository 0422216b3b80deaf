// Stand-in for the Minecraft server's API (Bukkit): what answers a plug-in command.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
