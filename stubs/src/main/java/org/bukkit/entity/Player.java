// Stand-in for the Minecraft server's API (Bukkit): a connected player.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity {
    String getDisplayName();

    String getPlayerListName();

    void setPlayerListName(String name);

    boolean performCommand(String command);

    void chat(String message);

    void sendPluginMessage(Plugin source, String channel, byte[] message);

    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    void updateInventory();

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);

    void setResourcePack(String url);

    boolean isOnline();

    /** Shows a title and a subtitle on the player's screen. */
    void sendTitle(String title, String subtitle);
}
