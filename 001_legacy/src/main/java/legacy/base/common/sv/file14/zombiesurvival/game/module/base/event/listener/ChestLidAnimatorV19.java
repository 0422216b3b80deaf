package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.minecraft.server.v1_9_R2.BlockPosition;
import net.minecraft.server.v1_9_R2.TileEntityChest;
import net.minecraft.server.v1_9_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;

public class ChestLidAnimatorV19 {

    public void setChestOpen(Location loc, boolean open) {
        Block chestBlock = loc.getBlock();
        BlockPosition bp = new BlockPosition(chestBlock.getX(), chestBlock.getY(), chestBlock.getZ());
        WorldServer nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
        TileEntityChest tEChest = (TileEntityChest) nmsWorld.getTileEntity(bp);
        nmsWorld.playBlockAction(bp, tEChest.getBlock(), 1, open ? 1 : 0);
    }
}
