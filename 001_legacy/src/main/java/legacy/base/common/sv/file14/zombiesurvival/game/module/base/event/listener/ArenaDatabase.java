package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

// The players' stats table; keeping stats is the work of "Zombie Survival IV".
public class ArenaDatabase {
	Core core;
	public String tableName;
	public String state;

	public ArenaDatabase(Core core) {
		this.core = core;
	}

	public boolean hasProfile(UUID uuid) {
		throw new UnsupportedOperationException("stats: Zombie Survival IV");
	}

	public Integer getStat(Player player, String stat) {
		throw new UnsupportedOperationException("stats: Zombie Survival IV");
	}

	public Integer getStat(UUID uuid, String stat) {
		throw new UnsupportedOperationException("stats: Zombie Survival IV");
	}

	public List getTopPlayers(String stat) {
		throw new UnsupportedOperationException("stats: Zombie Survival IV");
	}

	public List getTopScores(String stat) {
		throw new UnsupportedOperationException("stats: Zombie Survival IV");
	}

	public void update(Player player, int kills, int highestWave, int points, int damage, int healing, int revives) {
		throw new UnsupportedOperationException("stats: Zombie Survival IV");
	}
}
