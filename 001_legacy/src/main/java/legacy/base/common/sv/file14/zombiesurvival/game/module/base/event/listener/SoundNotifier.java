package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// The power switch of a game; turning it on is the work of "Zombie Survival III".
public class SoundNotifier {
	ArenaContext controller;

	public SoundNotifier(ArenaContext controller) {
		this.controller = controller;
	}
}
