// Stand-in for the Minecraft server's internals (NMS): the packet that sets the tab list's header (a)
// and footer (b, which has no constructor argument).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter {
    private IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
        this.a = a;
    }

    IChatBaseComponent header() {
        return a;
    }

    IChatBaseComponent footer() {
        return b;
    }
}
