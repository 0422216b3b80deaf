package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.entity.Player;

// Shows a player a title; the game's use of it is the work of "Zombie Survival II".
public class TitleSender {
	public static void send(Player player, String title) {
	}
}
