package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import sv.file14.zombiesurvival.Core;

// Sends the players of a game a title.
public class NmsMessenger {
	public NmsMessenger(Core core) {
	}

	public void send(ArenaContext game, String title, String subtitle) {
		for (GamePlayer gamePlayer : game.players)
			gamePlayer.getPlayer().sendTitle(title, subtitle);
	}
}
