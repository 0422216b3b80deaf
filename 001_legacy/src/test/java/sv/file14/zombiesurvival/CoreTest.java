package sv.file14.zombiesurvival;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.Mode;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.Perk;
import legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener.PlayerRecord;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.world.ChunkUnloadEvent;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each job of Zombie Survival through the plug-in as the server loads it. With no licence key the
// plug-in disables itself at the first tick; the jobs after that go on behind the check (behind-check).
// Stats in MariaDB (.ci/run starts it and makes the database and user of config.yml): without a reachable
// database the tests that need it are skipped.
class CoreTest {
    @TempDir
    File dir;
    CraftServer server;

    /** The plug-in's own config.yml with each pair of the edits made (the first text replaced by the second). */
    String config(String... edits) throws IOException {
        String config = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), "UTF-8");
        for (int i = 0; i < edits.length; i += 2) {
            config = config.replace(edits[i], edits[i + 1]);
        }
        return config;
    }

    String start(boolean setupMode, String... files) throws IOException {
        new File(dir, "plugins/ZombieSurvival/arenas").mkdirs();
        write("config.yml", config("setup-mode: false", "setup-mode: " + setupMode, "max-players: 8", "max-players: 3"));
        for (int i = 0; i < files.length; i += 2) {
            write(files[i], files[i + 1]);
        }
        server = new CraftServer(dir);
        return String.join("\n", server.start(new File("target/classes")));
    }

    void write(String name, String text) throws IOException {
        Files.write(new File(dir, "plugins/ZombieSurvival/" + name).toPath(), text.getBytes("UTF-8"));
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, "plugins/ZombieSurvival/" + name).toPath()), "UTF-8");
    }

    String run(String... lines) {
        List<String> out = new ArrayList<String>();
        for (String line : lines) {
            out.addAll(server.console(line));
        }
        return String.join("\n", out);
    }

    void has(String out, String... answers) {
        for (String answer : answers)
            assertTrue(out.contains(answer), answer + "\n" + out);
    }

    Core core() {
        return (Core) server.getPluginManager().getPlugin("ZombieSurvival");
    }

    /** The licence check ran at the server's first tick; the parts are driven behind it. */
    String behindCheck() {
        assertFalse(core().isEnabled());
        return run("join Bob", "op Bob", "behind-check ZombieSurvival");
    }

    @Test
    void startReadsTheSettingsArenasAndJoinSignsAndTheLicenceCheckDisablesThePlugin() throws IOException {
        // a blacklist answers at the licence check's address: a copy without a key is disabled all the same
        HttpServer blacklist = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        blacklist.createContext("/", x -> {
            x.sendResponseHeaders(200, 7);
            x.getResponseBody().write("123456\n".getBytes());
            x.close();
        });
        blacklist.start();
        String log;
        try {
            log = start(false, "arenas/a1.yml", "name: a1\n", "arenas/a2.yml", "name: a2\n",
                    "signs.yml", "'0': {location: 'world,0.0,65.0,0.0,0.0,0.0', arena: a2}\n");
        } finally {
            blacklist.stop(0);
        }
        assertTrue(log.contains("Zombie Survival is enabled.") && log.contains("No valid licence key for this copy: the plug-in is disabled."), log);
        run("setblock 0 65 0 sign_post");
        behindCheck();
        assertTrue(run("tick 40", "block 0 65 0").contains("lines §1[Zombies] | §0a2 | §aWaiting | §00 players, round 0"));
        assertTrue(run("cmd Bob zs join a1").contains("[to Bob] a1 has no spawn yet."));
        assertTrue(run("join Ann", "cmd Ann zs create a3").contains("[to Ann] You may not set up arenas."));
    }

    @Test
    void anArenaIsCreatedByTheCommandAndKeptAfterARestart() throws IOException {
        start(false);
        behindCheck();
        assertTrue(run("cmd Bob zs create a1").contains("[to Bob] Arena a1 created."));
        assertTrue(read("arenas/a1.yml").contains("name: a1"));
        assertTrue(run("cmd Bob zs create").contains("[to Bob] Usage: /zs create <arena>"));
        assertTrue(run("cmd Bob zs create A1").contains("There is already an arena named A1."));
        server.stop();
        start(false);
        behindCheck();
        assertTrue(run("cmd Bob zs create a1").contains("[to Bob] There is already an arena named a1."));
    }

    @Test
    void anAdminSetsUpAnArenaBySignClicksAndItIsLoadedAgain() throws IOException {
        start(true, "arenas/a1.yml", "name: a1\n");
        behindCheck();
        run("tp Bob 1 64 1 a1", "setblock 5 65 5 wall_sign:2 a1", "setblock 5 65 9 wall_sign:3 a1",
                "setblock 5 64 6 iron_fence a1", "setblock 5 64 7 iron_fence a1", "setblock 10 64 5 chest a1",
                "setblock 11 64 5 chest a1", "setblock 9 64 5 wall_sign:4 a1", "setblock 9 64 9 wall_sign:4 a1",
                "setblock 15 64 5 wall_sign:2 a1", "setblock 20 64 5 wall_sign:2 a1", "setblock 10 64 13 chest a1", "setblock 11 64 13 chest a1",
                "setblock 9 64 13 wall_sign:4 a1");
        String out = run("cmd Bob zs setspawn a1", "cmd Bob zs addregion a1 start open", "cmd Bob zs addregion a1 hall",
                "cmd Bob zs addspawn a1 hall", "cmd Bob zs addspawn a1 cellar", "cmd Bob zs door a1 750 start cellar",
                "cmd Bob zs door a1 750 start hall", "clickblock Bob 5 65 9", "clickblock Bob 5 65 5",
                "clickblock Bob 5 64 7", "clickblock Bob 5 65 5");
        has(out, "The spawn of a1 is set.", "Spawn region start added to a1, open from the start.",
                "Zombie spawn 1 added to region hall.", "There is no spawn region named cellar in a1.",
                "There is no spawn region of the second name.", "Door: click the sign on one side of the door.",
                "Door: first sign set.", "Click the door's iron fences before its second sign.",
                "2 iron fences of the door selected", "Door set up.");
        out = run("cmd Bob zs box a1 950", "clickblock Bob 9 64 9", "clickblock Bob 9 64 5", "cmd Bob zs item a1 1000",
                "clickblock Bob 15 64 5", "clickblock Bob 15 64 5", "hold Bob iron_sword", "clickblock Bob 15 64 5",
                "cmd Bob zs item a1 5", "clickblock Bob 9 64 13", "cmd Bob zs box a1 950", "clickblock Bob 9 64 13", "cmd Bob zs teleporter a1", "clickblock Bob 20 64 5", "clickblock Bob 9 64 9", "cmd Bob zs perk a1 9 fly");
        assertEquals(3, out.split("Item sign: now hold the item it sells", -1).length - 1, out);
        has(out, "No double chest stands next to this sign yet.", "Mystery box set up at this double chest.", "Item sign set up.",
                "Teleporter: first end set.", "Teleporter set up.", "There is no perk kind fly: [RAPID, FAST_RELOAD, INSTANT_KILL, DOUBLE_POINTS]");
        server.stop();
        start(true);
        behindCheck();
        run("tp Bob 1 64 1 a1", "cmd Bob zs addregion a1 cellar");
        has(read("arenas/a1.yml"), "spawn: a1,1.0,64.0,1.0", "hall:\n    enabled: false\n    spawns:\n    - a1,1.0,64.0,1.0",
                "kind: DOOR\n    sign: a1,5.0,65.0,9.0", "first: start\n    second: hall\n    fences:\n    - a1,5.0,64.0,7.0",
                "kind: CHEST\n    sign: a1,9.0,64.0,5.0,0.0,0.0\n    price: 950\n    flag: true",
                "kind: CHEST\n    sign: a1,9.0,64.0,13.0,0.0,0.0\n    price: 950\n    flag: false", "item: IRON_SWORD", "kind: REMOVAL", "other: a1,9.0,64.0,9.0", "other: a1,5.0,65.0,5.0", "cellar:");
    }

    @Test
    void aJoinSignIsSavedAndShowsItsArenasStateOnTheBlockBehindIt() throws IOException {
        start(false, "arenas/a1.yml", "name: a1\n");
        behindCheck();
        run("setblock 3 65 3 wall_sign:2");
        assertTrue(run("sign Bob 3 65 3 [zs]|a1").contains("[to Bob] Join sign made for the arena a1"));
        assertTrue(run("sign Bob 7 65 3 [ZS]|a9").contains("[to Bob] There is no arena of that name"));
        assertTrue(read("signs.yml").contains("location: world,3.0,65.0,3.0") && !read("signs.yml").contains("'1'"));
        String out = run("tick 40", "block 3 65 3", "block 3 65 4");
        assertTrue(out.contains("lines §1[Zombies] | §0a1 | §aWaiting | §00 players, round 0"), out);
        assertTrue(out.contains("STAINED_CLAY:5 at world 3 65 4"), out);
        // the chunk that holds the join sign stays loaded, another goes
        ChunkUnloadEvent near = new ChunkUnloadEvent(server.getWorld("world").getBlockAt(3, 65, 3).getChunk());
        ChunkUnloadEvent far = new ChunkUnloadEvent(server.getWorld("world").getBlockAt(40, 65, 3).getChunk());
        server.getPluginManager().callEvent(near);
        server.getPluginManager().callEvent(far);
        assertTrue(near.isCancelled() && !far.isCancelled());
    }

    static final String A1 = "name: a1\nspawn: a1,20.0,64.0,0.0\nlobby: a1,0.0,64.0,0.0\nregions:\n"
            + "  start: {enabled: true, spawns: ['a1,25.0,64.0,5.0', 'a1,15.0,64.0,-5.0']}\n  cellar: {enabled: false, spawns: ['a1,40.0,64.0,40.0']}\n";

    /** Bob and Ann join a1 and play: the lobby countdown (30 s), the start (10 s), the first wave's first zombies. */
    String game(String... files) throws IOException {
        start(false, files.length > 0 ? files : new String[] {"arenas/a1.yml", A1});
        behindCheck();
        return run("join Ann", "cmd Ann zs join a1", "cmd Bob zs join a1", "tick 840");
    }

    @Test
    void playersJoinByTheSignOrTheCommandSeeTheCountdownAndLeave() throws IOException {
        start(false, "arenas/a1.yml", A1, "arenas/a2.yml", A1.replace("a1", "a2"), "signs.yml", "'0': {location: 'world,3.0,65.0,3.0', arena: a1}\n");
        behindCheck();
        run("setblock 3 65 3 wall_sign:2", "join Ann", "join Cid", "join Dan", "tick 40");
        String out = run("clickblock Ann 3 65 3", "cmd Bob zs join a9", "cmd Bob zs join a1", "cmd Bob zs join a2", "tick 20",
                "state Bob", "tick 20", "block 3 65 3", "cmd Cid zs join a1", "cmd Dan zs join a1");
        has(out, "[to Ann] Ann joined a1 (1/3).", "There is no arena named a9.", "[to Ann] Bob joined a1 (2/3).",
                "[to Bob] You are in a game already.", "Bob in a1 0.0 64.0 0.0", "sidebar: Zombie Survival | Arena: a1 | Starts in ",
                "§0a1 | §eStarting | §02 players", "[to Dan] a1 is full.");
        out = run("cmd Ann zs leave", "cmd Ann zs leave", "quit Bob", "state Ann", "tick 40", "block 3 65 3", "cmd Dan zs join a1", "tick 600");
        has(out, "[to Ann] You left the game.", "[to Ann] You are in no game.", "[to Cid] Bob left the game (1/3).",
                "Ann in world 0.5 64.0 0.5", "§0a1 | §aWaiting | §01 players", "[to Dan] Dan joined a1 (2/3).");
        assertTrue(run("cmd Ann zs join a1", "tick 200").contains("[to Ann] The game in a1 has begun: wait for the next one."));
    }

    static final Pattern ZOMBIES = Pattern.compile("(ZOMBIE|WOLF) '[^']*' #(\\d+)");

    /** As that player, kills up to n of the zombies that the list of a1's entities shows. */
    String kill(String player, int n) {
        Matcher m = ZOMBIES.matcher(run("entities a1"));
        String out = "";
        for (int i = 0; i < n && m.find(); i++) {
            out += run("kill " + player + " " + m.group(2));
        }
        return out;
    }

    @Test
    void theCountdownEndsWithThePlayersOnTheMapWithTheKitAndZombiesSpawnAtTheOpenRegionNearThem() throws IOException {
        game();
        String out = run("state Bob", "entities a1");
        has(out, "Bob in a1 20.0 64.0 0.0", "0=WOOD_SWORD x1 {name=§fKnife}, 1=BOW x1 {name=§fBow}, 4=FLINT x3",
                "sidebar: Zombie Survival | Arena: a1 | Zombies left: 5 | Round: 1 | Points: 0", "at a1 25.0 64.0 5.0", "at a1 15.0 64.0 -5.0");
        assertFalse(out.contains("40.0 64.0 40.0"), out);
        run("tp Bob 300 64 0", "tp Ann 300 64 0");
        assertFalse(run("tick 80").contains("goes for"));
    }

    @Test
    void killsGivePointsDoubledByThePerkAndTheFlintEveryFifthAndTheNextWaveHasMore() throws IOException {
        game();
        String out = kill("Bob", 2) + run("tick 120") + kill("Ann", 3) + run("state Bob", "entities a1");
        has(out, "[title to Bob] §e+50", "Bob killed", "[title to Ann] Wave 2", "list name: §fBob §e100",
                "Zombies left: 10 | Round: 2", "(FLINT x1)");
        core().sessions.get(0).activePerks.put(Perk.DOUBLE_POINTS, 0L);
        assertTrue(run("tick 40").contains("goes for") && kill("Bob", 1).contains("[title to Bob] §e+100"));
        assertTrue(run("state Bob").contains("§fBob §e200"));
    }

    @Test
    void aDownedPlayerIsRevivedOrDiesAndSpectatesAndWhenNoOneStandsTheGameEndsAndTheArenaResets() throws IOException {
        game();
        run("join Cid", "world w2", "tp Cid 0 64 0 w2");
        String out = run("damage Ann 5", "damage Ann 30", "move Ann 22 64 0", "damage Ann 5", "interact Cid Ann", "state Ann",
                "interact Bob Ann", "damage Ann 30", "tick 620", "heal Ann 1", "respawn Ann", "tick", "state Ann", "spectate Ann Cid", "tp Bob 22 64 1", "spectate Ann Bob", "damage Bob 5", "heal Bob 1", "move Bob 25 64 5");
        has(out, "Ann took 5.0 damage, health 15.0", "[to Bob] Ann is down: right-click them within 30 seconds",
                "the damage to Ann was cancelled", "Ann in a1 20.0 64.0 0.0 yaw 0.0 pitch 0.0, health 20.0, food 20, SURVIVAL", "[to Ann] Bob revived Ann.", "[to Bob] Ann died.",
                "Ann in a1 20.0 64.0 0.0 yaw 0.0 pitch 0.0, health 20.0, food 20, SPECTATOR", "Ann is at a1 20.0", "Ann is at a1 22.0 64.0 1.0",
                "Ann's health is 0.0", "Bob's health is 16.0", "[to Bob] §cYou cannot go there.");
        out = run("damage Bob 50", "entities a1");
        assertTrue(out.contains("[to Ann] Game over: you reached wave 1 of a1.") && !out.contains("' #"), out);
        out = run("tick 100", "state Bob", "cmd Bob zs join a1");
        has(out, "Bob in world 0.5 64.0 0.5", "[to Bob] Bob joined a1 (1/3).");
    }

    @Test
    void anotherPluginReadsTheStateAndHearsTheFourEvents() throws IOException {
        start(false, "arenas/a1.yml", A1);
        behindCheck();
        String api = "api ZombieSurvival sv.file14.zombiesurvival.api.ZombieSurvivalAPI getGameState ";
        String out = run("listen GameStartEvent", "listen PlayerRoundEvent", "listen PlayerStatsEvent", "listen GameEndEvent", api + "a1", api + "a9",
                "join Ann", "cmd Ann zs join a1", "cmd Bob zs join a1", "tick", api + "a1", "tick 620", api + "a1", "tick 220", api + "a1");
        out += kill("Bob", 1) + run("damage Bob 50", "damage Ann 50");
        has(out, "getGameState = WAITING", "getGameState = null", "getGameState = STARTING",
                "heard GameStartEvent, Players [Ann, Bob]", "getGameState = IN_GAME", "heard PlayerRoundEvent, Player Bob",
                "heard PlayerStatsEvent, Player Bob", "heard GameEndEvent, Players [Ann, Bob]");
    }

    @Test
    void theInGameRulesHoldForAPlayerInAGameAndNotForOneOutsideIt() throws IOException {
        game();
        run("join Cid", "world w2", "tp Cid 0 64 0 w2", "hold Cid iron_sword");
        String out = run("hunger Bob", "drop Bob", "push Bob", "push Cid", "swap Bob", "swap Cid", "wear Bob", "wear Cid", "drop Cid", "place Ann 21 64 0 stone",
                "place Cid 1 64 0 stone", "break Ann 20 63 0", "break Cid 1 64 0", "open Bob Chest", "open Bob Mystery Box", "open Cid Chest",
                "cmd Bob spawn", "cmd Cid spawn", "weather a1 rain", "chat Bob hi", "quit Ann");
        has(out, "Bob's food level is 20", "Bob could not drop", "Cid dropped", "Bob is not pushed", "Cid is pushed up", "Bob could not swap hands", "Cid swapped hands",
                "Bob's WOOD_SWORD has durability 0", "Cid's IRON_SWORD has durability 1", "Ann could not place there", "Cid did place",
                "Ann could not break there", "Cid did break", "Bob could not open 'Chest'", "Bob opened 'Mystery Box'", "Cid opened 'Chest'",
                "[to Bob] §cYou cannot use that command in a game.", "the weather in a1 is clear", "[to Ann] <Bob> hi", "[to Bob] Ann left the game (1/3).");
        assertFalse(out.contains("[to Cid] You cannot use") || out.contains("[to Cid] <Bob> hi"), out);
    }

    @Test
    void inBungeeModeJoiningTheServerJoinsTheGameOnTheMostVotedMapAndTheEndSendsAllToTheHub() throws IOException {
        start(false, "arenas/a1.yml", A1, "arenas/a2.yml", A1.replace("a1", "a2"), "config.yml", config("bungee: false", "bungee: true",
                "max-players: 8", "max-players: 3", "pack-after-the-game: false", "pack-after-the-game: true"));
        behindCheck();
        String out = run("ping", "join Ann", "join Cid", "state Cid", "ping", "click Ann 1", "click Cid 2", "click Cid 1", "join Dan", "click Dan 0",
                "ping", "join Eve", "quit Dan", "join Dan", "tick 600", "state Ann", "tick 220", "ping");
        has(out, "server list: §aWaiting for players (1 online, whitelist off)", "[to Ann] Cid joined the game (2/3).",
                "open inventory 'Vote for a map': 0=MAP x1 {name=§aa1}, 1=MAP x1 {name=§aa2}", "server list: §eStarting (3 online",
                "[to Cid] §7Ann voted for a2 (1 votes).", "[to Ann] §7Cid voted for a2 (2 votes).", "[to Ann] §7Dan voted for a1 (1 votes).",
                "server list: §eStarting (4 online, whitelist on)", "Eve may not join: the server is whitelisted", "The whitelist is off",
                "[to Dan] §cYou have voted already.", "Ann in a2 20.0 64.0 0.0", "server list: §cIn game (4 online, whitelist on)");
        out = run("damage Ann 50", "damage Cid 50", "damage Dan 50", "tick 100", "state Ann", "ping");
        has(out, "[BungeeCord] Connect Ann to hub", "[BungeeCord] Connect Dan to hub", "resource pack sent: https://",
                "server list: §aWaiting for players (4 online, whitelist off)");
    }

    /** a1 with its signs to buy at x z (y 64), their chests, a door's fence; Bob and Ann play it as in game(). */
    String shop() throws IOException {
        String[] signs = {"21 3 DOOR 100 true, other: 'a1,21.0,64.0,5.0', first: start, second: cellar, fences: ['a1,21.0,64.0,4.0']",
                "18 3 CHEST 50 true", "18 8 CHEST 50 false", "15 3 ITEM 10 false, item: IRON_SWORD", "14 3 ITEM 10 false, item: IRON_CHESTPLATE",
                "13 3 EFFECT 10 false, effect: RAPID", "12 3 EFFECT 10 true, effect: DOUBLE_POINTS", "10 3 BREAK 10 true", "9 3 SELECTION 0 true",
                "8 3 REMOVAL 0 false, other: 'a1,8.0,64.0,30.0'"};
        String yml = A1 + "signs:\n", blocks = "17\t64\t3\tCHEST\t0\n17\t64\t4\tCHEST\t0\n17\t64\t8\tCHEST\t0\n17\t64\t9\tCHEST\t0\n21\t64\t4\tIRON_FENCE\t0\n21\t64\t5\tWALL_SIGN\t2\n";
        for (int i = 0; i < signs.length; i++) {
            String[] f = signs[i].split(" ", 5);
            yml += "  '" + i + "': {kind: " + f[2] + ", sign: 'a1," + f[0] + ".0,64.0," + f[1] + ".0', price: " + f[3] + ", flag: " + f[4] + "}\n";
            blocks += f[0] + "\t64\t" + f[1] + "\tWALL_SIGN\t2\n";
        }
        new File(dir, "a1").mkdirs();
        Files.write(new File(dir, "a1/blocks.txt").toPath(), blocks.getBytes("UTF-8"));
        return game("arenas/a1.yml", yml);
    }

    @Test
    void aBoughtDoorOpensItsFencesAndTheZombiesOfBothItsRegionsComeTillTheReset() throws IOException {
        shop();
        String out = run("clickblock Bob 21 64 3") + kill("Bob", 2) + run("clickblock Bob 21 64 3", "block 21 64 3 a1", "block 21 64 4 a1", "clickblock Ann 21 64 5", "tick 200", "entities a1");
        has(out, "[to Bob] §cYou do not have enough points.", "[to Ann] §aBob opened a door.", "§1[Door] |  | §0Opened | Was: 100", "AIR at a1 21 64 4",
                "[to Ann] §7This door is open.", "at a1 40.0 64.0 40.0");
        has(run("damage Bob 50", "damage Ann 50", "block 21 64 4 a1"), "IRON_FENCE at a1 21 64 4");
    }

    @Test
    void theMysteryBoxTakesItsPriceRollsOffersAnItemToTakeAndClosesAndTheBearMovesIt() throws IOException {
        shop();
        core().listSettings.put("mystery-box-items", java.util.Arrays.asList("GOLD_AXE"));
        String out = kill("Bob", 1) + run("clickblock Ann 18 64 3", "clickblock Bob 18 64 3", "block 17 64 3 a1", "tick 100", "entities a1", "clickblock Bob 18 64 3",
                "state Bob", "entities a1", "tick 80", "block 17 64 3 a1");
        has(out, "[to Ann] §cYou do not have enough points.", "[title to Bob] §c-50", "CHEST at a1 17 64 3, lid open", "named '§e§6Golden Axe' (GOLD_AXE x1)",
                "0=GOLD_AXE x1", "list name: §fBob §e0", "CHEST at a1 17 64 3, lid closed");
        assertFalse(out.substring(out.lastIndexOf("entities in")).contains("Item #"), out);
        core().listSettings.put("mystery-box-items", java.util.Arrays.asList("BONE"));
        has(kill("Bob", 1) + run("clickblock Bob 18 64 3", "tick 320", "block 18 64 3 a1", "block 18 64 8 a1", "clickblock Bob 18 64 8"), "[title to Bob] §e+50",
                "§7Not here | Cost: 50", "§0Here | Cost: 50", "The lid of the chest at a1 17 64 8 opens");
    }

    @Test
    void itemArmorPerkAndEnchantSignsGiveWhatTheyShowForTheirPrice() throws IOException {
        shop();
        String out = kill("Bob", 2) + run("block 15 64 3 a1", "clickblock Ann 15 64 3", "clickblock Bob 15 64 3", "clickblock Bob 14 64 3", "clickblock Bob 12 64 3",
                "clickblock Ann 12 64 3", "hold Bob 1", "clickblock Bob 10 64 3", "state Bob", "tick 120", "clickblock Bob 10 64 3", "state Bob");
        has(out, "§1[Weapon] |  | §fSword | Cost: 10", "[to Ann] §cYou do not have enough points.", "0=IRON_SWORD x1, 4=FLINT",
                "armor: [IRON_HELMET x1, IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1]", "[to Ann] Bob bought the perk DOUBLE_POINTS.",
                "[to Ann] You have the perk DOUBLE_POINTS already.", "Sound ANVIL_USE", "1=BOW x1 {name=§fBow, enchants={DAMAGE_ALL=5}}",
                "[to Bob] §cThis weapon is enchanted already.", "list name: §fBob §e60");
        assertTrue(core().sessions.get(0).activePerks.containsKey(Perk.DOUBLE_POINTS));
        assertFalse(run("cmd Bob zs leave", "state Bob").contains("armor:"));
    }

    @Test
    void thePowerSwitchTurnsOnTheSignsThatNeedPower() throws IOException {
        shop();
        String out = kill("Bob", 1) + run("clickblock Bob 13 64 3", "block 13 64 3 a1", "clickblock Ann 9 64 3", "tick 20", "block 9 64 3 a1", "block 13 64 3 a1",
                "clickblock Bob 13 64 3", "clickblock Bob 13 64 3");
        has(out, "[to Bob] §cThe power is off.", "§1[Perk] | RAPID | §cNeeds power", "[title to Bob]  | §eAnn turned the power on", "[to Bob] §eBob, the power is on.",
                "Lightning strikes a1 13.0 64.0 3.0", "§1[Power] |  | §aOn", "§1[Perk] | RAPID | §0Buy | Cost: 10", "[to Ann] Bob bought the perk RAPID.",
                "[to Bob] You have the perk RAPID already.");
    }

    @Test
    void theTeleporterTakesThePlayersNearItToItsOtherEndAndBackAndIsReadyAfterItsCooldown() throws IOException {
        shop();
        String out = run("clickblock Bob 8 64 3", "clickblock Ann 9 64 3", "tick 20", "tp Bob 8 64 2 a1", "clickblock Bob 8 64 3", "clickblock Ann 8 64 3",
                "block 8 64 3 a1", "tick 100", "state Bob", "state Ann", "tick 500", "state Bob", "tick 1800", "block 8 64 3 a1", "clickblock Ann 8 64 3");
        has(out, "[to Bob] §cThe power is off.", "[to Ann] §bBob used the teleporter.", "[to Ann] §7The teleporter is cooling down.", "§7Cooling down",
                "Bob in a1 8.0 64.0 30.0", "Ann in a1 20.0 64.0 0.0", "Bob in a1 0.0 64.0 0.0", "§0Ready | §0Click", "[to Bob] §bAnn used the teleporter.");
    }

    @Test
    void weaponsHurtZombiesDoubledBySharpnessKillAtOnceWithThePerkSpareTeammatesAndThePerksSpeedThemUp() throws IOException {
        shop();
        Matcher m = ZOMBIES.matcher(run("entities a1"));
        m.find();
        m.find();
        String z = m.group(2);
        // armor bought while zoomed in stays on at the zoom out
        String out = kill("Bob", 1) + run("hold Bob 1", "clickblock Bob 10 64 3", "weapon Bob zoom in", "tick 2", "clickblock Bob 14 64 3", "weapon Bob zoom out",
                "tick 2", "state Bob", "tick 120", "weapon Bob hit " + z + " 5", "hold Bob 0",
                "weapon Bob hit " + z + " 5", "weapon Bob hit Ann 5", "weapon Bob reload 40", "weapon Bob rate 5", "weapon Bob zoom in", "tick 2", "state Bob");
        has(out, "armor: [IRON_HELMET x1", "[title to Bob] §e+10", "health 10.0", "health 5.0", "the blow was cancelled, health 20.0", "reloads in 40.0 ticks", "fires at rate 5",
                "armor: [PUMPKIN x1, IRON_CHESTPLATE");
        core().sessions.get(0).activePerks.put(Perk.INSTANT_KILL, 0L);
        core().sessions.get(0).players.get(1).modes.addAll(java.util.Arrays.asList(Mode.RAPID, Mode.FAST_RELOAD));
        has(run("weapon Bob zoom out", "tick 2", "state Bob", "weapon Bob reload 40", "weapon Bob rate 5", "weapon Bob hit " + z + " 1"),
                "armor: [IRON_HELMET x1", "reloads in 20.0 ticks", "fires at rate 11", "shot of 2000.0 killed");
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

    /** Stats on, in the test's own table, with the edits of config.yml; behind the check they connect at the tick after it. */
    String startStats(String... edits) throws IOException {
        String log = start(false, "arenas/a1.yml", A1, "config.yml", config(edits).replace("mysql: false", "mysql: true").replace("zombiesurvival_stats", "zs_test"));
        return log + run("tick", "behind-check ZombieSurvival", "tick");
    }

    /** Plays the figures of a game into a player's record, as the game session does. */
    void played(String name, int kills, int wave, int points, int damage, int healing, int revives) {
        PlayerRecord r = core().getProfile(server.getPlayerExact(name).getUniqueId());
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
        startStats();
        run("join Ann", "join Bob", "tick");
        assertEquals("0 0 0 0 0 0", row("Ann"));
        run("cmd Ann zs join a1", "cmd Bob zs join a1", "tick 840");
        kill("Bob", 1);
        Matcher m = ZOMBIES.matcher(run("entities a1"));
        m.find();
        run("weapon Bob hit " + m.group(2) + " 5", "heal Bob 2", "cmd Bob zs leave", "quit Bob", "tick");
        assertEquals("1 1 60 20 2 0", row("Bob"));
        run("join Bob", "tick", "quit Bob", "tick");
        assertEquals("1 1 60 20 2 0", row("Bob"));
    }

    @Test
    void aMissingDatabaseSettingLeavesStatsOff() throws Exception {
        String out = startStats("mysql-host: 127.0.0.1\n", "") + run("join Ann", "tick 5", "quit Ann", "tick");
        assertTrue(out.contains("Zombie Survival is enabled.") && !out.contains("Exception"), out);
        assertNull(core().arenaDatabase);
    }

    @Test
    void theLeaderboardsShowTheTopPlayersAndAreRefreshedAndAJoiningPlayerSeesTheirOwnStats() throws Exception {
        database();
        startStats("show-holograms: false", "show-holograms: true", "personal-locations: []", "personal-locations: ['world,5.5,66.0,0.5']",
                "top-locations: []", "top-locations: ['world,0.5,67.0,8.5']", "extra-locations: []", "extra-locations: ['world,9.5,67.0,8.5']");
        run("join Ann", "join Bob", "tick");
        played("Ann", 12, 4, 900, 350, 20, 2);
        played("Bob", 30, 6, 1500, 700, 0, 0);
        run("quit Ann", "quit Bob", "tick", "join Ann", "tick 200");
        String out = run("holograms");
        has(out, "at world 0.5 67.0 8.5: §6Most kills | §f1. Bob §7- 30 | §f2. Ann §7- 12 | §f3. - §7- 0",
                "at world 9.5 67.0 8.5: §6Most revives | §f1. Ann §7- 2 | §f2. Bob §7- 0",
                "at world 5.5 66.0 0.5 seen by [Ann]: §6Your stats, Ann | §fKills: §e12 | §fBest wave: §e4");
        played("Ann", 20, 1, 0, 0, 0, 0);
        out = run("quit Ann", "tick", "join Ann", "tick 200", "holograms");
        assertTrue(out.split("seen by \\[Ann\\]").length == 2 && out.contains("Ann | §fKills: §e32"), out);
        run("tick 6000");
        out = run("holograms");
        assertTrue(out.contains("Most kills | §f1. Ann §7- 32 | §f2. Bob §7- 30"), out);
        assertEquals(3, out.split("\n").length, out);
    }

    @Test
    void theApiAnswersTheStoredStats() throws Exception {
        database();
        startStats();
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
