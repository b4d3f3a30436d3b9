// Stand-in for Minecraft's IServerWorld (plain, for tests and the example).
package net.minecraft.world;

public interface IServerWorld {
}
