// Stand-in for the Minecraft server: loads the plug-ins from plugins/, keeps the worlds, players,
// commands, events and the tick clock, and prints all it says (see Console for the words it reads).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.zip.ZipFile;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class CraftServer implements Server {
    private final File workDir;
    private final Logger logger = Logger.getLogger("Minecraft");
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final Messenger messenger = new Messenger();
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final Map<String, World> worlds = new LinkedHashMap<String, World>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
    private final List<PluginClassLoader> loaders = new ArrayList<PluginClassLoader>();
    private final List<String> output = Collections.synchronizedList(new ArrayList<String>());
    private final Console words = new Console(this);
    private final BungeeProxy proxy = new BungeeProxy(this);

    public CraftServer(File workDir) {
        this.workDir = workDir;
        Bukkit.setServer(this);
        logger.setUseParentHandlers(false);
        for (Handler h : logger.getHandlers()) {
            logger.removeHandler(h);
        }
        logger.addHandler(new Handler() {
            private final SimpleFormatter formatter = new SimpleFormatter();

            @Override
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + formatter.formatMessage(record));
                if (record.getThrown() != null) {
                    StringWriter trace = new StringWriter();
                    record.getThrown().printStackTrace(new PrintWriter(trace));
                    for (String line : trace.toString().split("\n")) {
                        print("    " + line.trim());
                    }
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        createWorld(new WorldCreator("world"));
    }

    /** The start: the work folder is the current one; console lines come from standard input. */
    public static void main(String[] args) throws IOException {
        CraftServer server = new CraftServer(new File("."));
        server.start();
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (echo) {
                System.out.println("> " + line);
            }
            if (line.trim().equals("stop")) {
                break;
            }
            server.console(line);
        }
        server.stop();
    }

    /** Loads and enables the stand-in plug-ins, the jars in plugins/, and any jar or classes folder given. */
    public List<String> start(File... extra) {
        int from = output.size();
        List<Object[]> found = new ArrayList<Object[]>();
        for (JavaPlugin standIn : standIns()) {
            found.add(new Object[] {new PluginDescriptionFile(standIn.getClass().getSimpleName(), "stand-in",
                    standIn.getClass().getName()), standIn});
        }
        List<File> sources = new ArrayList<File>();
        File[] jars = new File(workDir, "plugins").listFiles((d, n) -> n.endsWith(".jar"));
        if (jars != null) {
            Arrays.sort(jars);
            sources.addAll(Arrays.asList(jars));
        }
        sources.addAll(Arrays.asList(extra));
        for (File source : sources) {
            try {
                found.add(new Object[] {readDescription(source), source});
            } catch (IOException e) {
                logger.severe("Could not load " + source + ": no plugin.yml (" + e.getMessage() + ")");
            }
        }
        List<JavaPlugin> ordered = new ArrayList<JavaPlugin>();
        List<String> loaded = new ArrayList<String>();
        boolean progress = true;
        while (!found.isEmpty() && progress) {
            progress = false;
            for (Object[] f : new ArrayList<Object[]>(found)) {
                PluginDescriptionFile d = (PluginDescriptionFile) f[0];
                if (ready(d, found, loaded)) {
                    found.remove(f);
                    progress = true;
                    JavaPlugin p = load(d, f[1]);
                    if (p != null) {
                        ordered.add(p);
                        loaded.add(d.getName());
                    }
                }
            }
        }
        for (Object[] f : found) {
            PluginDescriptionFile d = (PluginDescriptionFile) f[0];
            logger.severe("Could not load " + d.getName() + ": unknown dependency among " + d.getDepend());
        }
        for (JavaPlugin p : ordered) {
            pluginManager.enablePlugin(p);
        }
        logger.info("Done: " + ordered.size() + " plug-ins, " + worlds.size() + " world(s)");
        scheduler.tick();
        synchronized (output) {
            return new ArrayList<String>(output.subList(from, output.size()));
        }
    }

    /** The other plug-ins the five talk to, as stand-ins that the server itself loads. */
    private static List<JavaPlugin> standIns() {
        return Arrays.<JavaPlugin>asList(new ru.tehkode.permissions.bukkit.PermissionsEx(),
                new net.milkbowl.vault.Vault(), new ua.alrilin.bans.Bans(),
                new com.gmail.filoghost.holographicdisplays.HolographicDisplays(), new com.shampaggon.crackshot.CrackShot());
    }

    private static boolean ready(PluginDescriptionFile d, List<Object[]> waiting, List<String> loaded) {
        for (String dep : d.getDepend()) {
            if (!loaded.contains(dep)) {
                return false;
            }
        }
        for (Object[] f : waiting) {
            if (d.getSoftDepend().contains(((PluginDescriptionFile) f[0]).getName())) {
                return false;
            }
        }
        return true;
    }

    private static PluginDescriptionFile readDescription(File source) throws IOException {
        if (source.isDirectory()) {
            try (InputStream in = new java.io.FileInputStream(new File(source, "plugin.yml"))) {
                return new PluginDescriptionFile(in);
            }
        }
        try (ZipFile zip = new ZipFile(source)) {
            if (zip.getEntry("plugin.yml") == null) {
                throw new IOException("plugin.yml missing");
            }
            return new PluginDescriptionFile(zip.getInputStream(zip.getEntry("plugin.yml")));
        }
    }

    private JavaPlugin load(PluginDescriptionFile d, Object source) {
        try {
            JavaPlugin plugin;
            PluginClassLoader loader = null;
            if (source instanceof JavaPlugin) {
                plugin = (JavaPlugin) source;
            } else {
                URL url = ((File) source).toURI().toURL();
                loader = new PluginClassLoader(url, getClass().getClassLoader(), loaders);
                plugin = (JavaPlugin) Class.forName(d.getMain(), true, loader).getDeclaredConstructor().newInstance();
            }
            plugin.init(this, d, new File(new File(workDir, "plugins"), d.getName()), loader);
            for (Map.Entry<String, Map<String, Object>> c : d.getCommands().entrySet()) {
                Object usage = c.getValue().get("usage");
                PluginCommand cmd = new PluginCommand(c.getKey(), PluginDescriptionFile.list(c.getValue().get("aliases")),
                        usage == null ? null : String.valueOf(usage), plugin);
                commands.put(d.getName().toLowerCase() + ":" + cmd.getName().toLowerCase(), cmd);
                commands.putIfAbsent(cmd.getName().toLowerCase(), cmd);
                for (String alias : cmd.getAliases()) {
                    commands.putIfAbsent(alias.toLowerCase(), cmd);
                }
            }
            pluginManager.addPlugin(plugin);
            logger.info("Loaded " + d.getFullName());
            return plugin;
        } catch (Exception | LinkageError e) {
            logger.log(Level.SEVERE, "Could not load " + d.getName(), e);
            return null;
        }
    }

    public PluginCommand getPluginCommand(Plugin plugin, String name) {
        PluginCommand cmd = commands.get(plugin.getName().toLowerCase() + ":" + name.toLowerCase());
        if (cmd == null) {
            cmd = commands.get(name.toLowerCase());
        }
        return cmd != null && cmd.getPlugin() == plugin ? cmd : null;
    }

    public void stop() {
        Plugin[] all = pluginManager.getPlugins();
        for (int i = all.length - 1; i >= 0; i--) {
            pluginManager.disablePlugin(all[i]);
        }
        for (World world : worlds.values()) {
            try {
                ((CraftWorld) world).saveBlocks(new File(workDir, world.getName()));
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Could not save the blocks of " + world.getName(), e);
            }
        }
        logger.info("Stopped");
    }

    /** Prints a line of the server's output. */
    public void print(String line) {
        output.add(line);
        System.out.println(line);
    }

    /** Runs one console line; answers the lines printed meanwhile. */
    public List<String> console(String line) {
        int from = output.size();
        try {
            words.run(line.trim());
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "Console line failed: " + line, e);
        }
        synchronized (output) {
            return new ArrayList<String>(output.subList(from, output.size()));
        }
    }

    public CraftPlayer join(String name, World world) {
        if (whitelist) {
            logger.info(name + " may not join: the server is whitelisted and " + name + " is not on its whitelist");
            return null;
        }
        CraftPlayer player = new CraftPlayer(this, name, (world == null ? getWorlds().get(0) : world).getSpawnLocation());
        players.put(name.toLowerCase(), player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            logger.info(event.getJoinMessage());
        }
        return player;
    }

    public void quit(CraftPlayer player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
        pluginManager.callEvent(event);
        player.closeInventory();
        players.remove(player.getName().toLowerCase());
        if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
            logger.info(event.getQuitMessage());
        }
    }

    /** A message a player sends on a plugin channel, which the proxy at the far end may answer. */
    public void pluginMessage(CraftPlayer player, String channel, byte[] message) {
        if (channel.equals("BungeeCord")) {
            proxy.receive(player, message);
            return;
        }
        logger.info("Plugin message from " + player.getName() + " on " + channel + " (" + message.length + " bytes)");
    }

    @Override
    public String getBukkitVersion() {
        return "1.8.8-R0.1-SNAPSHOT";
    }

    @Override
    public World getWorld(String name) {
        return name == null ? null : worlds.get(name.toLowerCase());
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<World>(worlds.values());
    }

    @Override
    public World createWorld(WorldCreator creator) {
        World world = getWorld(creator.name());
        if (world == null) {
            new File(workDir, creator.name()).mkdirs();
            world = new CraftWorld(creator.name());
            worlds.put(creator.name().toLowerCase(), world);
            try {
                ((CraftWorld) world).loadBlocks(new File(workDir, creator.name()));
            } catch (IOException e) {
                logger.log(Level.SEVERE, "Could not read the blocks of " + creator.name(), e);
            }
            logger.info("Preparing level \"" + creator.name() + "\"");
        }
        return world;
    }

    @Override
    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        for (CraftPlayer p : players.values()) {
            if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return p;
            }
        }
        return null;
    }

    @Override
    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(new ArrayList<CraftPlayer>(players.values()));
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public Messenger getMessenger() {
        return messenger;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.trim().replaceFirst("^/", "").split(" ");
        PluginCommand cmd = commands.get(parts[0].toLowerCase());
        if (cmd == null) {
            return false;
        }
        try {
            cmd.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "' in plugin "
                    + cmd.getPlugin().getName(), e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
        return true;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private boolean whitelist;

    @Override
    public File getWorldContainer() {
        return workDir;
    }

    @Override
    public void setWhitelist(boolean value) {
        whitelist = value;
        logger.info("The whitelist is " + (value ? "on" : "off"));
    }

    @Override
    public boolean hasWhitelist() {
        return whitelist;
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    @Override
    public Player getPlayer(UUID id) {
        for (CraftPlayer p : players.values()) {
            if (p.getUniqueId().equals(id)) {
                return p;
            }
        }
        return null;
    }
}
