// Stand-in for the Minecraft server's API (Bukkit): a sign's four lines.
package org.bukkit.block;

public interface Sign extends BlockState {
    String[] getLines();

    void setLine(int index, String line);
}
