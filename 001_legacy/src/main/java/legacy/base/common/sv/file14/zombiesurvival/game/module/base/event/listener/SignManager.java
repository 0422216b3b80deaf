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
	public HashMap<Location, JoinSign> signs = new HashMap<Location, JoinSign>();
	public Core core;
	public boolean loaded = false;

	public SignManager(Core core) {
		this.core = core;
	}

	public void loadSigns() {
		if (core.signsConfig.getKeys(false) == null) {
			loaded = true;
			return;
		}

		for (String key : core.signsConfig.getKeys(false)) {
			Location loc = core.arenaStorage.parseLocation(core.signsConfig
					.getString(key + strings[8]));
			ArenaContext arena = core.getArena(core.signsConfig
					.getString(key + strings[7]));

			if (loc == null) {
				continue;

			}
			if (arena == null) {
				continue;
			} else if (signs.get(loc) != null) {
				continue;

			}
			JoinSign sp = new JoinSign(arena, loc);
			signs.put(loc, sp);
		}
		loaded = true;
	}

	public Collection<JoinSign> getSigns() {
		return signs.values();
	}

	public void updateSigns() {
		if (!loaded)
			return;

		List<String> lines = (List<String>) core.config.getList(strings[11]);

		for (JoinSign sp : getSigns()) {
			String string = null;
			if (!sp.getSign().getChunk().isLoaded()) {
				continue;

			} else {
				if (sp.getArena().isFinished()) {
					String fstring = (core.getStringSetting(strings[12]));
					String[] divided = fstring.split(":");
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
						String[] divided = fstring.split(":");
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
						String[] divided = fstring.split(":");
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
						String[] divided = fstring.split(":");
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
		String packed = "6Z\u0011?\u0002&\u0009;[V\"[4\u0012(\\\u00166\u00021\u0009/E\u00140V\u0007yT\n4A4E\u0009yE\u00140V0\u0012/\u0010\u00196Z\u0011?\u0002&\u0009;[V&N<\u00145[\u001f|K<\u0013,Y\u0019(\u00196Z\u0011?\u0002&\u0009;[V8Ax\u0007=X\u001d|K<\u0013,Y\u0019(\u00176Z\u0011?\u0002&\u0009;[V&N<\u00145[\u001f|M9\u000f?^\u0007yG\u0017$A1E\u0006rT\n4A4\u0009rY\u00172N!\u00093[\u00186Z\u0011?\u0002&\u0009;[V\"[4\u0012(\\\u00166\u00027\u000c3V\u0013\u0007yF\u000c0[0E";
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
			packed = "6Z\u0011?\u0002&\u0009;[V=F;\u0005qS\u0017#B4\u0014/\u001a6Z\u0011?\u0002&\u0009;[V#J&\u0014=G\u000c8A2M>Y\u00172D\u001c6Z\u0011?\u0002&\u0009;[V#J&\u0014=G\u000c8A2M8\\\u000b!C4\u0019\u00176Z\u0011?\u0002&\u0009;[V8Ax\u0007=X\u001d|M9\u000f?^";
			packedLength = packed.length();
			segmentLength = '\u0016';
			offset = -1;
		}
		strings = decoded;
	}
}
