package ua.alrilin.wc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    File dir;
    CraftServer server;

    void write(String path, String text) throws Exception {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    @BeforeEach
    void start() throws Exception {
        write("plugins/PermissionsEx/permissions.yml", "groups:\n  admin: {prefix: '&c[A] ', members: [Bob]}\n");
        write("plugins/WorldChat/config.yml", "DisabledWorlds: [lobby]\n");
        server = new CraftServer(dir);
        server.start(new File("target/classes"));
        run("world arena", "world lobby", "join Bob", "join Ann", "join Cid arena", "join Dan lobby", "join Eve lobby");
    }

    String run(String... lines) {
        List<String> out = new ArrayList<String>();
        for (String line : lines) {
            out.addAll(server.console(line));
        }
        return String.join("\n", out);
    }

    @Test
    void chatStaysInTheSendersWorld() {
        String line = "§8[world] §c[A] §fBob§7: привет";
        assertEquals("[to Bob] " + line + "\n[to Ann] " + line, run("chat Bob привет"));
        assertEquals("[to Cid] §8[arena] §fCid§7: hi", run("chat Cid hi"));
    }

    @Test
    void disabledWorldChatsAsNormal() {
        String out = run("chat Dan hi");
        for (String p : new String[] {"Bob", "Ann", "Cid", "Dan", "Eve"}) {
            assertTrue(out.contains("[to " + p + "] <Dan> hi"), out);
        }
    }

    @Test
    void chatCommandSwitchesWorldChatForDonorsOnly() {
        assertTrue(run("cmd Ann chat").contains("[to Ann] §f[§c§lChat§f]: §7Функция доступна только для донатеров"));
        assertTrue(run("perm Ann chat.donate", "cmd Ann chat").contains("Чат был отключен"));
        assertFalse(run("chat Bob x").contains("[to Ann]"));
        assertTrue(run("cmd Ann chat").contains("Чат был включен"));
        assertTrue(run("chat Bob x").contains("[to Ann]"));
    }

    @Test
    void mutedPlayersLinesReachNobody() throws Exception {
        write("plugins/Bans/muted.txt", "cid\nbob\n");
        assertEquals("", run("chat Bob x", "chat Cid y"));
        assertTrue(run("chat Ann z").contains("[to Bob]"));
    }
}
