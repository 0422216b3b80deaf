// Stand-in for the Minecraft 1.8 server's internals (NMS): a chest's block entity.
package net.minecraft.server.v1_8_R3;

public class TileEntityChest {
    private static final Block CHEST = new Block("chest");

    /** The chest's block kind. */
    public Block w() {
        return CHEST;
    }
}
