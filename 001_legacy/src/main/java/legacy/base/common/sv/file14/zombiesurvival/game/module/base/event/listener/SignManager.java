package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;

import sv.file14.zombiesurvival.Core;

public class SignManager {
	private static final String[] strings;
	public HashMap<Location, SpawnPoint> signs = new HashMap<Location, SpawnPoint>();
	public Core core;
	public boolean loaded = false;

	public SignManager(Core core) {
		this.core = core;
	}

	public void loadSigns() {
		if (core.settings.getKeys(false) == null) {
			loaded = true;
			return;
		}

		for (String key : core.settings.getKeys(false)) {
			Location loc = core.gameManager.parseLocation(core.settings
					.getString(key + strings[8]));
			ArenaContext gPlayer = core.getPlayerByName(core.settings
					.getString(key + strings[7]));

			if (loc == null) {
				continue;

			}
			if (gPlayer == null) {
				continue;
			} else if (signs.get(loc) != null) {
				continue;

			}
			SpawnPoint sp = new SpawnPoint(gPlayer, loc);
			signs.put(loc, sp);
		}
		loaded = true;
	}

	public Collection<SpawnPoint> getSigns() {
		return signs.values();
	}

	public void updateSigns() {
		if (!loaded)
			return;

		List<String> lines = (List<String>) core.config.getList(strings[11]);

		for (SpawnPoint sp : getSigns()) {
			String string = null;
			if (!sp.getSign().getChunk().isLoaded()) {
				continue;

			} else {
				if (sp.getArena().isFinished()) {
					String fstring = (core.getStringSetting(strings[12]));
					String[] divided = fstring.split("");
					Material mat = Material.getMaterial(Integer
							.valueOf(divided[0]));
					String block = divided[1];
					byte blockdata = Byte.parseByte(block);
					if (mat == Material.AIR) {
					} else {
						sp.getAttachedBlock().setType(mat);
						sp.getAttachedBlock().setData(blockdata);
					}
					string = core.getStringSetting(strings[13]);
					sp.getSign().update();
				} else {
					if (sp.getArena().phase == GamePhase.WAITING
							&& sp.getArena().phaseEnds
									.containsKey(GamePhase.WAITING)) {
						String fstring = (core
								.getStringSetting(strings[9]));
						String[] divided = fstring.split("");
						Material mat = Material.getMaterial(Integer
								.valueOf(divided[0]));
						String block = divided[1];
						byte blockdata = Byte.parseByte(block);
						if (mat == Material.AIR) {
						} else {
							sp.getAttachedBlock().setType(mat);
							sp.getAttachedBlock().setData(blockdata);
						}
						string = core.getStringSetting(strings[0]);
						sp.getSign().update();
					} else if (sp.getArena().phase == GamePhase.WAITING) {
						String fstring = (core
								.getStringSetting(strings[5]));
						String[] divided = fstring.split("");
						Material mat = Material.getMaterial(Integer
								.valueOf(divided[0]));
						String block = divided[1];
						byte blockdata = Byte.parseByte(block);
						if (mat == Material.AIR) {
						} else {
							sp.getAttachedBlock().setType(mat);
							sp.getAttachedBlock().setData(blockdata);
						}
						string = core.getStringSetting(strings[3]);
						sp.getSign().update();
					} else if (sp.getArena().phase == GamePhase.STARTING
							|| sp.getArena().phase == GamePhase.IN_GAME) {
						String fstring = (core
								.getStringSetting(strings[14]));
						String[] divided = fstring.split("");
						Material mat = Material.getMaterial(Integer
								.valueOf(divided[0]));
						String block = divided[1];
						byte blockdata = Byte.parseByte(block);
						if (mat == Material.AIR) {
						} else {
							sp.getAttachedBlock().setType(mat);
							sp.getAttachedBlock().setData(blockdata);
						}
						string = core
								.getStringSetting(strings[4]);
						sp.getSign().update();
					}
				}
				for (int i = 0; i < lines.size(); i++) {
					sp.getSign().setLine(
							i,
							ChatColor.translateAlternateColorCodes('&', lines
									.get(i)
									.replace(strings[1], sp.getArena().arena.name)
									.replace(strings[2],
											"" + sp.getArena().players.size())
									.replace(strings[10], string)
									.replace(strings[6], "" + sp.getArena().round)));
				}
				sp.getSign().update();
			}
		}
	}

	// Decodes the string table: length-prefixed segments, each XORed with a 7-char key
	static {
		String[] decoded = new String[15];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		char segmentLength = '\u001a';
		int offset = -1;
		boolean secondPart = false;
		while (true) {
			char[] chars = packed.substring(++offset, offset + segmentLength)
					.toCharArray();
			int index = 0;
			do {
				int key;
				switch (index % 7) {
				case 0:
					key = 92;
					break;
				case 1:
					key = 53;
					break;
				case 2:
					key = 120;
					break;
				case 3:
					key = 81;
					break;
				case 4:
					key = 47;
					break;
				case 5:
					key = 85;
					break;
				default:
					key = 96;
					break;
				}
				chars[index] = (char) (chars[index] ^ key);
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((offset += segmentLength) < packedLength) {
				segmentLength = packed.charAt(offset);
				continue;
			}
			if (secondPart) {
				break;
			}
			// The table continues in a second packed string
			secondPart = true;
			packed = "";
			packedLength = packed.length();
			segmentLength = '\u0016';
			offset = -1;
		}
		strings = decoded;
	}
}
