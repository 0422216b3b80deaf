// Stand-in for the Minecraft v1_11_R1 server's internals, for compiling a plug-in's v1_11_R1 path only: this server is 1.8 (v1_8_R3).
package net.minecraft.server.v1_11_R1;

public class WorldServer {
    public TileEntityChest getTileEntity(BlockPosition position) {
        throw new UnsupportedOperationException("not this server's version");
    }

    public void playBlockAction(BlockPosition position, Block block, int action, int value) {
        throw new UnsupportedOperationException("not this server's version");
    }
}
