package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class ResourcePackListener implements Listener {
	public Core core;

	public ResourcePackListener(Core core) {
		this.core = core;
	}
}
