/*
 * A thrown projectile for DomiReversiAbility that deals 1 damage with full armor piercing, can
 * stick in the ground and has an entity collision size of 1.5. On the server, hitting a living
 * entity paralyzes it and may convert it through the ability, while hitting a block ends the
 * projectile. Both paths finish with func_70106_y.
 */
package net.PriteNia.revamp.entities.projectiles.supreme_ruler;

import java.io.Serializable;

import net.PriteNia.revamp.abilities.supremeruler.DomiReversiAbility;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class DomiReversiProjectile extends AbilityProjectileEntity {


    public DomiReversiProjectile(EntityType type, World world) {
        super(type, world);
    }

    public DomiReversiProjectile(World world, LivingEntity player) {
        super(SupremeRulerProjectiles.DOMI_REVERSI.get(), world, player, DomiReversiAbility.INSTANCE);
        this.setDamage(1F);
        this.setArmorPiercing(1.0F);
        this.setCanGetStuckInGround();
        this.onEntityImpactEvent = (AbilityProjectileEntity.IOnEntityImpact & Serializable) this::onEntityImpactEvent;
        this.onBlockImpactEvent = (AbilityProjectileEntity.IOnBlockImpact & Serializable) this::onBlockImpactEvent;
        this.setEntityCollisionSize(1.5);
    }

    private void onEntityImpactEvent(LivingEntity entity) {

        if (this.field_70170_p.field_72995_K)
            return;


        Entity owner = this.getThrower();

        // Without a living thrower there is no user to check conversion against, so the projectile
        // ends here without applying paralysis.
        if (!(owner instanceof LivingEntity)) {
            this.func_70106_y();
            return;
        }

        LivingEntity user = (LivingEntity) owner;

        // Paralysis lasts 60 ticks at amplifier 0 and is applied before the conversion check,
        // whatever its outcome.
        entity.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 60, 0));

        if (DomiReversiAbility.canConvert(user, entity)) {
            DomiReversiAbility.convertTarget(entity);
        }
        this.func_70106_y();
    }

    private void onBlockImpactEvent(BlockPos hit) {

        if (this.field_70170_p.field_72995_K) {
            return;
        }

        this.func_70106_y();

    }
}
