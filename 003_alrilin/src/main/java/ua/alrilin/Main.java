/*
 * Plugin entry point: on enable it writes the default config and stores itself in static fields
 * for other classes to use. It reads the Enable.Gui and Enable.Items flags, builds menus from
 * every .yml file in the Menu data folder, and sets up items. Menus live in a map keyed by command
 * name, which onCommand serves through the reload, list and open subcommands. Reload rereads the
 * config and reruns loadGui then loadItems, the same order onEnable uses.
 */
package ua.alrilin;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import ua.alrilin.gui.Gui;
import ua.alrilin.items.ItemListener;
import ua.alrilin.items.ItemManager;

public class Main extends JavaPlugin {

    /**
     * Both main and plugin are set to this instance in onEnable; Gui and GuiListener reach the
     * config, scheduler and listener registration through them, so they hold nothing until the
     * plugin is enabled.
     */
    public static Main main;
    /**
     * Maps a menu key to its Gui; each loadGui call rebuilds it from scratch.
     */
    private HashMap<String, Gui> guis;

    public ItemManager itemManager;

    public static Main plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Only reload and list are handled before the player check, so the console can use them; a
        // sender without gui.admin gets no message.
        if (args.length == 1) {
            if (args[0].equalsIgnoreCase("reload")) {
                if (!sender.hasPermission("gui.admin")) {
                    return true;
                }
                this.reloadConfig();
                // The flags must be reread before loadGui and loadItems, because both return early
                // on these cached booleans.
                gui = this.getConfig().getBoolean("Enable.Gui");
                items = this.getConfig().getBoolean("Enable.Items");

                loadGui();
                loadItems();
                sender.sendMessage(getPrefix() + "Конфигурация успешно перезагружена.");
                return true;
            } else if (args[0].equalsIgnoreCase("list")) {
                if (!sender.hasPermission("gui.admin")) {
                    return true;
                }
                sender.sendMessage(getPrefix() + "Список Gui:");
                for (String name : guis.keySet()) {
                    sender.sendMessage("- " + name);
                }
                return true;
            }
        }
        // Returning false for a non-player makes Bukkit print the command's usage text; every
        // other unhandled case returns true and stays silent.
        if (!(sender instanceof Player)) {
            return false;
        }

        if (args.length == 2) {
            Player player = (Player) sender;
            if (args[0].equalsIgnoreCase("open")) {
                // This local variable shadows the map field, hence this.guis; the lookup is
                // case-sensitive, and an unknown name is ignored silently.
                Gui guis = this.guis.get(args[1]);
                if (guis == null) {
                    return true;
                }
                if (!guis.hasPermission(player)) {
                    sender.sendMessage(getPrefix() + "У вас недостаточно прав!");
                    return true;
                }
                guis.open(player);
                return true;
            }
        }
        return true;
    }

    /**
     * Online player counts per server name; animated lore sums these entries to fill %so%.
     */
    public static HashMap<String, Integer> online = new HashMap<String, Integer>();
    public static String prefix = "[GUI] ";

    public static String getPrefix() {
        return prefix;
    }

    public void onEnable() {
        System.out.println("Enabling, please wait...");
        saveDefaultConfig();

        plugin = this;

        main = this;
        guis = new HashMap<String, Gui>();

        gui = this.getConfig().getBoolean("Enable.Gui");
        items = this.getConfig().getBoolean("Enable.Items");
        loadGui();
        loadItems();
        new BungeeChannel(this);

    }

    /**
     * Copied from Enable.Gui and Enable.Items in onEnable and again on reload.
     */
    boolean gui;
    boolean items;
    public boolean clearOnJoin;

    @SuppressWarnings("deprecation")
    void loadGui() {
        // Unregistering every listener and cancelling every task of this plugin drops the
        // GuiListeners and animation timers of the previous load, even when Gui is disabled and
        // nothing is rebuilt. Because loadItems runs after this, whatever it registers is not
        // undone here.
        HandlerList.unregisterAll(this);
        guis.clear();

        this.getServer().getScheduler().cancelTasks(this);
        if (!gui) {
            return;
        }

        File files = new File(main.getDataFolder() + File.separator + "Menu");
        if (!files.exists()) {
            files.mkdir();
        }
        for (final File fileEntry : files.listFiles()) {
            if (!fileEntry.isDirectory() && fileEntry.getName().endsWith(".yml")) {
                try {
                    final YamlConfiguration configuration;
                    configuration = YamlConfiguration.loadConfiguration(fileEntry);
                    String command = configuration.getString("command", null);
                    if (command == null) {
                        command = fileEntry.getName().replace(".yml", "");
                    }
                    // MessageFormat turns the doubled quote into a single one, logging Loaded Gui
                    // 'shop'.
                    Bukkit.getLogger().log(Level.INFO, "Loaded Gui ''{0}''", fileEntry.getName().replace(".yml", ""));
                    guis.put(command, new Gui(command, configuration));
                    Bukkit.getLogger().log(Level.INFO, "Gui ''{0}'' successfully loaded", fileEntry.getName().replace(".yml", ""));
                } catch (Exception ex) {
                    Bukkit.getLogger().log(Level.INFO, "Error loading GUI - {0}", fileEntry.getName().replace(".yml", ""));
                }
            }
        }
    }

    void loadItems() {
        if (!items) {
            return;
        }

        // Read only when items are enabled; a missing key gives false.
        clearOnJoin = this.getConfig().getBoolean("ClearInventoryOnJoin", false);
        itemManager = new ItemManager();
        new ItemListener();
    }

    public static void registerListener(Listener listener) {
        Bukkit.getServer().getPluginManager().registerEvents(listener, main);
    }

    public static void log(String message) {
        Logger.getLogger("Minecraft").log(Level.INFO, "[Gui] {0}", message);
    }
}
