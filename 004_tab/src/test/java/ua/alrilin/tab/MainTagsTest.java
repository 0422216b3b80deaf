package ua.alrilin.tab;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTagsTest {
    @TempDir
    File dir;
    CraftServer server;

    @BeforeEach
    void start() throws Exception {
        File pex = new File(dir, "plugins/PermissionsEx");
        pex.mkdirs();
        Files.write(new File(pex, "permissions.yml").toPath(), ("groups:\n  admin: {members: [Bob]}\n"
                + "  player: {members: [ann, Cid]}\n").getBytes("UTF-8"));
        server = new CraftServer(dir);
        server.start(new File("target/classes"));
        run("join Bob", "join Ann", "join Cid", "join Dan");
    }

    String run(String... lines) {
        List<String> out = new ArrayList<String>();
        for (String line : lines) {
            out.addAll(server.console(line));
        }
        return String.join("\n", out);
    }

    String listName(String player) {
        return server.getPlayerExact(player).getPlayerListName();
    }

    @Test
    void listNamesFollowGroupsAndOverrides() {
        server.getPluginManager().getPlugin("AlrilinTab").getConfig().set("players.Cid", "&e[VIP]_<name>");
        run("tick 100");
        assertEquals("§c[Админ] Bob", listName("Bob"));
        assertEquals("§7Ann", listName("Ann"));
        assertEquals("§e[VIP] Cid", listName("Cid"));
        assertEquals("Dan", listName("Dan"));
    }

    @Test
    void headerAndFooterAreSentEvery100Ticks() {
        assertFalse(run("state Dan").contains("tab list"));
        run("tick 100");
        assertTrue(run("state Dan").contains("tab list header §6§lAlrilin, footer §7Приятной игры!"));
    }

    @Test
    void ctagsStoresAndAppliesAnOverride() throws Exception {
        run("cmd Ann ctags player Dan &a[X]", "perm Ann simpleprefix.prefix.tab", "cmd Ann ctags player Dan");
        assertEquals("Dan", listName("Dan"));
        run("cmd Ann ctags player Dan &a[X]", "cmd Ann ctags player Off &b<name> &fhi");
        assertEquals("§a[X] Dan", listName("Dan"));
        String saved = new String(Files.readAllBytes(new File(dir, "plugins/AlrilinTab/config.yml").toPath()), "UTF-8");
        assertTrue(saved.contains("Dan: '&a[X] <name>'") && saved.contains("'Off': '&b<name> &fhi'"), saved);
    }

    @Test
    void arrowsAndItemsAreRemovedAfterTheirDelay() {
        run("give Bob stone 2", "drop Bob", "arrow Ann", "tick 99");
        assertTrue(run("entities").contains("Arrow"));
        assertFalse(run("tick", "entities").contains("Arrow"));
        assertTrue(run("tick 1099", "entities").contains("STONE x2"));
        assertFalse(run("tick", "entities").contains("Item"));
    }

    @Test
    void groupMadeElsewhereIsFoundByName() {
        Group vip = new Group("VIP", "&6", "", "", "");
        assertSame(vip, MainTags.getGroup("vip"));
        assertNull(MainTags.getGroup("nobody"));
    }
}
