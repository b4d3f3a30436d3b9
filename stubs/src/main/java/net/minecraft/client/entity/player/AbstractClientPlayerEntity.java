// Stand-in for Minecraft's client-side player base class.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    protected AbstractClientPlayerEntity(ClientWorld world, String name) { super(world, name); }

    /** The skin model: "default" (wide arms); the stand-in has no skins. */
    public String func_175154_l() { return "default"; }
}
