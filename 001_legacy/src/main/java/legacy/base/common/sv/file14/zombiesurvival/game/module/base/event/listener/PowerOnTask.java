package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.Iterator;

class PowerOnTask implements Runnable {
	final PowerSwitch game;
	private final ArenaSign spawnTarget;
	private final GamePlayer member;
	private static final String[] lookupKeys;

	PowerOnTask(PowerSwitch game, ArenaSign spawnTarget, GamePlayer member) {
		this.game = game;
		this.spawnTarget = spawnTarget;
		this.member = member;
	}

	@Override
	public void run() {
		if (!this.game.controller.isFinished()) {
			this.game.controller.signs.updateSign(this.spawnTarget);
			if (this.game.controller.core.getStringSetting(PowerOnTask.lookupKeys[1]) != null && !this.game.controller.core.getStringSetting(PowerOnTask.lookupKeys[1]).isEmpty()) {
				this.game.controller.core.nmsMessenger.send(this.game.controller, "", this.game.controller.core.getStringSetting(PowerOnTask.lookupKeys[1]).replace(PowerOnTask.lookupKeys[0], this.member.player.getName()));
			}

			if (this.game.controller.core.getStringSetting(PowerOnTask.lookupKeys[2]) != null) {
				Iterator playerIterator = this.game.controller.players.iterator();

				while (playerIterator.hasNext()) {
					GamePlayer gamePlayer = (GamePlayer) playerIterator.next();
					gamePlayer.getPlayer().sendMessage(this.game.controller.core.getStringSetting(PowerOnTask.lookupKeys[2]).replace(PowerOnTask.lookupKeys[0], gamePlayer.player.getName()));
				}
			}
			Iterator signIterator = this.game.controller.arena.arenaSigns.iterator();

			while (signIterator.hasNext()) {
				ArenaSign sign = (ArenaSign) signIterator.next();
				if (sign.kind == SignType.EFFECT) {
					sign.enabled = true;
					this.game.controller.signs.updateSign(sign);
					sign.location.getWorld().strikeLightningEffect(sign.location);
				} else if (sign.kind == SignType.BREAK) {
					sign.enabled = true;
					this.game.controller.signs.updateSign(sign);
					sign.location.getWorld().strikeLightningEffect(sign.location);
				} else if (sign.kind == SignType.REMOVAL) {
					sign.enabled = true;
					sign.inUse = false;
					this.game.controller.signs.updateSign(sign);
					sign.location.getWorld().strikeLightningEffect(sign.location);
				}
			}

		}
	}

	// decodes the packed lookup keys, each chunk prefixed by its length
	static {
		String[] keys = new String[3];
		int keyIndex = 0;
		String packed = ")\u0019fx1q\u0006)\u000e|\u0006}|:9\u001bbD~p<x\u0011\u0010|\u0006}|:9\u001bbDg|;g\u0015k\u000c";
		int packedLength = ")\u0019fx1q\u0006)\u000e|\u0006}|:9\u001bbD~p<x\u0011\u0010|\u0006}|:9\u001bbDg|;g\u0015k\u000c".length();
		char chunkLength = '\b';
		int offset = -1;

		while (true) {
			++offset;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int position = 0;

			do {
				int mask;
				switch (position % 7) {
				case 0:
					mask = 12;
					break;
				case 1:
					mask = 105;
					break;
				case 2:
					mask = 10;
					break;
				case 3:
					mask = 25;
					break;
				case 4:
					mask = 72;
					break;
				case 5:
					mask = 20;
					break;
				default:
					mask = 116;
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
