package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.scheduler.BukkitRunnable;

class CountdownTask extends BukkitRunnable {
	final Config owner;
	private final ArenaSign holder;

	CountdownTask(Config owner, ArenaSign holder) {
		this.owner = owner;
		this.holder = holder;
	}

	public void run() {
		Config.setCountdown(this.owner, Integer.valueOf(Config.getCountdown(this.owner).intValue() - 1));
		if (this.holder.item == null && Config.getCountdown(this.owner).intValue() < 7) {
			this.owner.context.core.kitManager.dispatch(this.holder.chest.getLocation(), false);
			this.holder.player = null;
			Config.setCountdown(this.owner, Integer.valueOf(10));
			this.cancel();
		}

		if (Config.getCountdown(this.owner).intValue() != 0) {
			return;
		}

		if (this.holder.item != null) {
			if (this.owner.isAllowed(this.holder.item.getItemStack().getType())) {
				this.owner.releaseSign(this.holder);
			}

			this.holder.item.remove();
			this.holder.item = null;
			this.holder.flagN = false;
			this.owner.context.core.kitManager.dispatch(this.holder.chest.getLocation(), false);
			this.holder.player = null;
		}

		Config.setCountdown(this.owner, Integer.valueOf(10));
		this.cancel();

	}
}
