// Stand-in for the Minecraft server's API (Bukkit): entries shown with a prefix and a suffix.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
    private final String name;
    private final Set<String> entries = new HashSet<String>();
    private String prefix = "";
    private String suffix = "";

    Team(String name) {
        this.name = name;
    }

    public void addEntry(String entry) {
        entries.add(entry);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /** An entry of this team as it is shown: with the prefix and the suffix. */
    String show(String entry) {
        return entries.contains(entry) ? prefix + entry + suffix : entry;
    }
}
