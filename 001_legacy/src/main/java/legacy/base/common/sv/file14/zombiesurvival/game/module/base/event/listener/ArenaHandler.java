package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;

import org.bukkit.Bukkit;

// A game's clock, made anew for each game at its reset: each second the countdowns of the lobby and the start,
// then the time the downed players have left, and the sidebars.
public class ArenaHandler implements Runnable {
	ArenaContext arena;
	SoundScheduler scheduler;
	int taskId;

	public ArenaHandler(ArenaContext arena) {
		this.arena = arena;
		this.scheduler = new SoundScheduler(arena);
	}

	public void start() {
		this.arena.running = true;
		this.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.arena.core, this, 20L, 20L);
	}

	public void cancel() {
		Bukkit.getScheduler().cancelTask(this.taskId);
		this.arena.running = false;
	}

	public void run() {
		ArenaContext game = this.arena;
		if (game.phase == GamePhase.IN_GAME) {
			game.timer++;
			for (GamePlayer gamePlayer : new ArrayList<GamePlayer>(game.players)) {
				if (gamePlayer.status == PlayerRole.SURVIVOR && game.timer - gamePlayer.downedAt >= ArenaContext.DOWN_TIME)
					gamePlayer.getPlayer().setHealth(0.0);
			}
		} else if (--game.timer > 0) {
			game.phaseEnds.put(game.phase, System.currentTimeMillis() + game.timer * 1000L);
		} else if (game.phase == GamePhase.WAITING) {
			game.begin();
		} else {
			game.nextWave();
		}
		game.update();
	}
}
