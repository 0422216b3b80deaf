package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerVelocityEvent;

import sv.file14.zombiesurvival.Core;

public class VelocityListener implements Listener {

	public Core core;

	public VelocityListener(Core core) 
	{
		this.core = core;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onVelocity(PlayerVelocityEvent event)
	{
		if (core.containsPlayer(event.getPlayer()))
			event.setCancelled(true);
	}
}
