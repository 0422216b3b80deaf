package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.npc.NPCRegistry;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

// The zombies of a game's waves; spawning them is the work of "Zombie Survival II".
public class NpcTargetManager {
	ArenaContext arena;
	NPCRegistry npcRegistry;

	public NpcTargetManager(ArenaContext arena) {
		this.arena = arena;
	}

	// the zombies alive
	public int size() {
		return this.arena.stats.pending.size();
	}

	public void remove(SpawnedZombie zombie) {
		this.arena.stats.pending.remove(zombie);
	}

	public void onKill(GamePlayer killer, SpawnedZombie zombie) {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}

	public boolean isFarFromPlayers(SpawnedZombie zombie) {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}

	public boolean isPlayerNear(Location location) {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}

	public ZombieKind randomKind() {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}

	public boolean hasActivePlayer() {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}

	public Entity findTarget(NPC npc) {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}

	public LivingEntity applyKindEffects(LivingEntity entity, ZombieKind kind, int level) {
		throw new UnsupportedOperationException("zombie waves: Zombie Survival II");
	}
}
