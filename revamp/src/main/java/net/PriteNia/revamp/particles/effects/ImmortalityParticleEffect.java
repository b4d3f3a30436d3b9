/*
 * Spawns a burst of eight particles of the mod's Immortality type around a point. Each has a life
 * of 10 and a size of 1.5, its own random offset, and the same motion values 0, 0.05, 0.
 */
package net.PriteNia.revamp.particles.effects;

import net.PriteNia.revamp.init.YokaiParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Immortality flames rising around the given position.
 */
public class ImmortalityParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
        for (int i = 0; i < 8; i++) {
            SimpleParticleData part = new SimpleParticleData(YokaiParticleTypes.IMMORTALITY.get());
            part.setLife(10);
            part.setSize(1.5F);
            // x and z get half of WyHelper.randomDouble while y gets the whole value, so the
            // sideways scatter is half the vertical one. Each pass makes a new data object, so
            // each particle's settings are independent.
            world.func_195590_a(part, true, posX + WyHelper.randomDouble() / 2, posY + WyHelper.randomDouble(), posZ + WyHelper.randomDouble() / 2, 0, 0.05, 0);
        }
    }
}
