package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;

// Shows a player a title.
public class TitleSender {
	public static void send(Player player, String title) {
		player.sendTitle(title, "");
	}
}
