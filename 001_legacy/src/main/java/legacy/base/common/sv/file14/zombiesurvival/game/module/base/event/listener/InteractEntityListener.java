package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class InteractEntityListener implements Listener {
	public Core core;

	public InteractEntityListener(Core core) {
		this.core = core;
	}
}
