package ua.alrilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    File dir;
    CraftServer server;

    static final String MENU = "name: '&8Серверы'\nrows: 1\nItems:\n"
            + "  a: {slot: 1, id: '2', name: '&aЛобби', glow: true, servers: [lobby, other],"
            + " command: 'tell:&aПривет, %player%;server:lobby', animation: {f1: ['&7Онлайн: %so%'], f2: ['&fОнлайн: %so%']}}\n"
            + "  b: {slot: 5, id: '264:0', name: VIP, amount: 3, permission: menu.vip,"
            + " command: 'op:gui list;console:gui list', animation: {f: [v]}}\n"
            + "  c: {slot: 9, id: '1', name: Любой, command: 'randomserver:s1,s2;player:gui open vip;gui open vip;"
            + "gui open servers;close', animation: {f: [c]}}\n";
    static final String VIP = "name: VIP-меню\nrows: 2\npermission: menu.vip\nItems:\n"
            + "  x: {slot: 10, id: '54', name: Сундук}\n";

    void write(String path, String text) throws IOException {
        File f = new File(dir, "plugins/AlrilinGui/" + path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    void start(String config, String... menus) throws IOException {
        if (config != null) {
            write("config.yml", config);
        }
        for (int i = 0; i < menus.length; i += 2) {
            write("Menu/" + menus[i] + ".yml", menus[i + 1]);
        }
        server = new CraftServer(dir);
        server.start(new File("target/classes"));
    }

    String run(String... lines) {
        List<String> out = new ArrayList<String>();
        for (String line : lines) {
            out.addAll(server.console(line));
        }
        return String.join("\n", out);
    }

    @Test
    void openShowsTheMenuToThoseAllowed() throws IOException {
        start(null, "servers", MENU, "vip", VIP);
        run("join Bob", "cmd Bob gui open servers");
        assertTrue(run("state Bob").contains("open inventory '§8Серверы': 0=GRASS x1 {name=§aЛобби, enchants={DURABILITY=1}, "
                + "flags=[HIDE_ENCHANTS]}, 4=DIAMOND x3 {name=VIP}, 8=STONE x1 {name=Любой}"));
        assertEquals("[to Bob] [GUI] У вас недостаточно прав!", run("cmd Bob gui open vip"));
        assertEquals("", run("cmd Bob gui open nothing"));
        run("perm Bob menu.vip", "cmd Bob gui open vip");
        assertTrue(run("state Bob").contains("open inventory 'VIP-меню': 9=CHEST x1 {name=Сундук}"));
    }

    @Test
    void clickingRunsTheItemsCommandsByPrefix() throws IOException {
        start(null, "servers", MENU, "vip", VIP);
        run("join Bob", "join Ann", "cmd Bob gui open servers");
        assertEquals("", run("click Bob 0"));
        assertFalse(run("state Bob").contains("open inventory") || run("state Bob").contains("cursor"));
        String out = run("tick");
        assertTrue(out.contains("[to Bob] §aПривет, Bob") && out.contains("[BungeeCord] Connect Bob to lobby"), out);

        run("cmd Bob gui open servers");
        assertEquals("[to Bob] [GUI] §cУ вас недостаточно прав!", run("click Bob 4"));
        assertEquals("tick 3", run("tick"));
        run("perm Bob menu.vip", "cmd Bob gui open servers", "click Bob 4");
        out = run("tick");
        assertTrue(out.contains("[to Bob] - servers") && out.contains("[to CONSOLE] - vip"), out);
        assertFalse(server.getPlayerExact("Bob").isOp());

        run("cmd Ann gui open servers", "click Ann 8");
        out = run("tick");
        assertTrue(out.matches("(?s).*Connect Ann to s[12].*"), out);
        assertEquals(2, out.split("недостаточно прав").length - 1, out);
        assertFalse(run("state Ann").contains("open inventory"));
    }

    @Test
    void loreCyclesWithOnlineCountsAndItemsGlow() throws IOException {
        start("AnimationTime: 10\n", "servers", MENU);
        run("join Bob", "join Ann", "cmd Bob gui open servers", "tick 40");
        assertTrue(run("state Bob").contains("0=GRASS x1 {name=§aЛобби, lore=[§7Онлайн: 2], enchants={DURABILITY=1}, flags"));
        run("tick 10");
        assertTrue(run("state Bob").contains("lore=[§fОнлайн: 2]"));
        run("quit Ann", "tick 10");
        assertTrue(run("state Bob").contains("lore=[§7Онлайн: 1]"));

        server.stop();
        Files.write(new File(dir, "bungee.yml").toPath(), "server: hub\n".getBytes("UTF-8"));
        start("AnimationTime: 10\nClassName: no.Such\n", "servers", MENU.replace("lobby, other", "hub"));
        run("join Bob", "cmd Bob gui open servers", "tick 40");
        assertTrue(run("state Bob").contains("lore=[§7Онлайн: 1], enchants={DURABILITY=1}}"));
    }

    @Test
    void listAndReloadAreForAdminsAndRereadEverything() throws IOException {
        start(null, "servers", MENU);
        run("join Bob");
        assertEquals("", run("cmd Bob gui list") + run("cmd Bob gui reload"));
        assertEquals("[to CONSOLE] [GUI] Список Gui:\n[to CONSOLE] - servers", run("gui list"));

        write("Menu/vip.yml", VIP);
        write("config.yml", "Items: {menu: {command: 'gui open vip', cooldown: 0}}\n");
        assertTrue(run("perm Bob gui.admin", "cmd Bob gui reload").contains("Конфигурация успешно перезагружена."));
        assertTrue(run("gui list").contains("- vip"));
        run("cmd Bob gui open servers", "click Bob 0");
        assertEquals(1, run("tick").split("Привет").length - 1);
        run("perm Bob menu.vip", "use Bob");
        assertTrue(run("state Bob").contains("open inventory 'VIP-меню'"));
        assertEquals("", run("use Bob"));
        write("config.yml", "Enable: {Gui: false}\nItems: {menu: {command: 'gui open vip', cooldown: 3}}\n");
        assertFalse(run("gui reload", "tick 80", "use Bob").contains("Подождите"));
        assertEquals("[to CONSOLE] [GUI] Список Gui:", run("gui list"));

        write("config.yml", "Enable: {Items: false}\n");
        run("gui reload", "join Ann");
        assertTrue(run("state Ann").contains("inventory (held slot 0): empty"));
    }

    @Test
    void joinItemsAreGivenUsedAndKept() throws IOException {
        start("ClearInventoryOnJoin: true\nItems:\n  menu: {id: '345', slot: 1, name: '&aВыбор сервера', lore:"
                + " ['&7Нажмите, чтобы открыть меню'], command: gui open servers, cooldown: 3}\n  free: {id: '1', slot: 3, name: Камень, drop: true, move: true,"
                + " permission: item.stone, command: 'gui open servers'}\n", "servers", MENU);
        run("join Bob");
        assertTrue(run("state Bob").contains("0=COMPASS x1 {name=§aВыбор сервера, lore=[§7Нажмите, чтобы открыть меню]}, "
                + "2=STONE x1 {name=Камень"));
        run("use Bob");
        assertTrue(run("state Bob").contains("open inventory '§8Серверы'"));
        assertEquals("[to Bob] [GUI] §cПодождите 3 сек.", run("use Bob"));
        assertEquals("[to Bob] [GUI] §cПодождите 1 сек.", run("tick 40", "use Bob").split("\n")[1]);
        assertEquals("tick 61", run("tick 20", "use Bob"));

        run("join Ann");
        assertTrue(run("drop Ann", "click Ann 0").startsWith("Ann could not drop COMPASS"));
        assertTrue(run("state Ann").contains("0=COMPASS") && !run("state Ann").contains("cursor"));
        assertEquals("[to Ann] [GUI] §cУ вас недостаточно прав!", run("hold Ann 2", "use Ann"));
        run("click Ann 2", "click Ann 5", "hold Ann 5");
        assertTrue(run("drop Ann").contains("(STONE x1 {name=Камень"));
        assertFalse(run("state Ann").contains("STONE"));
    }
}
