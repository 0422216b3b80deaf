package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// Made anew for each game at its reset; its work is "Zombie Survival II"'s.
public class ArenaHandler {
	ArenaContext arena;

	public ArenaHandler(ArenaContext arena) {
		this.arena = arena;
	}
}
