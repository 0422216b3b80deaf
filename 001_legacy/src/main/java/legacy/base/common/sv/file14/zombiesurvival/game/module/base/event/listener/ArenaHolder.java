package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// Holds a game for its start task (GameStartTask).
public class ArenaHolder {
	ArenaContext arena;

	public ArenaHolder(ArenaContext arena) {
		this.arena = arena;
	}

	static ArenaContext getArena(ArenaHolder holder) {
		return holder.arena;
	}
}
