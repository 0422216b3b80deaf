package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

// The kinds of zombie a wave spawns; the config's "mobs" section gives each its settings.
public enum ZombieKind {
	ZOMBIE, FAST, STRONG, WOLF;

	public static ZombieKind fromName(String name) {
		for (ZombieKind kind : values()) {
			if (kind.name().equals(name))
				return kind;
		}
		return null;
	}
}
