package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import sv.file14.zombiesurvival.Core;

// Sends the players of a game a title; its use is the work of "Zombie Survival III".
public class NmsMessenger {
	Core core;

	public NmsMessenger(Core core) {
		this.core = core;
	}

	public void send(ArenaContext game, String title, String subtitle) {
		throw new UnsupportedOperationException("titles: Zombie Survival III");
	}
}
