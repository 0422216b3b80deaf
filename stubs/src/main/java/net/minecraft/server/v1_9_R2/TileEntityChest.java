// Stand-in for the Minecraft v1_9_R2 server's internals, for compiling a plug-in's v1_9_R2 path only: this server is 1.8 (v1_8_R3).
package net.minecraft.server.v1_9_R2;

public class TileEntityChest {
    public Block getBlock() {
        throw new UnsupportedOperationException("not this server's version");
    }
}
