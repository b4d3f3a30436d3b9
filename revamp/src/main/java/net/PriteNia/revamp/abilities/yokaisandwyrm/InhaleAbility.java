/*
 * Runs a two-phase grab-and-throw attack that only works in the sandwyrm tunnel morph. On use, a
 * continuous phase starts: each server tick it ray-traces up to 128 blocks from the user, draws
 * enemies within 5 blocks of the hit point toward the user with a swirl, and records them in
 * grabbedEntities. As soon as that list holds anyone, the continuous phase is stopped and a charge
 * phase begins, which pins every grabbed target beside the user. When the charge ends, each target
 * is damaged and flung along the user's look direction, the list is cleared and the cooldown
 * starts.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

import java.util.ArrayList;
import java.util.List;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class InhaleAbility extends Ability {

    // Text
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "inhale",
            ImmutablePair.of("Creates a strong air vacuume that pulls targets towards the user.", null));

    // Stats
    private static final float COOLDOWN = 440F;
    private static final float DAMAGE = 30F;

    private static final float CONTINUITY_TIME = 200F;
    private static final float CHARGE_TIME = 20F;

    // Ability Core
    public static final AbilityCore<InhaleAbility> INSTANCE = new AbilityCore.Builder<>("Inhale", AbilityCategory.DEVIL_FRUITS, InhaleAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(CONTINUITY_TIME),
                    ChargeComponent.getTooltip(CHARGE_TIME), DealDamageComponent.getTooltip(DAMAGE))
            .setSourceType(SourceType.FIST)
            .build();

    // Components
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::onContinuityStart)
            .addTickEvent(this::onContinuityTick)
            .addEndEvent(this::onContinuityEnd);
    
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addStartEvent(this::onChargeStart)
            .addTickEvent(this::onChargeTick)
            .addEndEvent(this::onChargeEnd);
            
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final AnimationComponent animationComponent = new AnimationComponent(this);

    // Data
    private final Interval particleInterval = new Interval(5);
    /**
     * Shared by the continuity and charge handlers across ticks. It is only cleared when the
     * charge ends, and its emptiness decides which handler starts the cooldown.
     */
    private final List<LivingEntity> grabbedEntities = new ArrayList<>();
    
    // Morph Component
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.SANDWYRM_TUNNEL_POINT.get());
    
    /**
     * The use event is registered after the components are added. The morph requirement is among
     * them, so the ability needs the tunnel morph.
     */
    public InhaleAbility(AbilityCore<InhaleAbility> core) {
        super(core);
        super.isNew = true;
        this.addComponents(requireMorphComponent, continuousComponent, chargeComponent, dealDamageComponent, animationComponent);
        
        this.addUseEvent(this::onUseEvent);
    }
    
    /**
     * Pressing use during the charge does nothing, so a held grab cannot be reset into a new
     * vacuum phase.
     */
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        if(!this.chargeComponent.isCharging()) {
            continuousComponent.triggerContinuity(entity, CONTINUITY_TIME);
        }
    }
    
    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        
    }
    
    /**
     * Server-side only, so targets are moved and recorded once rather than again on each client.
     */
    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        if(entity.field_70170_p.field_72995_K)
            return;

        RayTraceResult mop = WyHelper.rayTraceBlocksAndEntities(entity, 128.0D);
        double hitX = mop.func_216347_e().field_72450_a;
        // On an entity hit, the target point is lowered by one block.
        double hitY = mop.func_216347_e().field_72448_b - (mop instanceof EntityRayTraceResult ? 1 : 0);
        double hitZ = mop.func_216347_e().field_72449_c;

        // Particles
        boolean canTick = this.particleInterval.canTick();
        // Particles and the effects applied further down share this interval result. Both fire
        // only on ticks where it allows a tick, not on every tick.
        if (canTick) {
            WyHelper.spawnParticleEffect(ModParticleEffects.MOKU_LOGIA.get(), entity, hitX, hitY, hitZ);

            Vector3d lookVec = entity.func_70040_Z().func_72432_b();
            Vector3d particlePos = entity.func_213303_ch().func_72441_c(lookVec.field_72450_a, lookVec.field_72448_b + 1.5D, lookVec.field_72449_c);
            WyHelper.spawnParticleEffect(ModParticleEffects.MOKU_FLY.get(), entity, particlePos.func_82615_a(), particlePos.func_82617_b(), particlePos.func_82616_c());
        }

        // A miss pulls nothing and leaves the phase running until its time runs out.
        if (mop.func_216346_c() != RayTraceResult.Type.MISS) {

            List<LivingEntity> targets = WyHelper.getNearbyLiving(
                    new Vector3d(hitX, hitY, hitZ),
                    entity.field_70170_p,
                    5.0,
                    ModEntityPredicates.getEnemyFactions(entity)
            );

            for (LivingEntity target : targets) {
                // The contains check keeps a target that is pulled on many ticks from being listed
                // more than once.
                if (!grabbedEntities.contains(target))
                    grabbedEntities.add(target);

                // The pull aims at a point 0.6 of the user's height above its feet. This is not
                // the ray hit point, so targets are drawn to the user.
                Vector3d vortexCenter = entity.func_213303_ch()
                        .func_72441_c(0, entity.func_213302_cg() * 0.6, 0);

                // toward center
                Vector3d diff = vortexCenter.func_178788_d(target.func_213303_ch());
                double distance = diff.func_72433_c();

                // Strength decreases with distance, never below 0.2
                double maxRange = 10.0;
                // Examples: at distance 0 the strength is 1.2, at 5 it is 0.7, and from 10 outward
                // the 0.2 floor applies.
                double pullStrength = Math.max(0.2, 1.2 - (distance / maxRange));

                Vector3d pullVec = diff.func_72432_b().func_186678_a(pullStrength);


                // (-z, 0, x) is the horizontal perpendicular of diff. After normalising and
                // scaling to 0.1, it adds a fixed sideways push that circles targets around the
                // user.
                Vector3d swirl = new Vector3d(-diff.field_72449_c, 0, diff.field_72450_a)
                        .func_72432_b()
                        .func_186678_a(0.1);

                // Combine: damp current motion, then add pull and swirl
                Vector3d newMotion =
                        target.func_213322_ci().func_186678_a(0.7)   // keep some inertia
                                .func_178787_e(pullVec)                   // pull in
                                .func_178787_e(swirl);                    // swirl

                AbilityHelper.setDeltaMovement(target, newMotion, true);

                if (canTick) {
                    // Both effects last 10 ticks at amplifier 5 and are renewed only on interval
                    // ticks.
                    target.func_195064_c(new EffectInstance(Effects.field_76421_d, 10, 5));
                    target.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 10, 5));
                }
            }

            // Grabbing anyone ends the pull at once. Stopping continuity runs the end handler, and
            // because the list is already filled, that handler leaves the cooldown to the charge
            // end.
            if (!this.grabbedEntities.isEmpty()) {
                this.continuousComponent.stopContinuity(entity);
                this.chargeComponent.startCharging(entity, CHARGE_TIME);
            }

        }
    }
    
    /**
     * Starts the cooldown only when the vacuum phase caught nobody. Otherwise the charge phase
     * owns it.
     */
    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        if(entity.field_70170_p.field_72995_K)
            return;

        if(this.grabbedEntities.isEmpty()) {
            animationComponent.stop(entity);
            this.cooldownComponent.startCooldown(entity, COOLDOWN);
        }
    }
    
    /**
     * An empty list cancels the charge right away. Otherwise each target gets a 100-tick effect at
     * amplifier 5.
     */
    private void onChargeStart(LivingEntity entity, IAbility ability) {
        if(entity.field_70170_p.field_72995_K)
            return;
        
        if(this.grabbedEntities.isEmpty())
            this.chargeComponent.stopCharging(entity);
        else {
            for(LivingEntity target : this.grabbedEntities) {
                target.func_195064_c(new EffectInstance(Effects.field_76419_f, 100, 5));
            }
        }
    }
    
    /**
     * Each tick, a hold point is computed from the user's position and rotation: -0.5 to the side,
     * half the target's height down, and the target's width minus 0.2 forward. The motion is set
     * to the full gap, so the target snaps there.
     */
    private void onChargeTick(LivingEntity entity, IAbility ability) {
        if(entity.field_70170_p.field_72995_K)
            return;

        if(this.grabbedEntities.isEmpty())
            this.chargeComponent.stopCharging(entity);
        else {
            for(LivingEntity target : this.grabbedEntities) {
                Vector3d pos = VectorHelper.calculateRotationBasedOffsetPosition(entity.func_213303_ch(), entity.field_70761_aq, -0.5, -target.func_213302_cg() / 2.0, target.func_213311_cf() - 0.2);
                AbilityHelper.setDeltaMovement(target, pos.func_178788_d(target.func_213303_ch()), true);
            }
        }
    }
    
    private void onChargeEnd(LivingEntity entity, IAbility ability) {
        if(entity.field_70170_p.field_72995_K)
            return;

        // Only targets that the damage call reports as hurt are launched. The push adds 3× the
        // look direction's x and z plus 0.2 upward to their current motion.
        for(LivingEntity target : this.grabbedEntities) {
            if(this.dealDamageComponent.hurtTarget(entity, target, DAMAGE)) {
                Vector3d dir = entity.func_70040_Z().func_216372_d(3.0, 0.0, 3.0);
                AbilityHelper.setDeltaMovement(target, target.func_213322_ci().func_72441_c(dir.field_72450_a, 0.2, dir.field_72449_c));
            }
        }
        
        // Clearing here resets the state for the next use, and this cooldown covers every run that
        // grabbed a target.
        this.grabbedEntities.clear();
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
