// Stand-in for Minecraft's SAnimateHandPacket: an entity animation to show (no networking).
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SAnimateHandPacket implements IPacket<Object> {
    private final int entityId;
    private final int type;

    public SAnimateHandPacket(Entity entity, int type) { this.entityId = entity.func_145782_y(); this.type = type; }

    public int func_149182_c() { return entityId; }
    public int func_149181_d() { return type; }
}
