// Stand-in for the Minecraft v1_10_R1 server's internals, for compiling a plug-in's v1_10_R1 path only: this server is 1.8 (v1_8_R3).
package net.minecraft.server.v1_10_R1;

public class Block {
}
