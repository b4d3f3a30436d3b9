// Stand-in for the host mod's ExplosionAbility: doExplosion() records the explosion in getHistory() and, when it damages entities,
// hurts each living entity within `size` blocks (static damage, or 2 x size) — the owner only when damageOwner is on. No blocks change.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class ExplosionAbility {
    private static final List<ExplosionAbility> HISTORY = Collections.synchronizedList(new ArrayList<>());

    private final Entity source;
    private final World world;
    private final double x, y, z;
    private final float size;
    private float staticDamage;
    private boolean damageEntities = true, damageOwner = true, destroyBlocks = true, fireAfterExplosion;
    private final List<LivingEntity> damaged = new ArrayList<>();

    public ExplosionAbility(Entity source, World world, double x, double y, double z, float size) {
        this.source = source; this.world = world; this.x = x; this.y = y; this.z = z; this.size = size;
    }

    public static List<ExplosionAbility> getHistory() { return HISTORY; }

    public void setDamageEntities(boolean flag) { damageEntities = flag; }
    public void setDamageOwner(boolean flag) { damageOwner = flag; }
    /**
     * This stub only stores the flag; doExplosion never breaks blocks or starts fire, unlike the
     * host mod's explosion, which breaks blocks when this is on.
     */
    public void setDestroyBlocks(boolean flag) { destroyBlocks = flag; }
    public void setFireAfterExplosion(boolean flag) { fireAfterExplosion = flag; }
    public void setStaticDamage(float damage) { staticDamage = damage; }

    public void doExplosion() {
        HISTORY.add(this);
        if (!damageEntities || world == null) return;
        float damage = staticDamage > 0 ? staticDamage : size * 2;
        for (Entity e : new ArrayList<>(world.getAllEntities())) {
            if (!(e instanceof LivingEntity) || !e.func_70089_S() || (e == source && !damageOwner)) continue;
            double dx = e.func_226277_ct_() - x, dy = e.func_226278_cu_() - y, dz = e.func_226281_cx_() - z;
            if (Math.sqrt(dx * dx + dy * dy + dz * dz) > size) continue;
            if (e.func_70097_a(new ModDamageSource("explosion", source).func_94540_d(), damage)) damaged.add((LivingEntity) e);
        }
    }

    public Entity getSource() { return source; }
    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getSize() { return size; }
    public float getStaticDamage() { return staticDamage; }
    public boolean canDamageEntities() { return damageEntities; }
    public boolean canDamageOwner() { return damageOwner; }
    public boolean canDestroyBlocks() { return destroyBlocks; }
    public boolean hasFireAfterExplosion() { return fireAfterExplosion; }
    public List<LivingEntity> getDamagedEntities() { return damaged; }
}
