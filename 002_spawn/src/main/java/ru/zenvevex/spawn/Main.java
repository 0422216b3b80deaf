/*
 * Keeps one configured spawn point and sends players to it on join, on respawn and through the
 * spawn command, optionally after a delay. loadConfig copies config values into the fields that
 * the listeners and command read, and it is rerun after the spawn is set or the config is
 * reloaded. A delayed teleport is a scheduled task whose id is kept per player name, so later
 * commands or any movement can cancel it.
 */
package ru.zenvevex.spawn;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class Main extends JavaPlugin implements Listener{
	Location loc;
	World world;
	String msgprefix;
	int time;
	boolean timeenable;
	String timemsg;
	/**
	 * Maps a player name to the id of that player's pending delayed teleport task, with at most
	 * one entry per name.
	 */
	HashMap<String, Integer> task;
	boolean tpJoin;List<String> worlds;
	public void onEnable(){
		saveDefaultConfig();
		loadConfig();
		msgprefix = getConfig().getString("Prefix")
				.replace("&", "§");
		task = new HashMap<String, Integer>();
	}
	/**
	 * Any exception while reading the spawn world or location logs an error, disables the plugin
	 * and skips the timer and join settings below.
	 */
	private void loadConfig(){
		try{
			world = Bukkit.getWorld(getConfig().getString("Spawn.world"));
			loc = new Location(world, getConfig().getDouble("Spawn.x"), getConfig().getDouble("Spawn.y"),
					getConfig().getDouble("Spawn.z"));
			loc.setPitch((float) getConfig().getDouble("Spawn.pitch"));
			loc.setYaw((float) getConfig().getDouble("Spawn.yaw"));
			// The world spawn takes whole-block coordinates, so x 10.7 becomes 10.
			world.setSpawnLocation((int)loc.getX(), (int)loc.getY(), (int)loc.getZ());
			worlds = getConfig().getStringList("Worlds");
			for(String world : worlds){
				getServer().getLogger().info("Добавлен мир " + world);
			}
		}catch(Exception e){
			getServer().getLogger().info("[SPAWN] [ERROR] Мира нет9(99((9  Одмен создай пжпжпжпжпж");
			setEnabled(false);
			return;
			
		}
		timeenable = getConfig().getBoolean("Time.enable");
		time = getConfig().getInt("Time.time");
		// A zero or negative delay turns the timer off, so the spawn command then teleports at
		// once.
		if(time <= 0){
			timeenable = false;
		}
		timemsg = getConfig().getString("Time.message");
		tpJoin = getConfig().getBoolean("TpJoin", false);
		// Unregistering first keeps repeated loads from registering the listeners a second time.
		HandlerList.unregisterAll((JavaPlugin) this);
		getServer().getPluginManager().registerEvents(this, this);
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		boolean teleport = false;
		// Players are teleported on join when their world is not in the Worlds list, or always
		// when TpJoin is true.
		if(!worlds.contains(e.getPlayer().getWorld().getName())){
			teleport = true;
		}
		if(tpJoin){
			teleport = true;
		}
		if(teleport){
			e.getPlayer().teleport(loc);
		}
	}
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		e.setRespawnLocation(loc);
	}
	public boolean onCommand(CommandSender sender,Command cmd ,String commandLabel, String[] args) {
			if(sender instanceof Player){
				Player player = (Player)sender;
				// Saves the sender's position and facing into the config and reloads, so the new
				// spawn applies at once.
				if(cmd.getName().equalsIgnoreCase("psetspawn") || cmd.getName().equalsIgnoreCase("setspawn")){
					if(!player.hasPermission("playspawn.admin")){
						player.sendMessage(msgprefix + "§cУ вас недостаточно прав!");
						return true;
					}
					getConfig().set("Spawn.x", player.getLocation().getX());
					getConfig().set("Spawn.y", player.getLocation().getY());
					getConfig().set("Spawn.z", player.getLocation().getZ());
					getConfig().set("Spawn.pitch", player.getLocation().getPitch());
					getConfig().set("Spawn.yaw", player.getLocation().getYaw());
					getConfig().set("Spawn.world", player.getWorld().getName());
					saveConfig();
					loadConfig();
					player.sendMessage(msgprefix + "§fСпавн успешно установлен");
					return true;
				}else if(cmd.getName().equalsIgnoreCase("pspawn") || cmd.getName().equalsIgnoreCase("spawn")){
					if(args.length == 0){
						if(world == null){
							this.getLogger().info("Мира не существует");
							return true;
						}else{
							if(timeenable && !player.hasPermission("playspawn.bypass")){
								player.sendMessage(msgprefix + "§fВы будете телепортированы через §e" + time + " §f" + timemsg);
								BukkitTask taskk = new BukkitRunnable() {
									public void run() {
										// The player may have logged out during the delay, so the
										// teleport only happens if they are still online.
										if(Bukkit.getPlayerExact(player.getName()) != null){
											player.teleport(loc);
										}
										task.remove(player.getName());
									}
								}.runTaskLater(this, time*20L);
								Integer older = task.put(player.getName(), taskk.getTaskId());
								// A second command replaces the stored task id, and the earlier
								// pending teleport is cancelled.
								if(older != null) Bukkit.getScheduler().cancelTask(older);
								return true;
							}else{
								player.teleport(loc);
								return true;
							}
						}
					}else{
						if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
							if(!player.hasPermission("playspawn.reload")){
								player.sendMessage(msgprefix + "§cУ вас недостаточно прав!");
								return true;
							}
							reloadConfig();
							loadConfig();
							player.sendMessage(msgprefix + "§fКонфиг успешно перезагружен");
							return true;
						}
					}
				}
			}
		return false;
	}
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(!timeenable)
			return;
		// Any move event from a player with a pending teleport cancels it and removes the entry.
		if(task.containsKey(e.getPlayer().getName())){
			Bukkit.getScheduler().cancelTask(task.get(e.getPlayer().getName()));
			task.remove(e.getPlayer().getName());
			e.getPlayer().sendMessage(msgprefix + "§cТелепортация отменена");
		}
	}
}
