package sv.file14.zombiesurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerRecord;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Stats in MariaDB (.ci/run starts it and makes the database and user of config.yml), the leaderboard holograms and the
// API's stats, behind the licence check. Without a reachable database the tests that need it are skipped.
class StatsTest {
    @TempDir
    File dir;
    CraftServer server;
    Core core;

    String start(String... edits) throws Exception {
        String config = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), "UTF-8")
                .replace("mysql: false", "mysql: true").replace("zombiesurvival_stats", "zs_test");
        for (int i = 0; i < edits.length; i += 2) {
            config = config.replace(edits[i], edits[i + 1]);
        }
        new File(dir, "plugins/ZombieSurvival").mkdirs();
        Files.write(new File(dir, "plugins/ZombieSurvival/config.yml").toPath(), config.getBytes("UTF-8"));
        server = new CraftServer(dir);
        String log = String.join("\n", server.start(new File("target/classes")));
        core = (Core) server.getPluginManager().getPlugin("ZombieSurvival");
        return log + run("tick", "behind-check ZombieSurvival", "tick");
    }

    String run(String... lines) {
        List<String> out = new ArrayList<String>();
        for (String line : lines) {
            out.addAll(server.console(line));
        }
        return String.join("\n", out);
    }

    static Connection db() throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/zombiesurvival", "zombiesurvival", "zombiesurvival");
    }

    static void database() {
        try (Connection c = db()) {
            c.createStatement().execute("DROP TABLE IF EXISTS zs_test");
        } catch (SQLException e) {
            assumeTrue(false, "MariaDB is not reachable: " + e);
        }
    }

    String row(String name) throws SQLException {
        try (Connection c = db()) {
            ResultSet rs = c.createStatement().executeQuery("SELECT * FROM zs_test WHERE name = '" + name + "'");
            if (!rs.next()) {
                return "no row";
            }
            String row = "";
            for (int i = 3; i <= 8; i++) {
                row += rs.getInt(i) + " ";
            }
            return row.trim();
        }
    }

    /** Plays the figures of a game into a player's record, as the game session does. */
    void played(String name, int kills, int wave, int points, int damage, int healing, int revives) {
        PlayerRecord r = core.getProfile(server.getPlayerExact(name).getUniqueId());
        r.addKills(kills);
        r.updateHighestWave(wave);
        r.addPoints(points);
        r.addDamage(damage);
        r.addHealing(healing);
        r.addRevives(revives);
    }

    @Test
    void aFirstJoinMakesTheRowAndAQuitWritesTheGamesFigures() throws Exception {
        database();
        start();
        run("join Ann", "join Bob", "tick");
        assertEquals("0 0 0 0 0 0", row("Ann"));
        played("Ann", 12, 4, 900, 350, 20, 2);
        run("quit Ann", "quit Bob", "tick");
        assertEquals("12 4 900 350 20 2", row("Ann"));
        assertEquals("0 0 0 0 0 0", row("Bob"));
        run("join Ann", "tick");
        played("Ann", 3, 2, 100, 50, 0, 1);
        run("quit Ann", "tick");
        assertEquals("15 4 1000 400 20 3", row("Ann"));
    }

    @Test
    void aMissingDatabaseSettingLeavesStatsOff() throws Exception {
        String out = start("mysql-host: 127.0.0.1\n", "") + run("join Ann", "tick 5", "quit Ann", "tick");
        assertTrue(out.contains("Zombie Survival is enabled.") && !out.contains("Exception"), out);
        assertNull(core.spawnManager);
    }

    @Test
    void theLeaderboardsShowTheTopPlayersAndAreRefreshedAndAJoiningPlayerSeesTheirOwnStats() throws Exception {
        database();
        start("show-holograms: false", "show-holograms: true", "personal-locations: []", "personal-locations: ['world,5.5,66.0,0.5']",
                "top-locations: []", "top-locations: ['world,0.5,67.0,8.5']", "extra-locations: []", "extra-locations: ['world,9.5,67.0,8.5']");
        run("join Ann", "join Bob", "tick");
        played("Ann", 12, 4, 900, 350, 20, 2);
        played("Bob", 30, 6, 1500, 700, 0, 0);
        run("quit Ann", "quit Bob", "tick", "join Ann", "tick 200");
        String out = run("holograms");
        assertTrue(out.contains("at world 0.5 67.0 8.5: §6Most kills | §f1. Bob §7- 30 | §f2. Ann §7- 12 | §f3. - §7- 0"), out);
        assertTrue(out.contains("at world 9.5 67.0 8.5: §6Most revives | §f1. Ann §7- 2 | §f2. Bob §7- 0"), out);
        assertTrue(out.contains("at world 5.5 66.0 0.5 seen by [Ann]: §6Your stats, Ann | §fKills: §e12 | §fBest wave: §e4"), out);
        played("Ann", 20, 1, 0, 0, 0, 0);
        run("quit Ann", "tick", "join Ann", "tick 6000");
        out = run("holograms");
        assertTrue(out.contains("Most kills | §f1. Ann §7- 32 | §f2. Bob §7- 30"), out);
        assertEquals(3, out.split("\n").length, out);
    }

    @Test
    void theApiAnswersTheStoredStats() throws Exception {
        database();
        start();
        run("join Ann", "join Bob", "tick");
        played("Bob", 30, 6, 1500, 700, 10, 1);
        run("quit Bob", "tick");
        String api = "api ZombieSurvival sv.file14.zombiesurvival.api.ZombieSurvivalAPI ";
        String out = run(api + "getPlayerStats Ann", api + "getOfflinePlayerStats Bob total_kills",
                api + "getOfflinePlayerStats Bob healing", api + "getOfflinePlayerStats Zed points");
        assertTrue(out.contains("getPlayerStats = PlayerRecord Damage=0 Healing=0 HighestWave=0 Kills=0 Points=0 Revives=0"), out);
        assertTrue(out.contains("getOfflinePlayerStats = 30\ngetOfflinePlayerStats = 10\ngetOfflinePlayerStats = null"), out);
    }
}
