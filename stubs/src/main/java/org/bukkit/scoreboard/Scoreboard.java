// Stand-in for the Minecraft server's API (Bukkit): objectives with their scores, and teams.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
    private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        Objective o = new Objective(this, name);
        objectives.put(name, o);
        return o;
    }

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    public Objective getObjective(DisplaySlot slot) {
        for (Objective o : objectives.values()) {
            if (o.getDisplaySlot() == slot) {
                return o;
            }
        }
        return null;
    }

    public void clearSlot(DisplaySlot slot) {
        Objective o = getObjective(slot);
        if (o != null) {
            o.setDisplaySlot(null);
        }
    }

    public Team registerNewTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        Team t = new Team(name);
        teams.put(name, t);
        return t;
    }

    public Team getTeam(String name) {
        return teams.get(name);
    }

    /** What the sidebar shows, colours left out: its title, then its lines that are not empty from the highest down; null if none. */
    public String sidebar() {
        Objective o = getObjective(DisplaySlot.SIDEBAR);
        if (o == null) {
            return null;
        }
        List<Map.Entry<String, Integer>> lines = new ArrayList<Map.Entry<String, Integer>>(o.scores.entrySet());
        lines.sort((a, b) -> b.getValue() - a.getValue());
        StringBuilder sb = new StringBuilder(o.getDisplayName());
        for (Map.Entry<String, Integer> line : lines) {
            String text = line.getKey();
            for (Team t : teams.values()) {
                text = t.show(text);
            }
            if (!text.replaceAll("\u00a7.", "").isEmpty()) {
                sb.append(" | ").append(text);
            }
        }
        return sb.toString().replaceAll("\u00a7.", "");
    }
}
