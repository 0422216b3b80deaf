// Stand-in for the Minecraft server's internals (NMS): a player's connection, which keeps the tab-list
// header and footer it was last sent so that the console's "state" word can show them.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
    private IChatBaseComponent header;
    private IChatBaseComponent footer;

    public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
        header = packet.header();
        footer = packet.footer();
    }

    /** The tab list's header and footer as last sent, or null before any. */
    public String tabList() {
        return header == null && footer == null ? null
                : "header " + (header == null ? "none" : header.getText()) + ", footer " + (footer == null ? "none" : footer.getText());
    }
}
