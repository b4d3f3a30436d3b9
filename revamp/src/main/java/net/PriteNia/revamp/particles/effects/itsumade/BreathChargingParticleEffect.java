/*
 * Spawns a sparse, jittered ring of MERA particles ahead of an entity's eyes, each drifting back
 * toward the entity's position. A circle of radius 0.8 in a flat x-y plane gets random offsets. It
 * is then turned by the entity's pitch and yaw so that it faces along the look direction. Finally
 * it is placed one look-vector length in front of eye level.
 */
package net.PriteNia.revamp.particles.effects.itsumade;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class BreathChargingParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    @Override
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, NoDetails details) {

        // Look vector (multiplying by 1, 1, 1 leaves it unchanged) raised by eye height, giving a
        // point one block ahead of the eyes, relative to the entity's position.
        Vector3d spawnPoint = entity.func_70040_Z().func_216372_d(1, 1, 1).func_72441_c(0,entity.func_70047_e(),0);

        double r = 0.8;

        // Steps around the circle in π/8 increments, and each angle survives only on a 1-in-17
        // roll, so a call usually yields zero or one particle.
        for (double phi = 0; phi<=2*Math.PI;phi+=Math.PI/8){
            if (entity.field_70170_p.func_201674_k().nextInt(17) != 0) continue;
            double x = r * Math.sin(phi) + WyHelper.randomDouble()*5;
            double y = r * Math.cos(phi) + WyHelper.randomDouble()*5;
            double z = 0;

            Vector3d vec = new Vector3d(x,y,z);
            // Pitch about X comes first, then negative yaw about Y, so the flat ring ends up
            // facing the direction the entity looks.
            vec = VectorHelper.rotateAroundX(vec,Math.toRadians(entity.field_70125_A));
            vec = VectorHelper.rotateAroundY(vec,Math.toRadians(-entity.field_70177_z));
            // spawnPos leaves out the eye height, so the motion below points from this lowered
            // point back to the entity's position; an offset of (1, 0, 0) gives motion (-0.03, 0,
            // 0).
            Vector3d spawnPos = entity.func_213303_ch().func_178787_e(spawnPoint.func_72441_c(0,-entity.func_70047_e(),0)).func_178787_e(vec);
            Vector3d moveVec = entity.func_213303_ch().func_178788_d(spawnPos);
            double motionX = moveVec.field_72450_a*0.03;
            double motionY = moveVec.field_72448_b*0.03;
            double motionZ = moveVec.field_72449_c*0.03;

            SimpleParticleData part = new SimpleParticleData(ModParticleTypes.MERA.get());
            part.setLife(20);
            part.setSize(4);
            part.setRotation(Vector3f.field_229181_d_);
            part.setMotion(motionX,motionY,motionZ);

            // Placement uses the passed coordinates plus spawnPoint and vec, so unlike spawnPos it
            // keeps the eye height.
            world.func_195590_a(part,true,posX + spawnPoint.field_72450_a + vec.field_72450_a, posY + spawnPoint.field_72448_b + vec.field_72448_b, posZ + spawnPoint.field_72449_c + vec.field_72449_c,
                    0,0,0);

        }
    }
}
