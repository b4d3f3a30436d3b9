// Stand-in for Minecraft's PacketBuffer: only named by particle deserializers; nothing is sent (no networking).
package net.minecraft.network;

/**
 * Cannot be built and holds no bytes; the game's buffer wraps a Netty ByteBuf.
 */
public class PacketBuffer {
    private PacketBuffer() {}
}
