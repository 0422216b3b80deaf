package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

// The mystery box of a game; its rolls are the work of "Zombie Survival III".
public class Config {
	public static boolean skipChecks;
	ArenaContext context;
	ArenaContext manager;
	private Integer countdown = Integer.valueOf(10);

	public Config(ArenaContext context) {
		this.context = context;
		this.manager = context;
	}

	static Integer getCountdown(Config config) {
		return config.countdown;
	}

	static void setCountdown(Config config, Integer countdown) {
		config.countdown = countdown;
	}

	public ItemStack getItem() {
		throw new UnsupportedOperationException("the mystery box: Zombie Survival III");
	}

	public ItemStack createDrop() {
		throw new UnsupportedOperationException("the mystery box: Zombie Survival III");
	}

	public boolean isAllowed(Material material) {
		throw new UnsupportedOperationException("the mystery box: Zombie Survival III");
	}

	public boolean isRewardItem(Material material) {
		throw new UnsupportedOperationException("the mystery box: Zombie Survival III");
	}

	public void releaseSign(ArenaSign sign) {
		throw new UnsupportedOperationException("the mystery box: Zombie Survival III");
	}

	public void finishDrop(GamePlayer player, ArenaSign sign) {
		throw new UnsupportedOperationException("the mystery box: Zombie Survival III");
	}
}
