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
		String packed = "";
		int packedLength = "".length();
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
					packed = "";
					packedLength = "".length();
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
			Arena2 map = (Arena2) iterator.next();
			this.plugin.gameManager.resetMap(map);
			this.plugin.gameManager.updateMap(map);
		}
	}

	public void handleSignClick(Player player, ArenaSign state, Sign sign) {
		switch (state.owner) {
		case DOOR:
			if (state.sign == null) {
				state.sign = sign;
				state.location = sign.getLocation();
				player.sendMessage(" ");
				player.sendMessage(messages[10]);
				player.sendMessage(" ");
				return;
			}
			if (state.items == null) {
				player.sendMessage(" ");
				player.sendMessage(messages[15]);
				player.sendMessage(" ");
				return;
			}
			if (state.otherSign != null) {
				return;
			}
			state.otherSign = sign;
			state.signLocation = sign.getLocation();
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
			if (state.signLocation != null) {
				return;
			}
			state.signLocation = sign.getLocation();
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
					|| (player.getItemInHand().getType() == Material.AIR))
				return;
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
		if (state.items.contains(location)) {
			return;
		}
		state.items.add(location);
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
			return null;
		}
		if ((l.getBlock().getRelative(BlockFace.EAST).getState() instanceof Chest)) {
			Chest chest = (Chest) l.getBlock()
					.getRelative(BlockFace.EAST).getState();
			InventoryHolder holder = chest.getInventory().getHolder();

			if ((holder instanceof DoubleChest)) {
				return (DoubleChest) holder;
			}
			return null;
		}
		if ((l.getBlock().getRelative(BlockFace.NORTH).getState() instanceof Chest)) {
			Chest chest = (Chest) l.getBlock()
					.getRelative(BlockFace.NORTH).getState();
			InventoryHolder holder = chest.getInventory().getHolder();

			if ((holder instanceof DoubleChest)) {
				return (DoubleChest) holder;
			}
			return null;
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

	public void beginChestSelection(Arena2 map, Player p, int delay,
			boolean flagM) {
		ArenaSign state = new ArenaSign(SignType.CHEST);
		state.count = delay;
		state.flagM = flagM;
		map.doorBlocks.add(state);
		this.playerStates.put(p, state);
	}

	public void beginSignSelection(Arena2 map, Player p,
			int delay, EffectKind e, boolean flagM) {
		ArenaSign state = new ArenaSign(SignType.EFFECT);
		state.count = delay;
		state.flagM = flagM;
		state.itemEntry = e;
		map.doorBlocks.add(state);
		this.playerStates.put(p, state);
	}

	public void beginDestinationSelection(Arena2 map, Player p,
			int delay, boolean things) {
		ArenaSign state = new ArenaSign(SignType.ITEM);
		state.count = delay;
		state.flagM = false;
		map.doorBlocks.add(state);
		this.playerStates.put(p, state);
	}

	public void beginBreakSign(Arena2 map, Player p, int delay,
			boolean flagM) {
		ArenaSign state = new ArenaSign(SignType.BREAK);
		state.count = delay;
		state.flagM = flagM;
		map.doorBlocks.add(state);
		this.playerStates.put(p, state);
	}

	public void beginSelection(Arena2 map, Player p, boolean flagM) {
		ArenaSign state = new ArenaSign(SignType.SELECTION);
		state.flagM = flagM;
		map.doorBlocks.add(state);
		this.playerStates.put(p, state);
	}

	public void beginRemoval(Arena2 map, Player p, boolean flagM) {
		ArenaSign state = new ArenaSign(SignType.REMOVAL);
		state.flagM = flagM;
		map.doorBlocks.add(state);
		this.playerStates.put(p, state);
	}

	public void beginLineMatch(Arena2 map, Player player, int delay,
			String left, String right, boolean flagM) {
		ArenaSign state = new ArenaSign(SignType.DOOR);
		state.count = delay;
		state.flagM = flagM;

		boolean foundLeft = false;
		boolean foundRight = false;
		for (Iterator iterator = map.spawnPoints.iterator(); iterator
				.hasNext();) {
			Team2 rg = (Team2) iterator.next();
			if (left.equalsIgnoreCase(rg.name)) {
				state.slotFirst = rg;
				foundLeft = true;
			}
		}
		for (Iterator iterator = map.spawnPoints.iterator(); iterator
				.hasNext();) {
			Team2 rg = (Team2) iterator.next();
			if (right.equalsIgnoreCase(rg.name)) {
				state.slotSecond = rg;
				foundRight = true;
			}
		}
		if (foundLeft && foundRight) {
			map.doorBlocks.add(state);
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
