// Stand-in for the Minecraft server's API (Bukkit): a connected player.
package org.bukkit.entity;

import org.bukkit.plugin.Plugin;

public interface Player extends HumanEntity {
    String getDisplayName();

    String getPlayerListName();

    void setPlayerListName(String name);

    boolean performCommand(String command);

    void chat(String message);

    void sendPluginMessage(Plugin source, String channel, byte[] message);
}
