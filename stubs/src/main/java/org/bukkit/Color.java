// Stand-in for the Minecraft server's API (Bukkit): a colour of a firework.
package org.bukkit;

public final class Color {
    public static final Color BLUE = new Color();
    public static final Color AQUA = new Color();

    private Color() {
    }
}
