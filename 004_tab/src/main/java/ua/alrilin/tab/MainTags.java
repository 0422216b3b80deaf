/*
 * Restyles the player tab list and schedules the removal of arrows and dropped items. On enable it
 * loads the config and stores the Vault permission provider in the static perms field. It then
 * sends every online player the configured header and footer every 100 ticks, and sets each list
 * name from a per-player config entry or from a per-group format. The ctags command writes
 * per-player entries into the config and applies them at once. Arrow hits, item spawns and item
 * drops each schedule the entity's removal after a configured number of seconds.
 */
package ua.alrilin.tab;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

import net.milkbowl.vault.permission.Permission;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitScheduler;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class MainTags extends JavaPlugin implements Listener {

	public static MainTags instance;
	public static Permission perms = null;

	/**
	 * Holds the same list object as GroupManager.allGroups, so every group added by the Group
	 * constructor is visible here.
	 */
	public static List<Group> allGroups = GroupManager.allGroups;

	FileConfiguration config;

	/**
	 * Find a group by name
	 * 
	 * @param groupName
	 *            name of the group, case-insensitive
	 * @return the group, or null if none matches
	 */
	public static Group getGroup(String groupName) {
		// Linear scan in which the first case-insensitive match wins, so with duplicate names the
		// group added earliest is returned.
		for (Group group : allGroups)
			if (group.getName().equalsIgnoreCase(groupName))
				return group;
		return null;
	}

	@Override
	public void onEnable() {

		instance = this;
		saveDefaultConfig();
		// This must run before the timer starts, because Group.contains reads perms on every
		// cycle.
		setupPermissions();

		config = this.getConfig();

		/**
		 * Scheduler, who set TAB
		 */

		BukkitScheduler scheduler = getServer().getScheduler();
		Bukkit.getPluginManager().registerEvents(this, this);

		// Delay 0 and period 100 ticks, so the task runs immediately and then every 100 ticks
		// (five seconds at 20 ticks per second).
		scheduler.runTaskTimer(this, new Runnable() {
			public void run() {
				Collection<String> groups = PermissionsEx.getPermissionManager().getGroupNames();
				for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
					set(pl);
					for (String gs : groups) {
						// A per-player entry takes precedence and is reapplied on each group
						// iteration: & becomes the section sign, underscores become spaces and
						// <name> becomes the player's name.
						if (config.get("players." + pl.getName()) != null){
							pl.setPlayerListName(config.getString("players." + pl.getName()).replace("&", "§").replace("_", " ").replace("<name>", pl.getName()));
						continue;	
						}
						else if (Group.contains(pl, gs) && config.getString("groups." + gs) != null) {
							// A format containing <name> has the name substituted in place;
							// otherwise the name is appended, so "&c[Admin] " gives "§c[Admin]
							// Steve". Each matching group overwrites the list name, so the last
							// match in getGroupNames order wins.
							if (config.getString("groups." + gs).contains("<name>")) {
								pl.setPlayerListName(config.getString("groups." + gs).replace("<name>", pl.getName()).replace("&", "§"));
							} else {
								pl.setPlayerListName(config.getString("groups." + gs).replace("&", "§") + pl.getName());
								continue;
							}
						}
						continue;
					}
				}
			}
		}, 0L, 100L);
	}

	/**
	 * Set up the Vault permission provider
	 * 
	 * @return true if a provider was found
	 */
	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = getServer().getServicesManager().getRegistration(Permission.class);
		perms = rsp.getProvider();
		return perms != null;
	}

	/**
	 * OnCommand
	 * 
	 * @param sender
	 * @param cmd
	 * @param commandLabel
	 * @param args
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("ctags")) {
			// A sender without the permission, or with fewer than three arguments, gets true and
			// no usage message.
			if (!sender.hasPermission("simpleprefix.prefix.tab")) {
				return true;
			} else if (args.length < 3) {
				return true;
			} else {
				if (args[0].equals("player")) {

					String pl = args[1];
					String prefix = args[2];
					Player plyzer = Bukkit.getPlayer(pl);

					// With exactly three arguments the stored value is the prefix plus " <name>",
					// so "/ctags player Steve &a[VIP]" stores "&a[VIP] <name>".
					if (args.length == 3) {
						config.set("players." + pl, prefix + " <name>");
						this.saveConfig();
						if (plyzer != null)
							plyzer.setPlayerListName(config.getString("players." + pl).replace("&", "§").replace("<name>", pl));

						return true;
					}

					// Arguments from index 3 onward are joined with spaces onto the prefix and
					// stored as typed, so the caller must include <name> for the name to appear.
					for (int i = 0; i < args.length; i++) {
						if (i > 2) {

							prefix = prefix + " " + args[i];
						}
					}
					config.set("players." + pl, prefix);
					// The name is updated immediately only if the player is online; offline
					// players get it from the timer once they join.
					if (plyzer != null)
						plyzer.setPlayerListName(config.getString("players." + pl).replace("&", "§").replace("<name>", pl));

					this.saveConfig();

				}
				return true;

			}
		}
		return true;
	}

	public void set(Player p) {
		EntityPlayer pl = ((CraftPlayer) p).getHandle();
		PlayerConnection con = pl.playerConnection;
		String header = getConfig().getString("header");
		String footer = getConfig().getString("footer");
		IChatBaseComponent tabheader = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
		IChatBaseComponent tabfooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");

		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabheader);
		try {
			// the footer has no constructor argument, so it is set on the packet's private field
			Field f = packet.getClass().getDeclaredField("b");
			// Needed because the field is private; without it the set call throws
			// IllegalAccessException.
			f.setAccessible(true);
			f.set(packet, tabfooter);
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException e1) {
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} finally {
			con.sendPacket(packet);
		}
		con.sendPacket(packet);
	}

	/**
	 * Shoots remove
	 * 
	 * @param e
	 */
	@EventHandler
	public void onArrowShoot(ProjectileHitEvent e) {

		final Projectile entity = e.getEntity();
		// The delay is the config value "arrow" in seconds converted to ticks, so arrow: 3 gives
		// 60 ticks.
		new BukkitRunnable() {
			public void run() {

				entity.remove();

			}

		}.runTaskLater(this, config.getInt("arrow") * 20L);

	}

	/**
	 * ItemSpawn remove
	 * 
	 * @param e
	 */
	@EventHandler
	public void onItemSpawn(ItemSpawnEvent e) {

		final Item item = e.getEntity();

		if (item == null) {
			return;
		}

		// The delay is the config value "drop" in seconds times 20, so drop: 30 removes the item
		// after 600 ticks.
		new BukkitRunnable() {
			public void run() {
				item.remove();
			}

		}.runTaskLater(this, config.getInt("drop") * 20L);
	}

	/**
	 * ItemDrop remove
	 * 
	 * @param e
	 */
	@EventHandler
	public void onItemDrop(PlayerDropItemEvent e) {

		final Item item = e.getItemDrop();
		if (item == null) {
			return;
		}

		// Player drops use the same "drop" delay as spawned items.
		new BukkitRunnable() {
			public void run() {
				item.remove();
			}
		}.runTaskLater(this, config.getInt("drop") * 20L);
	}

}
