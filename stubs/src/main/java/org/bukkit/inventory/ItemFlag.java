// Stand-in for the Minecraft server's API (Bukkit): what an item's tooltip leaves out.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
