/*
 * Cancels the unloading of any chunk that contains the location of a sign from the plugin's sign
 * manager.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkUnloadEvent;

import sv.file14.zombiesurvival.Core;

public class ChunkUnloadListener
  implements Listener
{
	public Core plugin;

	public ChunkUnloadListener(Core plugin)
	{
		this.plugin = plugin;
	}

	@EventHandler
	public void onChunkUnload(ChunkUnloadEvent pEvent)
	{
		// keep the chunk loaded when it holds a tracked point
		for (JoinSign lvJoinSign : this.plugin.signManager.getSigns())
		{
			// Shifting a block coordinate right by 4 gives its chunk coordinate: block X 37 gives
			// 2, and block X -1 gives -1, so negative coordinates land in the right chunk.
			if ((pEvent.getChunk().getX() != lvJoinSign.getLocation().getBlockX() >> 4) || (pEvent.getChunk().getZ() != lvJoinSign.getLocation().getBlockZ() >> 4)) continue;
			pEvent.setCancelled(true);
		}
	}
}
