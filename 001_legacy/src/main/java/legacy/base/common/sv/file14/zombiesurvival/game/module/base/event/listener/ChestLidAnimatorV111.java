/*
 * Opens or closes the lid of the chest at a location on servers with the 1.11 internals, by
 * sending a block action for that chest.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.minecraft.server.v1_11_R1.BlockPosition;
import net.minecraft.server.v1_11_R1.TileEntityChest;
import net.minecraft.server.v1_11_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;

public class ChestLidAnimatorV111 {

	public void animate(Location loc, boolean lidOpen) {
		Block blk = loc.getBlock();
		WorldServer server = ((CraftWorld) loc.getWorld()).getHandle();
		BlockPosition blockPosition = new BlockPosition(blk.getX(), blk.getY(), blk.getZ());
		// The cast assumes the block at loc is a chest with a tile entity.
		TileEntityChest chest = (TileEntityChest) server.getTileEntity(blockPosition);
		net.minecraft.server.v1_11_R1.Block c = chest.getBlock();
		try {
			// Action 1 carries the viewer count, so 1 shows the lid open and 0 closed.
			server.playBlockAction(blockPosition, c, 1, lidOpen ? 1 : 0);
		} catch(NullPointerException npe) {
			throw npe;
		}
	}
}
