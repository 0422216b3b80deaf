package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

class ArrivalEffectsTask implements Runnable {
	final Teleporter teleporter;
	private final ArenaSign spawnTarget;
	private final List<Player> arrivedPlayers;
	private static final String[] lookupKeys;

	ArrivalEffectsTask(Teleporter teleporter, ArenaSign spawnTarget, List<Player> arrivedPlayers) {
		this.teleporter = teleporter;
		this.spawnTarget = spawnTarget;
		this.arrivedPlayers = arrivedPlayers;
	}

	@Override
	public void run() {
		if (teleporter.arena.isFinished()) {
			return;
		}

		if (teleporter.arena.core.getStringSetting(ArrivalEffectsTask.lookupKeys[2]) != null && teleporter.arena.core.getIntSetting(ArrivalEffectsTask.lookupKeys[0]) != null && teleporter.arena.core.getIntSetting(ArrivalEffectsTask.lookupKeys[1]) != null && !teleporter.arena.core.getStringSetting(ArrivalEffectsTask.lookupKeys[2]).isEmpty()) {
			spawnTarget.location.getWorld().playSound(spawnTarget.location, Sound.valueOf(teleporter.arena.core.getStringSetting(ArrivalEffectsTask.lookupKeys[2])), teleporter.arena.core.getIntSetting(ArrivalEffectsTask.lookupKeys[0]), teleporter.arena.core.getIntSetting(ArrivalEffectsTask.lookupKeys[1]));
		}

		Iterator iterator = spawnTarget.location.getWorld().getNearbyEntities(spawnTarget.location, 3.0D, 3.0D, 3.0D).iterator();

		while (iterator.hasNext()) {
			Object entity = iterator.next();
			if (entity instanceof Player) {
				this.arrivedPlayers.add((Player) entity);
				((Entity) entity).teleport(spawnTarget.otherLocation);
				this.spawnTarget.location.getWorld().strikeLightningEffect(spawnTarget.location);
				Firework firework = (Firework) this.spawnTarget.location.getWorld().spawn(spawnTarget.location, Firework.class);
				FireworkMeta fireworkMeta = firework.getFireworkMeta();
				fireworkMeta.addEffect(FireworkEffect.builder().flicker(false).trail(true).with(FireworkEffect.Type.BURST).withColor(Color.BLUE).withFade(Color.AQUA).build());
				fireworkMeta.setPower(0);
				firework.setFireworkMeta(fireworkMeta);
				(new FireworkDetonateTask(this, firework)).runTaskLater(this.teleporter.arena.core, 2L);
				this.spawnTarget.otherLocation.getWorld().strikeLightningEffect(spawnTarget.otherLocation);
				Firework signFirework = (Firework) this.spawnTarget.otherLocation.getWorld().spawn(spawnTarget.otherLocation, Firework.class);
				FireworkMeta signFireworkMeta = signFirework.getFireworkMeta();
				signFireworkMeta.addEffect(FireworkEffect.builder().flicker(false).trail(true).with(FireworkEffect.Type.BURST).withColor(Color.BLUE).withFade(Color.AQUA).build());
				signFireworkMeta.setPower(0);
				signFirework.setFireworkMeta(signFireworkMeta);
				(new FireworkDetonateTask(this, signFirework)).runTaskLater(this.teleporter.arena.core, 2L);
			}
		}

	}

	// decodes the packed lookup keys, each chunk prefixed by its length
	static {
		String[] keys = new String[3];
		int keyIndex = 0;
		String packed = "X\u000e~v<#0X\u000e`>()2M\u0019ff>)o_\u0004g}(a4C\u0007g~) X\u000e~v<#0X\u000e`>()2M\u0019ff>)o_\u0004g}(a2E\u001fq{\u001aX\u000e~v<#0X\u000e`>()2M\u0019ff>)o_\u0004g}(";
		int packedLength = "X\u000e~v<#0X\u000e`>()2M\u0019ff>)o_\u0004g}(a4C\u0007g~) X\u000e~v<#0X\u000e`>()2M\u0019ff>)o_\u0004g}(a2E\u001fq{\u001aX\u000e~v<#0X\u000e`>()2M\u0019ff>)o_\u0004g}(".length();
		char chunkLength = '!';
		int offset = -1;

		while (true) {
			++offset;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int position = 0;

			do {
				int mask;
				switch (position % 7) {
				case 0:
					mask = 44;
					break;
				case 1:
					mask = 107;
					break;
				case 2:
					mask = 18;
					break;
				case 3:
					mask = 19;
					break;
				case 4:
					mask = 76;
					break;
				case 5:
					mask = 76;
					break;
				default:
					mask = 66;
				}

				chars[position] = (char) (chars[position] ^ mask);
				++position;
			} while (position < chars.length);

			keys[keyIndex++] = (new String(chars)).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
			} else {
				break;
			}
		}
		lookupKeys = keys;
	}

}
