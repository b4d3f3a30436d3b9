// Stand-in for Minecraft's client: made on first use, with a client world, its local player, a particle manager and a render manager.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static Minecraft instance;

    public final ClientPlayerEntity field_71439_g;
    public final ParticleManager field_71452_i;
    private final EntityRendererManager renderManager = new EntityRendererManager();

    private Minecraft() {
        ClientWorld world = new ClientWorld();
        field_71439_g = new ClientPlayerEntity(world, "Player");
        world.func_217376_c(field_71439_g);
        field_71452_i = new ParticleManager();
    }

    public EntityRendererManager func_175598_ae() { return renderManager; }

    /**
     * Creates a client on the first call. Minecraft only returns the one made at startup.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }
}
