// Stand-in for Minecraft's IPacket (no networking; plain, for tests and the example).
package net.minecraft.network;

/**
 * Declares no read, write or handling methods, unlike the game's packets.
 */
public interface IPacket<T> {
}
