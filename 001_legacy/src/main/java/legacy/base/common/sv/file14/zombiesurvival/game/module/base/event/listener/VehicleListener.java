package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.Listener;

import sv.file14.zombiesurvival.Core;

public class VehicleListener implements Listener {
	public VehicleListener(Core core) {
	}
}
