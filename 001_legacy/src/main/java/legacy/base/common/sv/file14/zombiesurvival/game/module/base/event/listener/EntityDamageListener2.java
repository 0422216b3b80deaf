package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class EntityDamageListener2 implements Listener {
	public Core core;

	public EntityDamageListener2(Core core) {
		this.core = core;
	}
}
