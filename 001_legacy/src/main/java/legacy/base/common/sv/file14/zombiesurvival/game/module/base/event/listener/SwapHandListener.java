package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

import sv.file14.zombiesurvival.Core;

public class SwapHandListener implements Listener {

	public Core core;

	public SwapHandListener(Core core) 
	{
		this.core = core;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onSwapHandItems(PlayerSwapHandItemsEvent event)
	{
		if (core.containsPlayer(event.getPlayer()))
			event.setCancelled(true);
	}
}
