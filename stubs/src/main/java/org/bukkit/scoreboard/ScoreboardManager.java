// Stand-in for the Minecraft server's API (Bukkit): makes scoreboards.
package org.bukkit.scoreboard;

public class ScoreboardManager {
    private final Scoreboard main = new Scoreboard();

    /** The server's own scoreboard, a player's until a plug-in gives them another. */
    public Scoreboard getMainScoreboard() {
        return main;
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }
}
