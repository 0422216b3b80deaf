/*
 * Counts down a MysteryBox's countdown once per run and, when it reaches zero, removes the item
 * offered at an ArenaSign and frees the chest. The countdown lives on the owner and is reached
 * through MysteryBox's static accessors. Every time the task cancels itself, it resets the
 * countdown to 10.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.scheduler.BukkitRunnable;

class CountdownTask extends BukkitRunnable {
	final MysteryBox owner;
	private final ArenaSign holder;

	CountdownTask(MysteryBox owner, ArenaSign holder) {
		this.owner = owner;
		this.holder = holder;
	}

	public void run() {
		MysteryBox.setCountdown(this.owner, Integer.valueOf(MysteryBox.getCountdown(this.owner).intValue() - 1));
		// With no item shown, the task stops once the count drops below 7. Because that branch
		// resets the count to 10, the zero check below then returns.
		if (this.holder.item == null && MysteryBox.getCountdown(this.owner).intValue() < 7) {
			this.owner.context.core.versionDispatcher.dispatch(this.holder.chest.getLocation(), false);
			this.holder.player = null;
			MysteryBox.setCountdown(this.owner, Integer.valueOf(10));
			this.cancel();
		}

		if (MysteryBox.getCountdown(this.owner).intValue() != 0) {
			return;
		}

		if (this.holder.item != null) {
			if (this.owner.isBear(this.holder.item.getItemStack().getType())) {
				this.owner.releaseSign(this.holder);
			}

			this.holder.item.remove();
			this.holder.item = null;
			this.holder.itemOffered = false;
			this.owner.context.core.versionDispatcher.dispatch(this.holder.chest.getLocation(), false);
			this.holder.player = null;
		}

		MysteryBox.setCountdown(this.owner, Integer.valueOf(10));
		this.cancel();

	}
}
