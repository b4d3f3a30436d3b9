// Stand-in for the host mod's ability projectile: flies by its motion each tick, hits living entities on its path
// (plumbing onImpact: ProjectileHitEvent, then the impact hooks, then damage), and expires after its max life.
package xyz.pixelatedw.mineminenomi.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.events.ProjectileHitEvent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class AbilityProjectileEntity extends ProjectileEntity {
    public interface IOnTick { void onTick(); }
    public interface IOnBlockImpact { void onImpact(net.minecraft.util.math.BlockPos pos); }
    public interface IOnEntityImpact { void onImpact(LivingEntity entity); }

    public IOnTick onTickEvent;
    public IOnBlockImpact onBlockImpactEvent;
    public IOnEntityImpact onEntityImpactEvent;

    private LivingEntity thrower;
    private AbilityCore<?> core;
    private float damage = 1.0F, armorPiercing;
    private int maxLife = 64, life, blocksAffectedLimit = 1, blocksAffected;
    private double entityCollisionSize = 0.4D;
    private boolean passThroughEntities, canGetStuckInGround;

    public AbilityProjectileEntity(EntityType type, World world) {
        super(type, world);
    }

    public AbilityProjectileEntity(EntityType type, World world, LivingEntity thrower, AbilityCore<?> core) {
        this(type, world);
        this.thrower = thrower;
        this.core = core;
        if (thrower != null)
            func_70107_b(thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_70047_e() - 0.1D, thrower.func_226281_cx_());
    }

    public LivingEntity getThrower() { return thrower; }

    public Entity func_234616_v_() { return thrower; }

    // Plumbing: the ability core the projectile was made for.
    public AbilityCore<?> getCore() { return core; }

    public float getDamage() { return damage; }
    public void setDamage(float damage) { this.damage = damage; }
    public void setArmorPiercing(float armorPiercing) { this.armorPiercing = armorPiercing; }
    public int getMaxLife() { return maxLife; }
    public void setMaxLife(int maxLife) { this.maxLife = maxLife; }
    public void setBlocksAffectedLimit(int limit) { this.blocksAffectedLimit = limit; }
    public void setEntityCollisionSize(double size) { this.entityCollisionSize = size; }
    public void setPassThroughEntities() { this.passThroughEntities = true; }
    public void setCanGetStuckInGround() { this.canGetStuckInGround = true; }

    // Points the motion along the shooter's rotation at the given speed (no spread: there is no physics to miss with).
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        double rp = Math.toRadians(pitch), ry = Math.toRadians(yaw);
        // The shooter's own motion is not added to the new motion here. Minecraft's projectile
        // does add it: it adds the shooter's horizontal motion, plus its vertical motion when the
        // shooter is not on the ground, after spreading the direction by the inaccuracy.
        func_213317_d(new Vector3d(-Math.sin(ry) * Math.cos(rp), -Math.sin(rp), Math.cos(ry) * Math.cos(rp)).func_186678_a(velocity));
    }

    public ExplosionAbility createExplosion(Entity entity, World world, double x, double y, double z, float size) {
        return AbilityHelper.newExplosion(entity, world, x, y, z, size);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (isRemoved()) return;
        if (onTickEvent != null) onTickEvent.onTick();
        Vector3d from = func_213303_ch();
        Vector3d motion = func_213322_ci();
        func_70107_b(from.field_72450_a + motion.field_72450_a, from.field_72448_b + motion.field_72448_b, from.field_72449_c + motion.field_72449_c);
        if (!field_70170_p.field_72995_K) {
            for (Entity e : field_70170_p.getAllEntities()) {
                if (isRemoved()) break;
                if (e == this || e == thrower || !(e instanceof LivingEntity) || !e.func_70089_S()) continue;
                if (crosses(from, motion, e.func_174813_aQ().func_186662_g(entityCollisionSize / 2.0D)))
                    onImpact(new EntityRayTraceResult(e));
            }
        }
        if (++life >= maxLife) func_70106_y();
    }

    // Plumbing: the projectile hits what the result names (entity or block).
    public void onImpact(RayTraceResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new ProjectileHitEvent(this, hit))) return;
        if (hit.func_216346_c() == RayTraceResult.Type.ENTITY) {
            Entity e = ((EntityRayTraceResult) hit).func_216348_a();
            if (!(e instanceof LivingEntity)) return;
            LivingEntity target = (LivingEntity) e;
            if (onEntityImpactEvent != null) onEntityImpactEvent.onImpact(target);
            if (damage > 0) target.func_70097_a(new IndirectEntityDamageSource("ability_projectile", this, thrower).func_76349_b(), damage);
            if (!passThroughEntities) func_70106_y();
        } else if (hit.func_216346_c() == RayTraceResult.Type.BLOCK) {
            if (onBlockImpactEvent != null) onBlockImpactEvent.onImpact(((BlockRayTraceResult) hit).func_216350_a());
            if (++blocksAffected >= blocksAffectedLimit) func_70106_y();
        }
    }

    private static boolean crosses(Vector3d from, Vector3d motion, AxisAlignedBB box) {
        double tMin = 0.0D, tMax = 1.0D;
        double[] o = { from.field_72450_a, from.field_72448_b, from.field_72449_c }, d = { motion.field_72450_a, motion.field_72448_b, motion.field_72449_c };
        double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c }, max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (o[i] < min[i] || o[i] > max[i]) return false;
            } else {
                double t1 = (min[i] - o[i]) / d[i], t2 = (max[i] - o[i]) / d[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) return false;
            }
        }
        return true;
    }

    protected void func_70088_a() {
    }

    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74776_a("damage", damage);
        nbt.func_74768_a("maxLife", maxLife);
        nbt.func_74768_a("life", life);
    }

    protected void func_70037_a(CompoundNBT nbt) {
        damage = nbt.func_74760_g("damage");
        maxLife = nbt.func_74762_e("maxLife");
        life = nbt.func_74762_e("life");
    }

    public IPacket<?> func_213297_N() { return null; }
}
