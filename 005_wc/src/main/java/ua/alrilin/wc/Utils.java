/*
 * Helpers for the chat listener: one fills the configured Message template with world, player,
 * message and prefix, and the other asks an external ban manager whether a player is muted.
 */
package ua.alrilin.wc;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

import ua.alrilin.bans.managers.MuteBanManager;

public class Utils {

	/**
	 * Copied when this class is first used, so it relies on onEnable having set Main.plugin.
	 */
	static Main plugin = Main.plugin;

	 public static String getFormatted(Player player, String message) {

	       String prefix = PermissionsEx.getUser(player).getPrefix();
	       String format = plugin.getConfig().getString("Message");
	       format = format.replace("%world", player.getWorld().getName());
	       format = format.replace("%player", player.getName());
	       format = format.replace("%message", message);
	       format = format.replace("%prefix", prefix);
	       // Also turns & codes typed in the message itself into colors.
	       format = ChatColor.translateAlternateColorCodes('&', format);
	        return format;
	    }
	
	 public static boolean isMuted(Player p){
		 return MuteBanManager.isPlayerMuted(p.getName());
	 }
}
