/*
 * Plugin entry point that loads the worlds excluded from per-world chat and handles /chat. That
 * command lets players with chat.donate toggle whether they receive world chat. Toggled players
 * are kept in mutelist, which the chat listener reads.
 */
package ua.alrilin.wc;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static List<String> list = new ArrayList<>();
    /**
     * Synchronized because the asynchronous chat handler reads it while the command changes it.
     */
    public static List<Player> mutelist = Collections.synchronizedList(new ArrayList<>());
    
    static Main plugin;
    static File data;
    static FileConfiguration dataConfig;
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { 
    	if(cmd.getName().equalsIgnoreCase("chat")){
        	if(!(sender instanceof Player)) return true;
        	Player p = (Player)sender;
        	if(!p.hasPermission("chat.donate")){
        		p.sendMessage("§f[§c§lChat§f]: §7Функция доступна только для донатеров");
        		// Returning false makes Bukkit also show the command's usage text.
        		return false;
        	}

        	if(mutelist.contains(p)){
        		p.sendMessage("§f[§c§lChat§f]: §7Чат был включен");
        		mutelist.remove(p);
        	}else{
        		p.sendMessage("§f[§c§lChat§f]: §7Чат был отключен");
        		mutelist.add(p);
        	}

    	}
		return true;
    }

    @Override
    public void onEnable() {
        // Set first, since Events copies this static when its class loads during registerEvents
        // below.
        plugin = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new Events(), this);

    	// Replaces the list with the configured names; a missing key gives an empty list.
    	list = getConfig().getStringList("DisabledWorlds");
    }
}
