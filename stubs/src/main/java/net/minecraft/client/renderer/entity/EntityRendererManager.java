// Stand-in for Minecraft's entity renderer manager (plain; handed to renderer factories).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
    public EntityRendererManager() {}
}
