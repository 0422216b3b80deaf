package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import sv.file14.zombiesurvival.Core;

// One game (session) on an arena map: its players, its phase and when each phase's countdown ends.
// Playing the game (joining, waves, the reset) is the work of "Zombie Survival II".
public class ArenaContext {
	public static boolean flag;
	public Core core;
	public Core plugin;
	public Arena2 arena;
	public List<GamePlayer> players = new ArrayList<GamePlayer>();
	public int maxPlayers;
	public GamePhase phase = GamePhase.WAITING;
	public HashMap phaseEnds = new HashMap();
	public HashMap activePerks = new HashMap();
	public HashMap scoreboards = new HashMap();
	public HashMap displayNames = new HashMap();
	public HashMap<String, String> customNames = new HashMap<String, String>();
	public HashMap dropPerks = new HashMap();
	public List blocks = new ArrayList();
	public List primaryEntries = new ArrayList();
	public List secondaryEntries = new ArrayList();
	public int round;
	public int timer;
	public int totalWaves;
	public int currentWave;
	public int maxWave;
	public int required;
	public int current;
	public boolean running;
	public boolean finished;
	public ArenaStats stats;
	public SignRenderer signs;
	public NpcTargetManager spawns;
	public ArenaHandler handler;
	public SoundBroadcaster broadcaster;

	public ArenaContext(Core core) {
		this.core = core;
		this.plugin = core;
		Integer max = core.getIntSetting("max-players");
		this.maxPlayers = max == null ? 0 : max;
		this.stats = new ArenaStats(this);
		this.signs = new SignRenderer(this);
		this.spawns = new NpcTargetManager(this);
		this.handler = new ArenaHandler(this);
	}

	public GamePlayer getGamePlayer(Player player) {
		for (GamePlayer gamePlayer : this.players) {
			if (gamePlayer.getPlayer().equals(player))
				return gamePlayer;
		}
		return null;
	}

	public boolean hasPlayer(Player player) {
		return getGamePlayer(player) != null;
	}

	public SpawnedZombie getZombie(Entity entity) {
		for (Iterator it = this.stats.pending.iterator(); it.hasNext();) {
			SpawnedZombie zombie = (SpawnedZombie) it.next();
			if (zombie.getEntity().equals(entity))
				return zombie;
		}
		return null;
	}

	public boolean hasEntity(Entity entity) {
		return getZombie(entity) != null;
	}

	// the game has ended and waits for its reset
	public boolean isFinished() {
		return this.finished;
	}

	public void setJoined(Player player, boolean joined) {
		if (!joined) {
			removePlayer(player, true);
		} else if (!hasPlayer(player)) {
			this.players.add(new GamePlayer(player, this));
		}
	}

	public void removePlayer(Player player, boolean leave) {
		this.players.remove(getGamePlayer(player));
	}

	public void stop(boolean disable) {
		for (GamePlayer gamePlayer : new ArrayList<GamePlayer>(this.players))
			removePlayer(gamePlayer.getPlayer(), disable);
	}

	// left for "Zombie Survival II": what its callers mean by these
	public void setStarted(boolean started) {
	}

	public void spawnAt(Location location) {
	}

	public void broadcast(SoundBroadcaster broadcaster) {
	}
}
