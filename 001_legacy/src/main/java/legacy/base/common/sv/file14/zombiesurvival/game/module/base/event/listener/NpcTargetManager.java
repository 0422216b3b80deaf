package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.npc.NPCRegistry;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import sv.file14.zombiesurvival.api.PlayerStatsEvent;

// The zombies of a game's waves, spawned by NpcSpawnTask through Citizens at the enabled spawn regions near the
// players. The wave's counters are the game's ArenaStats.
public class NpcTargetManager {
	// how near a player a zombie spawns (blocks); the points of a kill
	static final double NEAR = 50.0;
	static final int KILL_POINTS = 50;
	ArenaContext arena;
	NPCRegistry npcRegistry;
	int taskId;
	Random random = new Random();

	public NpcTargetManager(ArenaContext arena) {
		this.arena = arena;
		this.npcRegistry = CitizensAPI.getNPCRegistry();
	}

	public void start() {
		this.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.arena.core, new NpcSpawnTask(this), 20L, 40L);
	}

	public void cancel() {
		Bukkit.getScheduler().cancelTask(this.taskId);
	}

	// the zombies alive
	public int size() {
		return this.arena.stats.zombies.size();
	}

	// A zombie is dead: when it was the wave's last, the next wave starts.
	public void remove(SpawnedZombie zombie) {
		ArenaStats stats = this.arena.stats;
		if (!stats.zombies.remove(zombie))
			return;
		stats.alive--;
		stats.waveKilled++;
		if (stats.waveKilled >= stats.waveSize)
			this.arena.nextWave();
		this.arena.update();
	}

	// A player killed a zombie: their points (doubled by the perk) and stats.
	public void onKill(GamePlayer killer, SpawnedZombie zombie) {
		this.arena.stats.kills++;
		killer.rewardScaled(killer, KILL_POINTS);
		PlayerRecord record = this.arena.core.getProfile(killer.getPlayer().getUniqueId());
		if (record != null)
			record.addKills(1);
		Bukkit.getPluginManager().callEvent(new PlayerStatsEvent(killer.getPlayer()));
		remove(zombie);
	}

	public boolean isFarFromPlayers(SpawnedZombie zombie) {
		return !isPlayerNear(zombie.getEntity().getLocation());
	}

	public boolean isPlayerNear(Location location) {
		return findNearest(location) != null;
	}

	public ZombieKind randomKind() {
		List kinds = new ArrayList(this.arena.stats.mobValues.keySet());
		kinds.remove(null);
		return kinds.isEmpty() ? ZombieKind.ZOMBIE : (ZombieKind) kinds.get(this.random.nextInt(kinds.size()));
	}

	public boolean hasActivePlayer() {
		return this.arena.standing > 0;
	}

	public Entity findTarget(NPC npc) {
		return findNearest(npc.getEntity().getLocation());
	}

	// The kind's effect (the config's "mobs" section names it) for the rest of the zombie's life.
	public LivingEntity applyKindEffects(LivingEntity entity, ZombieKind kind, int level) {
		String effect = (String) this.arena.stats.mobValues.get(kind);
		if (effect != null && PotionEffectType.getByName(effect) != null)
			entity.addPotionEffect(new PotionEffect(PotionEffectType.getByName(effect), Integer.MAX_VALUE, 0));
		return entity;
	}

	// the standing player nearest to a place, within NEAR blocks
	Entity findNearest(Location location) {
		Entity nearest = null;
		for (GamePlayer gamePlayer : this.arena.players) {
			Location at = gamePlayer.getPlayer().getLocation();
			if (gamePlayer.status == PlayerRole.PLAYING && at.getWorld() == location.getWorld() && at.distance(location) <= NEAR
					&& (nearest == null || at.distance(location) < nearest.getLocation().distance(location)))
				nearest = gamePlayer.getPlayer();
		}
		return nearest;
	}
}
