// Stand-in for the host mod's general helper: ids from names, colours, randoms, ray traces (no blocks), nearby entities, particles.
package xyz.pixelatedw.mineminenomi.wypi;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class WyHelper {
    private static final Random RANDOM = new Random();
    private static final Map<ParticleEffect<?>, Integer> EFFECT_SPAWNS = new ConcurrentHashMap<>();

    // "Cipher Pol Agent" -> "cipher_pol_agent": lower case, spaces to underscores, other characters dropped.
    public static String getResourceName(String text) {
        return text.toLowerCase().replace(' ', '_').replaceAll("[^a-z0-9_]", "");
    }

    public static Color hexToRGB(String hex) { return Color.decode(hex.startsWith("#") ? hex : "#" + hex); }

    public static int randomWithRange(int min, int max) { return min + RANDOM.nextInt(max - min + 1); }

    public static double randomDouble() { return RANDOM.nextDouble(); }

    // The colour value moved at random by up to 0.1 either way, kept within 0..1.
    public static float colorTolerance(float value) {
        return Math.max(0.0F, Math.min(1.0F, value + (RANDOM.nextFloat() - 0.5F) * 0.2F));
    }

    public static double percentage(double percent, double value) { return value * percent / 100.0D; }

    // The entity's look scaled by the given horizontal factors.
    public static Vector3d propulsion(LivingEntity entity, double extraX, double extraZ) {
        Vector3d look = entity.func_70040_Z();
        return new Vector3d(look.field_72450_a * extraX, look.field_72448_b, look.field_72449_c * extraZ);
    }

    // The stand-in world has no blocks: a block ray trace always misses at the end of the ray.
    public static BlockRayTraceResult rayTraceBlocks(Entity entity, double distance) {
        Vector3d end = eyes(entity).func_178787_e(entity.func_70040_Z().func_186678_a(distance));
        return BlockRayTraceResult.func_216352_a(end, Direction.func_176733_a(entity.field_70177_z), new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
    }

    // The nearest entity whose box the look ray crosses within the distance, else a miss at the end of the ray.
    public static RayTraceResult rayTraceBlocksAndEntities(Entity entity, double distance) {
        Vector3d start = eyes(entity);
        Vector3d dir = entity.func_70040_Z();
        Entity best = null;
        double bestT = Double.MAX_VALUE;
        for (Entity other : entity.field_70170_p.getAllEntities()) {
            if (other == entity) continue;
            double t = rayBox(start, dir, other.func_174813_aQ(), distance);
            if (t >= 0 && t < bestT) { bestT = t; best = other; }
        }
        if (best != null) return new EntityRayTraceResult(best, start.func_178787_e(dir.func_186678_a(bestT)));
        return rayTraceBlocks(entity, distance);
    }

    public static List<LivingEntity> getNearbyLiving(Vector3d pos, World world, double radius, Predicate<Entity> predicate) {
        List<LivingEntity> list = new ArrayList<>();
        for (Entity e : world.getAllEntities()) {
            if (e instanceof LivingEntity && e.func_70089_S() && e.func_213303_ch().func_72438_d(pos) <= radius && (predicate == null || predicate.test(e)))
                list.add((LivingEntity) e);
        }
        return list;
    }

    // Runs the effect's spawn at once (no client/server split) and counts it.
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static void spawnParticleEffect(ParticleEffect<?> effect, Entity entity, double posX, double posY, double posZ) {
        EFFECT_SPAWNS.merge(effect, 1, Integer::sum);
        ((ParticleEffect) effect).spawn(entity, entity.field_70170_p, posX, posY, posZ, new ParticleEffect.NoDetails());
    }

    // Plumbing: how many times an effect was spawned through spawnParticleEffect.
    public static int getParticleEffectSpawns(ParticleEffect<?> effect) { return EFFECT_SPAWNS.getOrDefault(effect, 0); }

    public static void spawnParticles(IParticleData data, ServerWorld world, double posX, double posY, double posZ) {
        world.func_195598_a(data, posX, posY, posZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    private static Vector3d eyes(Entity entity) { return entity.func_213303_ch().func_72441_c(0.0D, entity.func_70047_e(), 0.0D); }

    // Distance along the (unit) ray to the box, or -1 when the ray misses it within maxT.
    private static double rayBox(Vector3d o, Vector3d d, AxisAlignedBB box, double maxT) {
        double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c }, max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
        double[] orig = { o.field_72450_a, o.field_72448_b, o.field_72449_c }, dir = { d.field_72450_a, d.field_72448_b, d.field_72449_c };
        double tMin = 0.0D, tMax = maxT;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(dir[i]) < 1.0E-9) {
                if (orig[i] < min[i] || orig[i] > max[i]) return -1;
            } else {
                double t1 = (min[i] - orig[i]) / dir[i], t2 = (max[i] - orig[i]) / dir[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) return -1;
            }
        }
        return tMin;
    }
}
