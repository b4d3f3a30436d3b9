/*
 * Spawns a flat, blurred disk of short-lived magma particles around a point, drawing concentric
 * rings that grow outward until they pass the range.
 */
package net.PriteNia.revamp.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BakuretsuKazanParticleEffect extends ParticleEffect<ParticleEffect.NoDetails>
{
    /**
     * Outer radius limit in blocks; with steps of about 0.314 the loop draws 16 rings, the last at
     * about 5.03.
     */
    private double range = 5D;

    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, ParticleEffect.NoDetails details) {
        double radius = 0;
        while(radius < range) {
            // The radius grows before each ring is drawn, so the last ring may lie past the range
            radius += Math.PI / 10;
            // Theta sweeps two full turns in steps of pi/16, so each ring angle is drawn about
            // twice, roughly doubling the particle count.
            for(double theta = 0; theta <= 4*Math.PI; theta += Math.PI / 16) {
                double x = radius * Math.cos(theta);
                // Height jitter is centred on zero by subtracting 0.5, which keeps the disk level
                // with posY.
                double y = WyHelper.randomDouble() - 0.5;
                double z = radius * Math.sin(theta);
                SimpleParticleData part = new SimpleParticleData(ModParticleTypes.MAGU.get());
                part.setLife(6);
                part.setSize(5F);
                // Random horizontal offsets of up to 3 blocks blur the rings into one filled area,
                // and the three zeros give the particles no starting velocity.
                world.func_195590_a(part, true, posX + WyHelper.randomWithRange(-3, 3) + x,
                                                posY + y,
                                                posZ + WyHelper.randomWithRange(-3, 3) + z, 0, 0, 0);
            }
        }
    }
}
