/*
 * Plays a chest lid opening or closing animation at a Bukkit location by sending a block action
 * through the server's internal world.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.minecraft.server.v1_12_R1.BlockPosition;
import net.minecraft.server.v1_12_R1.TileEntityChest;
import net.minecraft.server.v1_12_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;

public class ChestAnimator {
    
    public void animateChest(Location loc, boolean open) {
        Block chestBlock = loc.getBlock();
        BlockPosition bp = new BlockPosition(chestBlock.getX(), chestBlock.getY(), chestBlock.getZ());
        WorldServer nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
        
        TileEntityChest tEChest;
        // If the block holds something other than a chest, the cast throws ClassCastException.
        try { tEChest = (TileEntityChest) nmsWorld.getTileEntity(bp); } catch (NullPointerException exc) { throw exc; }
        // Action 1 carries a lid state: 1 when open is true, 0 when it is false.
        nmsWorld.playBlockAction(bp, tEChest.getBlock(), 1, open ? 1 : 0);
    }
    
}
