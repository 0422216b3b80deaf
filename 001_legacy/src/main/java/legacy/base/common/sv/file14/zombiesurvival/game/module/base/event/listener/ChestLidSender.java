/*
 * Animates a chest lid open or closed by sending a block action for the chest tile entity at the
 * given location through the server world, without touching the chest's inventory.
 */
package legacy.base.common.sv.file14.zombiesurvival.game.module.base.event.listener;

import net.minecraft.server.v1_8_R3.BlockPosition;
import net.minecraft.server.v1_8_R3.TileEntityChest;
import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class ChestLidSender {
    
    public void setChestOpen(final Location location, final boolean open) {
        final Block block = location.getBlock();
        // The position is built from the block's integer coordinates, so a fractional location
        // snaps to the block that contains it.
        final BlockPosition pos = new BlockPosition(block.getX(), block.getY(), block.getZ());
        final boolean guardFlag = ArenaSettings.guardFlag;
        final WorldServer world = ((CraftWorld)location.getWorld()).getHandle();
        try {
            final TileEntityChest chest = (TileEntityChest)world.getTileEntity(pos);
            try {
                // For chests the action data works as a viewer count, so 1 shows the lid open and
                // 0 closed. With no tile entity at the position the cast gives null, this call
                // throws NullPointerException, and both catch blocks pass it on unchanged.
                world.playBlockAction(pos, chest.w(), 1, open ? 1 : 0);
            }
            catch (NullPointerException ex) {
                throw ex;
            }
        }
        catch (NullPointerException ex2) {
            throw ex2;
        }
    }
}
