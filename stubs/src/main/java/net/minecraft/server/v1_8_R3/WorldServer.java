// Stand-in for the Minecraft 1.8 server's internals (NMS): a world, whose chests open and close their lids for the players around.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;

public class WorldServer {
    private final World world;

    public WorldServer(World world) {
        this.world = world;
    }

    /** A chest's block entity where a chest stands, else null. */
    public TileEntityChest getTileEntity(BlockPosition position) {
        return world.getBlockAt(position.x, position.y, position.z).getType() == Material.CHEST ? new TileEntityChest() : null;
    }

    /** Action 1 of a chest: its lid opens (value above 0) or closes, as the block then shows. */
    public void playBlockAction(BlockPosition position, Block block, int action, int value) {
        if (action == 1) {
            ((CraftBlock) world.getBlockAt(position.x, position.y, position.z)).setLidOpen(value > 0);
            Bukkit.getLogger().info("The lid of the " + block.name + " at " + world.getName() + " " + position.x + " "
                    + position.y + " " + position.z + (value > 0 ? " opens" : " closes"));
        }
    }
}
