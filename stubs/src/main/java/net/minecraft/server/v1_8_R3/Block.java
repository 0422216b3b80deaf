// Stand-in for the Minecraft 1.8 server's internals (NMS): a block kind.
package net.minecraft.server.v1_8_R3;

public class Block {
    final String name;

    Block(String name) {
        this.name = name;
    }
}
