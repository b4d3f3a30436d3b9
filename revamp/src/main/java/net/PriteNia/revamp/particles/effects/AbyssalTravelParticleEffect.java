/*
 * Spawns an ABYSSAL_TRAVEL particle with the given size, white colour at 0.7 alpha and a look
 * direction from yaw and pitch, through WyHelper.
 */
package net.PriteNia.revamp.particles.effects;

import net.PriteNia.revamp.init.YokaiParticleTypes;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class AbyssalTravelParticleEffect extends ParticleEffect
{
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, double size, float yaw, float pitch)
    {
        SimpleParticleData particleData = new SimpleParticleData(YokaiParticleTypes.ABYSSAL_TRAVEL.get());
        particleData.setSize((float)size);
        particleData.setColor(1.0f, 1.0f, 1.0f, 0.7f); // White with transparency
        particleData.setLookVec(yaw, pitch);

        // The cast requires a ServerWorld; the spawn sits 0.01 above posY.
        WyHelper.spawnParticles(particleData, (ServerWorld)world, posX, posY + 0.01d, posZ);
    }
}
