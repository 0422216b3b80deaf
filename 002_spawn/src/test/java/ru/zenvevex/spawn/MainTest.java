package ru.zenvevex.spawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    File dir;
    CraftServer server;

    static final String CONFIG = "Prefix: '[S] '\nSpawn: {world: arena, x: 10.0, y: 70.0, z: -5.0, pitch: 0.0, yaw: 90.0}\n"
            + "Worlds: [world]\nTime: {enable: true, time: 3, message: сек.}\nTpJoin: false\n";

    String start(String config) throws IOException {
        File data = new File(dir, "plugins/PlaySpawn");
        data.mkdirs();
        Files.write(new File(data, "config.yml").toPath(), config.getBytes("UTF-8"));
        server = new CraftServer(dir);
        server.console("world arena");
        server.console("world lobby");
        return String.join("\n", server.start(new File("target/classes")));
    }

    String run(String... lines) {
        List<String> out = new ArrayList<String>();
        for (String line : lines) {
            out.addAll(server.console(line));
        }
        return String.join("\n", out);
    }

    String where(String player) {
        Location l = server.getPlayerExact(player).getLocation();
        return l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ();
    }

    @Test
    void setspawnStoresThePlaceForAdminsOnly() throws IOException {
        start(CONFIG);
        run("join Bob", "tp Bob 7 65 8 lobby");
        assertTrue(run("cmd Bob setspawn").contains("[to Bob] [S] §cУ вас недостаточно прав!"));
        assertTrue(run("perm Bob playspawn.admin", "cmd Bob psetspawn").contains("Спавн успешно установлен"));
        String saved = new String(Files.readAllBytes(new File(dir, "plugins/PlaySpawn/config.yml").toPath()), "UTF-8");
        assertTrue(saved.contains("world: lobby") && saved.contains("x: 7.0"), saved);
        run("join Ann", "perm Ann playspawn.bypass", "cmd Ann spawn");
        assertEquals("lobby 7.0 65.0 8.0", where("Ann"));
    }

    @Test
    void spawnWaitsItsTimeAndMovingCancelsIt() throws IOException {
        start(CONFIG);
        run("join Bob", "tp Bob 100 64 100");
        assertTrue(run("cmd Bob spawn").contains("[to Bob] [S] §fВы будете телепортированы через §e3 §fсек."));
        run("tick 59");
        assertEquals("world 100.0 64.0 100.0", where("Bob"));
        run("tick 1");
        assertEquals("arena 10.0 70.0 -5.0", where("Bob"));

        run("tp Bob 100 64 100 world", "cmd Bob pspawn");
        assertTrue(run("move Bob 101 64 100").contains("[to Bob] [S] §cТелепортация отменена"));
        run("tick 100");
        assertEquals("world 101.0 64.0 100.0", where("Bob"));
    }

    @Test
    void reloadRereadsTheConfigForThoseAllowed() throws IOException {
        start(CONFIG);
        run("join Bob", "tp Bob 100 64 100");
        Files.write(new File(dir, "plugins/PlaySpawn/config.yml").toPath(),
                CONFIG.replace("enable: true", "enable: false").getBytes("UTF-8"));
        assertTrue(run("cmd Bob spawn reload").contains("недостаточно прав"));
        assertTrue(run("perm Bob playspawn.reload", "cmd Bob spawn reload").contains("Конфиг успешно перезагружен"));
        run("cmd Bob spawn");
        assertEquals("arena 10.0 70.0 -5.0", where("Bob"));
    }

    @Test
    void joiningFromAnotherWorldOrWithTpJoinSendsToSpawn() throws IOException {
        start(CONFIG);
        run("join Ann", "join Bob lobby");
        assertEquals("world 0.5 64.0 0.5", where("Ann"));
        assertEquals("arena 10.0 70.0 -5.0", where("Bob"));
        server.stop();
        start(CONFIG.replace("TpJoin: false", "TpJoin: true"));
        run("join Ann");
        assertEquals("arena 10.0 70.0 -5.0", where("Ann"));
    }

    @Test
    void respawningPutsThePlayerAtSpawn() throws IOException {
        start(CONFIG);
        run("join Bob", "tp Bob 3 3 3", "respawn Bob");
        assertEquals("arena 10.0 70.0 -5.0", where("Bob"));
    }

    @Test
    void aMissingSpawnWorldDisablesThePlugin() throws IOException {
        assertTrue(start(CONFIG.replace("world: arena", "world: nowhere")).contains("[SPAWN] [ERROR] Мира нет"));
        assertTrue(run("join Bob", "cmd Bob spawn").indexOf("[to Bob]") < 0);
    }
}
