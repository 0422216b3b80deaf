// Stand-in for the Minecraft server's API (Bukkit): a player's game mode.
package org.bukkit;

public enum GameMode {
    SURVIVAL, ADVENTURE, SPECTATOR
}
