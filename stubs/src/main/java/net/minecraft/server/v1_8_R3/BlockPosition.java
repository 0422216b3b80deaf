// Stand-in for the Minecraft 1.8 server's internals (NMS): a block's place.
package net.minecraft.server.v1_8_R3;

public class BlockPosition {
    final int x;
    final int y;
    final int z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
