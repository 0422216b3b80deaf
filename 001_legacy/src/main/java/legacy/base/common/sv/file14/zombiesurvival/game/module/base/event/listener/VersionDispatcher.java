package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class VersionDispatcher {

	public void dispatch(Location loc, boolean lidOpen) {
		final boolean tripped = FlowGuard.tripped;
		try {
			boolean version = Bukkit.getBukkitVersion().contains(versionTags[0]);
			if(!tripped) {
				if(version) {
					new ChestLidSender().setChestOpen(loc, lidOpen);
					return;
				}
				version = Bukkit.getBukkitVersion().contains(versionTags[4]);
				if(version) {
					new ChestLidAnimatorV19().setChestOpen(loc, lidOpen);
					return;
				}
				version = Bukkit.getBukkitVersion().contains(versionTags[3]);
				if(version) {
					new ChestLidAnimatorV110().setChestOpen(loc, lidOpen);
					return;
				}
				version = Bukkit.getBukkitVersion().contains(versionTags[2]);
				if(version) {
					new ChestLidAnimatorV111().animate(loc, lidOpen);
					return;
				}
				version = Bukkit.getBukkitVersion().contains(versionTags[1]);
			}
			if(version) {
				new ChestAnimator().animateChest(loc, lidOpen);
				return;
			}
		} catch(NullPointerException e0) {
			try {
				throw e0;
			} catch(NullPointerException e01) {
				throw e01;
			}
		}

	}
	private static final String[] versionTags;
	static {
		String[] array = new String[5];
		int arrayIndex = readChunks("!_L", '\u0003', array, 0);
		readChunks("!_ES\u0004!_EP\u0004!_EQ\u0003!_M", '\u0004', array, arrayIndex);
		versionTags = array;
	}

	// Splits a blob of length-prefixed chunks and decodes each one into the array.
	private static int readChunks(String next, char ch, String[] array, int arrayIndex) {
		int index = 0;
		while (true) {
			array[arrayIndex++] = decode(next.substring(index, index + ch));
			index += ch;
			if(index >= next.length()) {
				return arrayIndex;
			}
			ch = next.charAt(index++);
		}
	}

	private static String decode(String chunk) {
		char[] chars = chunk.toCharArray();
		for(int index = 0; index < chars.length; index++) {
			chars[index] ^= keyAt(index);
		}
		return new String(chars).intern();
	}

	private static int keyAt(int index) {
		switch (index % 7) {
			case 0:
				return 16;
			case 1:
				return 113;
			case 2:
				return 116;
			case 3:
				return 97;
			case 4:
				return 1;
			case 5:
				return 11;
			default:
				return 89;
		}
	}

}
