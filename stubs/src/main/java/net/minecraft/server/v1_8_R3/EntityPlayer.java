// Stand-in for the Minecraft server's internals (NMS): the server's side of a player, with its connection.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public PlayerConnection playerConnection = new PlayerConnection();
}
