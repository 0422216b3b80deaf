package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// SoundScheduler's repeating task during a game: the game's sound to its players.
class SoundBroadcaster implements Runnable {
	final ArenaContext context;

	SoundBroadcaster(SoundScheduler scheduler, ArenaContext context) {
		this.context = context;
	}

	public void run() {
		this.context.broadcast(this);
	}
}
