// Stand-in for the host mod's particle effect: a registry entry whose spawn(...) places its particles (default: none).
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleEffect<T extends ParticleEffect.Details> extends ForgeRegistryEntry<ParticleEffect<?>> {
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, T details) {
    }

    public static class Details {
    }

    public static class NoDetails extends Details {
    }
}
