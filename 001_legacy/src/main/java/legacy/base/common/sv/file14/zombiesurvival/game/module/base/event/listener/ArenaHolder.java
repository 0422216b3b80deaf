package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// Holds a game for its start task; starting games is the work of "Zombie Survival II".
public class ArenaHolder {
	ArenaContext arena;

	public ArenaHolder(ArenaContext arena) {
		this.arena = arena;
	}

	static ArenaContext getArena(ArenaHolder holder) {
		return holder.arena;
	}
}
