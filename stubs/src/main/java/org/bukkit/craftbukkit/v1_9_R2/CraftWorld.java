// Stand-in for the Minecraft v1_9_R2 server's internals, for compiling a plug-in's v1_9_R2 path only: this server is 1.8 (v1_8_R3).
package org.bukkit.craftbukkit.v1_9_R2;

import net.minecraft.server.v1_9_R2.WorldServer;

public class CraftWorld {
    public WorldServer getHandle() {
        throw new UnsupportedOperationException("not this server's version");
    }
}
