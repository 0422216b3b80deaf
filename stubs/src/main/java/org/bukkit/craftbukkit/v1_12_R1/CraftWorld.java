// Stand-in for the Minecraft v1_12_R1 server's internals, for compiling a plug-in's v1_12_R1 path only: this server is 1.8 (v1_8_R3).
package org.bukkit.craftbukkit.v1_12_R1;

import net.minecraft.server.v1_12_R1.WorldServer;

public class CraftWorld {
    public WorldServer getHandle() {
        throw new UnsupportedOperationException("not this server's version");
    }
}
