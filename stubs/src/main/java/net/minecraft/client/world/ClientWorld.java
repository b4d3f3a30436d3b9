// Stand-in for Minecraft's client world (isRemote true; holds the client player).
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() { super(true); }
}
