/*
 * Cancels item drops by players the plugin tracks; drops by anyone else go through unchanged.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import sv.file14.zombiesurvival.Core;

public class DropItemListener
  implements Listener
{
	public Core plugin;

	public DropItemListener(Core plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onDropItem(PlayerDropItemEvent pEvent)
	{
		if (this.plugin.containsPlayer(pEvent.getPlayer()))
			pEvent.setCancelled(true);
	}
}
