package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryHolder;

import sv.file14.zombiesurvival.Core;

public class SignRegistry {
	Core plugin;
	public HashMap playerStates = new HashMap();
	private static final String[] messages;

	// Decodes the packed message table
	static {
		String[] decoded = new String[17];
		int count = 0;
		String packed = "[y\u0000\u0013eS^ys\u0000\u0014bCOa6S\u0003kHXf6N\u0012rR\u001cay\u0000\u0003bOO5eI\u0010d\u0006Epb\u000e;AsL\u0012zINasRM*@UgeTWoHX5eE\u0003$\u0006\u007fy\u007fC\u001c*RTp6S\u001emH\u001czp\u0000\u001e~U\u001czbH\u0012x\u0006Y{r\u000e\u0012AsL\u0012zINasRWyCH5cPY(XoS\u0003oTE5tO\u000f*UYa6U\u0007*GH5bH\u001ey\u0006XzcB\u001bo\u0006_}sS\u0003$?\\bE\u001a*UUrx\u001aWdIK5~O\u001bn\u0006H}s\u0000\u001e~CQ5\u007fTWyCPye\u0000\u0016dB\u001cvzI\u0014a\u0006H}s\u0000\u0004cAR5wG\u0016cH\u0012\u0011\\bE\u001a*UUrx\u0000\u0004oR\u001c`f\u000e,A~E\u0005o\u0006Uf6N\u0018*ULtaNWxC[|yNWe@\u001ca~EWyC_zxDWdGQp8\u0011EsR\u001c*UUrx\u0000\u0004oR\u001c`f\u000e";
		int packedLength = "[y\u0000\u0013eS^ys\u0000\u0014bCOa6S\u0003kHXf6N\u0012rR\u001cay\u0000\u0003bOO5eI\u0010d\u0006Epb\u000e;AsL\u0012zINasRM*@UgeTWoHX5eE\u0003$\u0006\u007fy\u007fC\u001c*RTp6S\u001emH\u001czp\u0000\u001e~U\u001czbH\u0012x\u0006Y{r\u000e\u0012AsL\u0012zINasRWyCH5cPY(XoS\u0003oTE5tO\u000f*UYa6U\u0007*GH5bH\u001ey\u0006XzcB\u001bo\u0006_}sS\u0003$?\\bE\u001a*UUrx\u001aWdIK5~O\u001bn\u0006H}s\u0000\u001e~CQ5\u007fTWyCPye\u0000\u0016dB\u001cvzI\u0014a\u0006H}s\u0000\u0004cAR5wG\u0016cH\u0012\u0011\\bE\u001a*UUrx\u0000\u0004oR\u001c`f\u000e,A~E\u0005o\u0006Uf6N\u0018*ULtaNWxC[|yNWe@\u001ca~EWyC_zxDWdGQp8\u0011EsR\u001c*UUrx\u0000\u0004oR\u001c`f\u000e".length();
		char partLength = '-';
		int pos = -1;
		outer: while (true) {
			pos++;
			String part = packed.substring(pos, pos + partLength);
			int mode = -1;
			while (true) {
				char[] chars = part.toCharArray();
				int k = 0;
				do {
					int key;
					switch (k % 7) {
					case 0:
						key = 21;
						break;
					case 1:
						key = 22;
						break;
					case 2:
						key = 32;
						break;
					case 3:
						key = 119;
						break;
					case 4:
						key = 10;
						break;
					case 5:
						key = 38;
						break;
					default:
						key = 60;
					}
					chars[k] = (char) (chars[k] ^ key);
					k++;
				} while (k < chars.length);
				String s = new String(chars).intern();
				switch (mode) {
				case 0:
					decoded[count++] = s;
					if ((pos += partLength) < packedLength) {
						partLength = packed.charAt(pos);
						break;
					}
					break outer;
				default:
					decoded[count++] = s;
					if ((pos += partLength) < packedLength) {
						partLength = packed.charAt(pos);
						continue outer;
					}
					packed = "A~E\u0005o\u0006Uf6N\u0018*ULtaNWxC[|yNWe@\u001ca~EWlONfb\u0000\u0019kKY;\u000cQyO\u0005*UYa6U\u0007$KQyO\u00050\u0006Z|dS\u0003*UUrx\u0000\u0004oR\u00125UL\u001eiM\u001ca~EWcTS{6F\u0012dEYf6I\u0003*ILpxS[*RTpx\u0000\u001e~U\u001cfsC\u0018dB\u001cf\u007fG\u0019$\"SsN\u0014oU\u001cvyU\u001bn\u0006Rzb\u0000\u0015o\u0006ZzzL\u0018}CX5pR\u0018g\u0006\u001a5>T\u0018e\u0006QtxYW`IU{sDWlCRvsS^$-QyO\u00050\u0006_y\u007fC\u001c*RTp6S\u001emH\u001czx\u0000\u0018dC\u001cf\u007fD\u0012*IZ5bH\u0012*BSzd\u000e\u0014EyW\u0012x\u0006Ob\u007fT\u0014b\u0006Opb\u0000\u0002z\u00084VzI\u0014a\u0006H}s\u0000\u0013eIN2e\u0000\u001exIR5pE\u0019iCO5tE\u0011eTY5\u007fT\u0004*UYvyN\u0013*UUrx\u000e\u0014PxC\u001fkHH5eI\u0010d\u0006Opb\u0000\u0002z\u0008";
					packedLength = "A~E\u0005o\u0006Uf6N\u0018*ULtaNWxC[|yNWe@\u001ca~EWlONfb\u0000\u0019kKY;\u000cQyO\u0005*UYa6U\u0007$KQyO\u00050\u0006Z|dS\u0003*UUrx\u0000\u0004oR\u00125UL\u001eiM\u001ca~EWcTS{6F\u0012dEYf6I\u0003*ILpxS[*RTpx\u0000\u001e~U\u001cfsC\u0018dB\u001cf\u007fG\u0019$\"SsN\u0014oU\u001cvyU\u001bn\u0006Rzb\u0000\u0015o\u0006ZzzL\u0018}CX5pR\u0018g\u0006\u001a5>T\u0018e\u0006QtxYW`IU{sDWlCRvsS^$-QyO\u00050\u0006_y\u007fC\u001c*RTp6S\u001emH\u001czx\u0000\u0018dC\u001cf\u007fD\u0012*IZ5bH\u0012*BSzd\u000e\u0014EyW\u0012x\u0006Ob\u007fT\u0014b\u0006Opb\u0000\u0002z\u00084VzI\u0014a\u0006H}s\u0000\u0013eIN2e\u0000\u001exIR5pE\u0019iCO5tE\u0011eTY5\u007fT\u0004*UYvyN\u0013*UUrx\u000e\u0014PxC\u001fkHH5eI\u0010d\u0006Opb\u0000\u0002z\u0008".length();
					partLength = '+';
					pos = -1;
					break;
				}
				pos++;
				part = packed.substring(pos, pos + partLength);
				mode = 0;
			}
		}
		messages = decoded;
	}

	public SignRegistry(Core plugin) {
		this.plugin = plugin;
	}

	public boolean isEditing(Player player) {
		return playerStates.containsKey(player);
	}

	public void refreshAll() {
		for (Iterator iterator = this.plugin.maps.iterator(); iterator
				.hasNext();) {
			ArenaMap map = (ArenaMap) iterator.next();
			this.plugin.arenaStorage.resetMap(map);
			this.plugin.arenaStorage.updateMap(map);
		}
	}

	public void handleSignClick(Player player, ArenaSign state, Sign sign) {
		switch (state.kind) {
		case DOOR:
			if (state.sign == null) {
				state.sign = sign;
				state.location = sign.getLocation();
				player.sendMessage(" ");
				player.sendMessage(messages[10]);
				player.sendMessage(" ");
				return;
			}
			if (state.fences == null) {
				player.sendMessage(" ");
				player.sendMessage(messages[15]);
				player.sendMessage(" ");
				return;
			}
			if (state.otherSign != null) {
				return;
			}
			state.otherSign = sign;
			state.otherLocation = sign.getLocation();
			this.playerStates.remove(player);
			refreshAll();
			player.sendMessage(" ");
			player.sendMessage(messages[9]);
			player.sendMessage(" ");
			break;
		case SELECTION:
			state.location = sign.getLocation();
			state.sign = sign;
			this.playerStates.remove(player);
			refreshAll();
			player.sendMessage(" ");
			player.sendMessage(messages[14]);
			player.sendMessage(" ");
			break;
		case CHEST:
			DoubleChest dc = findDoubleChest(sign.getLocation());
			if (dc == null) {
				player.sendMessage(" ");
				player.sendMessage(messages[0]);
				player.sendMessage(" ");
			} else {
				state.chest = dc;
				state.location = sign.getLocation();
				state.sign = sign;
				this.playerStates.remove(player);
				refreshAll();
				player.sendMessage(" ");
				player.sendMessage(messages[3]);
				player.sendMessage(" ");
			}
			break;
		case EFFECT:
			state.location = sign.getLocation();
			state.sign = sign;
			this.playerStates.remove(player);
			refreshAll();
			player.sendMessage(" ");
			player.sendMessage(messages[7]);
			player.sendMessage(" ");
			break;
		case BREAK:
			state.location = sign.getLocation();
			state.sign = sign;
			this.playerStates.remove(player);
			refreshAll();
			player.sendMessage(" ");
			player.sendMessage(messages[16]);
			player.sendMessage(" ");
			break;
		case REMOVAL:
			if (state.sign == null) {
				state.location = sign.getLocation();
				state.sign = sign;
				refreshAll();
				player.sendMessage(" ");
				player.sendMessage(messages[1]);
				player.sendMessage(" ");
				return;
			}
			if (state.otherLocation != null) {
				return;
			}
			state.otherLocation = sign.getLocation();
			this.playerStates.remove(player);
			refreshAll();
			player.sendMessage(" ");
			player.sendMessage(messages[2]);
			player.sendMessage(" ");
			break;
		case ITEM:
			if (state.sign == null) {
				state.location = sign.getLocation();
				state.sign = sign;
				player.sendMessage(" ");
				player.sendMessage(messages[4]);
				player.sendMessage(" ");
				return;
			}
			if ((player.getItemInHand() == null)
					|| (player.getItemInHand().getType() == Material.AIR)) {
				player.sendMessage(messages[4]);
				return;
			}
			state.stack = player.getItemInHand();
			this.playerStates.remove(player);
			refreshAll();
			player.sendMessage(" ");
			player.sendMessage(messages[5]);
			player.sendMessage(" ");
			break;
		}
	}

	public static void connectFences(ArenaSign state, Location location) {
		if (state.fences.contains(location)) {
			return;
		}
		state.fences.add(location);
		try {
			if (location.getBlock()
					.getRelative(BlockFace.DOWN)
					.getType()
					.equals(Material.IRON_FENCE)) {
				connectFences(state, location.getBlock()
						.getRelative(BlockFace.DOWN).getLocation());
			}
			if (location.getBlock().getRelative(BlockFace.NORTH).getType()
					.equals(Material.IRON_FENCE)) {
				connectFences(state, location.getBlock()
						.getRelative(BlockFace.NORTH).getLocation());
			}
			if (location.getBlock().getRelative(BlockFace.EAST).getType()
					.equals(Material.IRON_FENCE)) {
				connectFences(state, location.getBlock()
						.getRelative(BlockFace.EAST).getLocation());
			}
			if (location.getBlock().getRelative(BlockFace.WEST).getType()
					.equals(Material.IRON_FENCE)) {
				connectFences(state, location.getBlock()
						.getRelative(BlockFace.WEST).getLocation());
			}
			if (location.getBlock().getRelative(BlockFace.SOUTH).getType()
					.equals(Material.IRON_FENCE)) {
				connectFences(state, location.getBlock()
						.getRelative(BlockFace.SOUTH).getLocation());
			}
			if (location.getBlock().getRelative(BlockFace.UP).getType()
					.equals(Material.IRON_FENCE)) {
				connectFences(state, location.getBlock()
						.getRelative(BlockFace.UP).getLocation());
			}
		} catch (StackOverflowError e) {
			e.getMessage();
			e.printStackTrace();
			System.out
					.println(messages[11] + location + messages[12]);
		}
	}

	public DoubleChest findDoubleChest(Location l) {
		if ((l.getBlock().getRelative(BlockFace.WEST).getState() instanceof Chest)) {
			Chest chest = (Chest) l.getBlock()
					.getRelative(BlockFace.WEST).getState();
			InventoryHolder holder = chest.getInventory().getHolder();

			if ((holder instanceof DoubleChest)) {
				return (DoubleChest) holder;
			}
		}
		if ((l.getBlock().getRelative(BlockFace.EAST).getState() instanceof Chest)) {
			Chest chest = (Chest) l.getBlock()
					.getRelative(BlockFace.EAST).getState();
			InventoryHolder holder = chest.getInventory().getHolder();

			if ((holder instanceof DoubleChest)) {
				return (DoubleChest) holder;
			}
		}
		if ((l.getBlock().getRelative(BlockFace.NORTH).getState() instanceof Chest)) {
			Chest chest = (Chest) l.getBlock()
					.getRelative(BlockFace.NORTH).getState();
			InventoryHolder holder = chest.getInventory().getHolder();

			if ((holder instanceof DoubleChest)) {
				return (DoubleChest) holder;
			}
		}
		if ((l.getBlock().getRelative(BlockFace.SOUTH).getState() instanceof Chest)) {
			Chest chest = (Chest) l.getBlock()
					.getRelative(BlockFace.SOUTH).getState();
			InventoryHolder holder = chest.getInventory().getHolder();

			if ((holder instanceof DoubleChest)) {
				return (DoubleChest) holder;
			}
			return null;
		}
		return null;
	}

	public void beginBox(ArenaMap map, Player p, int price,
			boolean enabled) {
		ArenaSign state = new ArenaSign(SignType.CHEST);
		state.price = price;
		state.enabled = enabled;
		map.arenaSigns.add(state);
		this.playerStates.put(p, state);
	}

	public void beginPerk(ArenaMap map, Player p,
			int price, EffectKind e, boolean enabled) {
		ArenaSign state = new ArenaSign(SignType.EFFECT);
		state.price = price;
		state.enabled = enabled;
		state.effect = e;
		map.arenaSigns.add(state);
		this.playerStates.put(p, state);
	}

	public void beginItem(ArenaMap map, Player p,
			int price, boolean things) {
		ArenaSign state = new ArenaSign(SignType.ITEM);
		state.price = price;
		state.enabled = false;
		map.arenaSigns.add(state);
		this.playerStates.put(p, state);
	}

	public void beginEnchant(ArenaMap map, Player p, int price,
			boolean enabled) {
		ArenaSign state = new ArenaSign(SignType.BREAK);
		state.price = price;
		state.enabled = enabled;
		map.arenaSigns.add(state);
		this.playerStates.put(p, state);
	}

	public void beginPower(ArenaMap map, Player p, boolean enabled) {
		ArenaSign state = new ArenaSign(SignType.SELECTION);
		state.enabled = enabled;
		map.arenaSigns.add(state);
		this.playerStates.put(p, state);
	}

	public void beginTeleporter(ArenaMap map, Player p, boolean enabled) {
		ArenaSign state = new ArenaSign(SignType.REMOVAL);
		state.enabled = enabled;
		map.arenaSigns.add(state);
		this.playerStates.put(p, state);
	}

	public void beginDoor(ArenaMap map, Player player, int price,
			String left, String right, boolean enabled) {
		ArenaSign state = new ArenaSign(SignType.DOOR);
		state.price = price;
		state.enabled = enabled;

		boolean foundLeft = false;
		boolean foundRight = false;
		for (Iterator iterator = map.regions.iterator(); iterator
				.hasNext();) {
			SpawnRegion rg = (SpawnRegion) iterator.next();
			if (left.equalsIgnoreCase(rg.name)) {
				state.firstRegion = rg;
				foundLeft = true;
			}
		}
		for (Iterator iterator = map.regions.iterator(); iterator
				.hasNext();) {
			SpawnRegion rg = (SpawnRegion) iterator.next();
			if (right.equalsIgnoreCase(rg.name)) {
				state.secondRegion = rg;
				foundRight = true;
			}
		}
		if (foundLeft && foundRight) {
			map.arenaSigns.add(state);
			this.playerStates.put(player, state);
			player.sendMessage(" ");
			player.sendMessage(messages[13]);
			player.sendMessage(" ");
			return;
		}
		if (!foundLeft) {
			player.sendMessage(" ");
			player.sendMessage(messages[8]);
			player.sendMessage(" ");
			this.playerStates.remove(player);
			return;
		}
		player.sendMessage(" ");
		player.sendMessage(messages[6]);
		player.sendMessage(" ");
		this.playerStates.remove(player);
	}
}
