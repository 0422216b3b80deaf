// Stand-in for the Minecraft server's API (Bukkit): what names a world to create or load.
package org.bukkit;

public class WorldCreator {
    private final String name;

    public WorldCreator(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
