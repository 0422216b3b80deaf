/*
 * Cancels every food level change, for all players whether or not they are in a game, so hunger
 * never changes.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import sv.file14.zombiesurvival.Core;

public class FoodLevelListener
  implements Listener
{
	public Core plugin;

	public FoodLevelListener(Core plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent pEvent)
	{
		pEvent.setCancelled(true);
	}
}
