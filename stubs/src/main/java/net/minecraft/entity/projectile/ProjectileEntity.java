// Stand-in for Minecraft's ProjectileEntity: a shooter, a shot direction and impact dispatch (no flight physics).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private Entity shooter;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) { super(type, world); }

    public void func_212361_a(Entity shooter) { this.shooter = shooter; }

    public Entity func_234616_v_() { return shooter; }

    // Aims along the given direction: motion = direction * velocity, rotation follows it.
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // inaccuracy is ignored, so the shot is exact; Minecraft adds Gaussian spread scaled by
        // it.
        Vector3d motion = new Vector3d(x, y, z).func_72432_b().func_186678_a(velocity);
        func_213317_d(motion);
        double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
        field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
        field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
    }

    // Shoots from the given pitch and yaw (degrees) the same way an entity looks.
    public void func_234612_a_(Entity from, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        // from is ignored here, whereas Minecraft also adds the shooter's motion, without its
        // vertical part when the shooter is on the ground.
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch + pitchOffset), p0 = Math.toRadians(pitch);
        func_70186_c(-Math.sin(y) * Math.cos(p0), -Math.sin(p), Math.cos(y) * Math.cos(p0), velocity, inaccuracy);
    }

    protected void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) func_213868_a((EntityRayTraceResult) result);
        else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) func_230299_a_((BlockRayTraceResult) result);
    }

    protected void func_213868_a(EntityRayTraceResult result) { }
    protected void func_230299_a_(BlockRayTraceResult result) { }
}
