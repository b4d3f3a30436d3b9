// Stand-in for the host mod's lightning bolt entity: keeps its look settings and is removed after its max life
// (nothing is drawn and the bolt itself does no collision).
package xyz.pixelatedw.mineminenomi.entities.projectiles.goro;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class LightningEntity extends Entity {
    public long seed;
    private LivingEntity owner;
    private AbilityCore<?> core;
    private float length, speed, size, damage, boxSizeDivision, explosionSize;
    private int segments, branches, angle, maxLife = 20, life, explosionLife;
    private boolean collideWithEntities = true, lightningMimic = true, explosionFire, explosionKnockback = true;
    private Color color;

    public LightningEntity(EntityType<? extends LightningEntity> type, World world) {
        super(type, world);
        this.seed = world == null ? 0L : world.field_73012_v.nextLong();
    }

    public LightningEntity(LivingEntity owner, double x, double y, double z, float yaw, float pitch, float length, float speed, AbilityCore<?> core) {
        this(ModEntities.LIGHTNING.get(), owner.field_70170_p);
        this.owner = owner;
        this.length = length;
        this.speed = speed;
        this.core = core;
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void setSize(float size) { this.size = size; }
    public void setColor(Color color) { this.color = color; }
    public void setDamage(float damage) { this.damage = damage; }
    public void setSegments(int segments) { this.segments = segments; }
    public void setBranches(int branches) { this.branches = branches; }
    public void setAngle(int angle) { this.angle = angle; }
    public void setBoxSizeDivision(float division) { this.boxSizeDivision = division; }
    public void setCollideWithEntities(boolean collide) { this.collideWithEntities = collide; }
    public void setLightningMimic(boolean mimic) { this.lightningMimic = mimic; }
    public void setMaxLife(int maxLife) { this.maxLife = maxLife; }
    public void setExplosion(int life, boolean fire, float size) { this.explosionLife = life; this.explosionFire = fire; this.explosionSize = size; }
    public void disableExplosionKnockback() { this.explosionKnockback = false; }

    // Plumbing getters.
    public LivingEntity getOwner() { return owner; }
    public float getDamage() { return damage; }
    public int getMaxLife() { return maxLife; }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (++life >= maxLife) func_70106_y();
    }

    protected void func_70088_a() {
    }

    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74772_a("seed", seed);
        nbt.func_74768_a("life", life);
    }

    protected void func_70037_a(CompoundNBT nbt) {
        seed = nbt.func_74763_f("seed");
        life = nbt.func_74762_e("life");
    }

    /**
     * No spawn packet is made here, so the bolt is never sent to clients; the host's bolt is sent
     * to clients, since it is drawn there.
     */
    public IPacket<?> func_213297_N() { return null; }
}
