// Stand-in for Minecraft's client player (the local player of the stand-in client).
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public ClientPlayerEntity(ClientWorld world, String name) { super(world, name); }
}
