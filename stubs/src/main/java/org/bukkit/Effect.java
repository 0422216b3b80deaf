// Stand-in for the Minecraft server's API (Bukkit): visual and sound effects played at a place.
package org.bukkit;

public enum Effect {
    STEP_SOUND
}
