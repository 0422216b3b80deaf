package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Iterator;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

// The admin's command: makes arenas and sets them up, the signs by clicks that SignRegistry follows;
// and the players' words join <arena> and leave.
public class CommandRouter implements CommandExecutor {
	Core core;
	private static final String[] USAGE = {
		"create <arena>", "setspawn <arena>", "setlobby <arena>", "addregion <arena> <region> [open]",
		"addspawn <arena> <region>", "door <arena> <price> <region> <region>", "box <arena> <price>",
		"perk <arena> <price> <kind> [nopower]", "item <arena> <price>", "enchant <arena> <price> [nopower]",
		"power <arena>", "teleporter <arena> [nopower]" };

	public CommandRouter(Core core) {
		this.core = core;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length > 0 && args[0].matches("(?i)join|leave") && sender instanceof Player) {
			Player p = (Player) sender;
			boolean join = args[0].equalsIgnoreCase("join");
			ArenaContext session = !join ? this.core.getSessionByPlayer(p) : this.core.bungeeMode ? this.core.sessions.get(0)
					: args.length > 1 ? this.core.getArena(args[1]) : null;
			if (session == null)
				sender.sendMessage(!join ? "You are in no game." : args.length > 1 ? "There is no arena named " + args[1] + "." : "Usage: /" + label + " join <arena>");
			else
				session.setJoined(p, join);
			return true;
		}
		if (!sender.hasPermission("zombiesurvival.admin")) {
			sender.sendMessage("You may not set up arenas.");
			return true;
		}
		String sub = args.length == 0 ? "" : args[0].toLowerCase();
		String usage = null;
		int need = 1;
		for (int i = 0; i < USAGE.length; i++) {
			if (USAGE[i].split(" ")[0].equals(sub)) {
				usage = "/" + label + " " + USAGE[i];
				need = USAGE[i].split("<").length;
			}
		}
		if (usage == null || args.length < need) {
			sender.sendMessage("Usage: " + (usage != null ? usage : "/" + label + " <" + String.join("|", names()) + "> ..."));
			return true;
		}
		if (sub.equals("create")) {
			if (this.core.getMapByName(args[1]) != null) {
				sender.sendMessage("There is already an arena named " + args[1] + ".");
				return true;
			}
			this.core.arenaManager.createArena(args[1]);
			sender.sendMessage("Arena " + args[1] + " created.");
			return true;
		}
		ArenaMap map = this.core.getMapByName(args[1]);
		if (map == null) {
			sender.sendMessage("There is no arena named " + args[1] + ".");
			return true;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only a player can set up an arena.");
			return true;
		}
		Player p = (Player) sender;
		if (this.core.playMode) {
			sender.sendMessage("Arenas are set up in setup mode: set setup-mode to true in config.yml and restart.");
			return true;
		}
		boolean power = args[args.length - 1].equalsIgnoreCase("nopower");
		// a sign's set-up that a new one replaces is dropped from its map, unfinished
		if (!sub.matches("setspawn|setlobby|addregion|addspawn")) {
			Object unfinished = this.core.signRegistry.playerStates.remove(p);
			for (Iterator it = this.core.maps.iterator(); it.hasNext();)
				((ArenaMap) it.next()).arenaSigns.remove(unfinished);
		}
		try {
			if (sub.equals("setspawn")) {
				map.spawn = p.getLocation();
				sender.sendMessage("The spawn of " + map.name + " is set.");
			} else if (sub.equals("setlobby")) {
				map.lobbyLocation = p.getLocation();
				sender.sendMessage("The lobby of " + map.name + " is set.");
			} else if (sub.equals("addregion")) {
				SpawnRegion region = new SpawnRegion(args[2]);
				region.enabled = args.length > 3 && args[3].equalsIgnoreCase("open");
				map.regions.add(region);
				sender.sendMessage("Spawn region " + region.name + " added to " + map.name + (region.enabled ? ", open from the start." : "."));
			} else if (sub.equals("addspawn")) {
				SpawnRegion region = this.core.arenaStorage.region(map, args[2]);
				if (region == null) {
					sender.sendMessage("There is no spawn region named " + args[2] + " in " + map.name + ".");
					return true;
				}
				region.addLocation(p.getLocation());
				sender.sendMessage("Zombie spawn " + region.locations.size() + " added to region " + region.name + ".");
			} else if (sub.equals("door")) {
				this.core.signRegistry.beginDoor(map, p, Integer.parseInt(args[2]), args[3], args[4], true);
				return true;
			} else if (sub.equals("box")) {
				// only the map's first box starts active: the bear moves it to the others
				boolean first = true;
				for (Iterator it = map.arenaSigns.iterator(); it.hasNext();)
					first &= ((ArenaSign) it.next()).kind != SignType.CHEST;
				this.core.signRegistry.beginBox(map, p, Integer.parseInt(args[2]), first);
			} else if (sub.equals("perk")) {
				EffectKind kind;
				try {
					kind = EffectKind.valueOf(args[3].toUpperCase());
				} catch (IllegalArgumentException e) {
					sender.sendMessage("There is no perk kind " + args[3] + ": " + java.util.Arrays.toString(EffectKind.values()));
					return true;
				}
				this.core.signRegistry.beginPerk(map, p, Integer.parseInt(args[2]), kind, power);
			} else if (sub.equals("item")) {
				this.core.signRegistry.beginItem(map, p, Integer.parseInt(args[2]), false);
			} else if (sub.equals("enchant")) {
				this.core.signRegistry.beginEnchant(map, p, Integer.parseInt(args[2]), power);
			} else if (sub.equals("power")) {
				this.core.signRegistry.beginPower(map, p, true);
			} else if (sub.equals("teleporter")) {
				this.core.signRegistry.beginTeleporter(map, p, power);
			}
		} catch (NumberFormatException e) {
			sender.sendMessage("The price must be a whole number: " + args[2]);
			return true;
		}
		if (sub.matches("setspawn|setlobby|addregion|addspawn"))
			this.core.arenaStorage.saveArena(map);
		else
			sender.sendMessage("Now click the sign" + (sub.equals("teleporter") ? "s of its two ends." : "."));
		return true;
	}

	private static String[] names() {
		String[] names = new String[USAGE.length];
		for (int i = 0; i < USAGE.length; i++)
			names[i] = USAGE[i].split(" ")[0];
		return names;
	}
}
