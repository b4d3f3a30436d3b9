// Stand-in for Minecraft's ServerChunkProvider (no chunks or networking: packets go nowhere).
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class ServerChunkProvider {
    public void func_217216_a(Entity entity, IPacket<?> packet) { }
}
