package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class EntityDamageListener implements Listener {
	public static int guard;
	public Core core;

	public EntityDamageListener(Core core) {
		this.core = core;
	}
}
