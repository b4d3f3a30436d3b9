/*
 * A beam projectile linked to BoloBreathAbility that deals no damage, passes through entities and
 * lives for up to 60 updates. It trails large grey particles on each update and sets off a fiery
 * explosion wherever it strikes a block. The firing constructor sets this up and hooks the two
 * private handlers into the base class's tick and block-impact callbacks.
 */
package net.PriteNia.revamp.entities.projectiles.itsumade;

import java.io.Serializable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.mrmagicalcart.cartaddon.abilities.uoseriyu.BoloBreathAbility;

import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModParticleTypes;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RageBeamProjectile extends AbilityProjectileEntity {

    /**
     * Used by the entity type factory in ItsumadeProjectiles; it skips the stats and handlers set
     * by the firing constructor.
     */
    public RageBeamProjectile(EntityType type, World world) {
        super(type, world);
    }

    public RageBeamProjectile(World world, LivingEntity player) {
        super(ItsumadeProjectiles.RAGE_BEAM.get(), world, player, BoloBreathAbility.INSTANCE);
        this.setDamage(0F);
        this.setArmorPiercing(0.0F);
        this.setPassThroughEntities();
        this.setBlocksAffectedLimit(2000);
        this.setMaxLife(60);
        this.onTickEvent = (AbilityProjectileEntity.IOnTick & Serializable) this::onTickEvent;
        this.onBlockImpactEvent = (AbilityProjectileEntity.IOnBlockImpact & Serializable) this::onHitBlock;
    }

    private void onHitBlock(BlockPos blockPos) {

        // Each block impact builds an explosion of strength 5.5 at the hit block's coordinates,
        // attributed to the thrower, and turns on fire before detonating.
        ExplosionAbility explosion = super.createExplosion(this.getThrower(), this.field_70170_p, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 5.5F);
        explosion.setFireAfterExplosion(true);
        explosion.doExplosion();
    }

    private void onTickEvent() {
        double x; double y; double z;
        // The ServerWorld cast below relies on this field_72995_K guard. Each update places five
        // particles at random offsets of randomDouble() × 2 per axis, grey with alpha 0.35, a life
        // of 30 and a size of 15.
        if (!super.field_70170_p.field_72995_K)
        {
            for (int i = 0; i < 5; i++)
            {
                x = WyHelper.randomDouble() * 2;
                y = WyHelper.randomDouble() * 2;
                z = WyHelper.randomDouble() * 2;

                SimpleParticleData particleData = new SimpleParticleData(ModParticleTypes.MERA.get());
                float c = WyHelper.colorTolerance(0.65F);
                particleData.setColor(c, c, c, 0.35F);
                particleData.setLife(30);
                particleData.setSize(15.0F);
                WyHelper.spawnParticles(particleData, (ServerWorld) super.field_70170_p, super.func_226277_ct_() + x, super.func_226278_cu_() + y, super.func_226281_cx_() + z);
            }
        }
    }
}
