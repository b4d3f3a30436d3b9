/*
 * Runs a charged dash that needs the FENGXI_GUARD_POINT morph and also passes the momentum check.
 * The first use starts a charge that holds the user in place, and the end of the charge starts the
 * continuous phase. During that phase the user is moved along the horizontal part of their look
 * each tick, and living targets within RANGE are pushed. Only the first contact with each target
 * deals damage and applies bleeding and a second effect. A use during the dash stops it. The end
 * event applies dizziness, removes the step-height boost added at the start, and sets a cooldown
 * that grows with the continuous component's continue time.
 */
package net.PriteNia.revamp.abilities.yokaifengxi;

import java.util.List;
import java.util.UUID;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class TuskRaidAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "tusk_raid", ImmutablePair.of("The user collides their skull with any target within range, applying bleeding.", null));
    private static final float HOLD_TIME = 40.0F;
    /**
     * Charge length passed to startCharging; the tooltip states 40.0F separately.
     */
    private static final float CHARGE = 20.0F;
    private static final int MAX_COOLDOWN = 360;
    /**
     * Radius for getTargetsInArea, also shown in the AOE tooltip.
     */
    private static final float RANGE = 4.0F;
    /**
     * Dealt once per target per dash, because the hit tracker is cleared only when the dash
     * starts.
     */
    private static final float DAMAGE = 50.0F;
    public static final AbilityCore<TuskRaidAbility> INSTANCE;
    private final ContinuousComponent continuousComponent;
    private final RangeComponent rangeComponent;
    private final DealDamageComponent dealDamageComponent;
    private final HitTrackerComponent hitTrackerComponent;
    private final ChangeStatsComponent changeStatsComponent;
    /**
     * Assigned in the static block after INSTANCE, since the modifier names INSTANCE as its owner.
     */
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER;
    /**
     * Checked only in tickChargeEvent, and created with 2.
     */
    private Interval particleInterval;
    private final ChargeComponent chargeComponent;
    private final RequireMorphComponent requireMorphComponent;

    public TuskRaidAbility(AbilityCore<TuskRaidAbility> core) {
        super(core);
        this.continuousComponent = (new ContinuousComponent(this, true)).addStartEvent(this::startContinuityEvent).addTickEvent(this::duringContinuityEvent).addEndEvent(this::endContinuityEvent);
        this.rangeComponent = new RangeComponent(this);
        this.dealDamageComponent = new DealDamageComponent(this);
        this.hitTrackerComponent = new HitTrackerComponent(this);
        this.changeStatsComponent = new ChangeStatsComponent(this);
        this.particleInterval = new Interval(2);
        // The charge end event is what starts the dash, so the charge must finish before any
        // movement or damage happens.
        this.chargeComponent = (new ChargeComponent(this)).addStartEvent(this::startChargeEvent).addTickEvent(this::tickChargeEvent).addEndEvent(this::endChargeEvent);
        this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.FENGXI_GUARD_POINT.get());
        this.isNew = true;
        this.addComponents(this.requireMorphComponent, this.chargeComponent, this.changeStatsComponent, this.continuousComponent, this.rangeComponent, this.dealDamageComponent, this.hitTrackerComponent);
        // The momentum check from AbilityHelper is added on top of the morph requirement
        // component.
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        // Only registered here; startContinuityEvent applies the modifier and endContinuityEvent
        // removes it, so the boost lasts only for the dash.
        this.changeStatsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // A charge starts only when the ability is idle, so a use during the charge does nothing.
        if (!this.chargeComponent.isCharging() && !this.continuousComponent.isContinuous()) {
            this.chargeComponent.startCharging(entity, CHARGE);
        }

        // A use during the dash ends it early.
        if (this.continuousComponent.isContinuous()) {
            this.continuousComponent.stopContinuity(entity);
        }

    }

    private void startChargeEvent(LivingEntity entity, IAbility ability) {
    }

    private void tickChargeEvent(LivingEntity entity, IAbility ability) {
        if (this.particleInterval.canTick()) {
            Vector3d look = entity.func_70040_Z();
            look.func_72432_b().func_186678_a(-2.5);
        }

        // Renewed on each charge tick for 2 ticks at amplifier 0, so the user stays rooted only
        // while charging.
        entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 2, 0, false, false));
    }

    private void endChargeEvent(LivingEntity entity, IAbility ability) {
        // The dash begins as soon as the charge ends, with 30.0F as its length.
        this.continuousComponent.startContinuity(entity, 30.0F);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // Clearing the hits lets every target be damaged again on each new dash, and
        // applyModifiers adds the +2 step height so the dash can climb over small ledges.
        this.hitTrackerComponent.clearHits();
        this.changeStatsComponent.applyModifiers(entity);
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Movement and hits happen only while this check on the user passes.
        if (entity.func_70089_S()) {
            Vector3d look = entity.func_70040_Z();
            // The look vector is scaled per component with y set to zero; for a look of (0.6,
            // -0.5, 0.8), speed is (0.81, 0, 1.08).
            Vector3d speed = look.func_216372_d(1.35, 0.0, 1.35);
            // Moves the user by speed with MoverType.SELF, so the dash follows the horizontal look
            // even while the user is looking up or down.
            entity.func_213315_a(MoverType.SELF, speed);
            List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, RANGE);
            // The same example becomes (1.0125, 0, 1.35), and the vertical part is replaced by 0.2
            // below.
            Vector3d knockbackVec = speed.func_216372_d(1.25, 1.0, 1.25);

            for (LivingEntity target : targets) {
                // Damage, 60 ticks of BLEEDING and the second effect at amplifier 1 are applied
                // only on a target's first contact in this dash.
                if (this.hitTrackerComponent.canHit(target)) {
                    this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);
                    target.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 60, 0, false, false));
                    target.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, false, false));
                }

                // This sits outside the canHit check, so every target in range is pushed on every
                // tick, including targets already hit, which keeps them moving ahead of the user.
                AbilityHelper.setDeltaMovement(target, knockbackVec.field_72450_a, 0.2, knockbackVec.field_72449_c);
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        // DIZZY lasts 20 ticks after the dash.
        entity.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 20, 0));
        // Removes the step-height boost added in startContinuityEvent.
        this.changeStatsComponent.removeModifiers(entity);
        // The cooldown is 240 plus twice the continue time; if getContinueTime returns 30, the
        // cooldown is 240 + 60 = 300.
        this.cooldownComponent.startCooldown(entity, 240.0F + this.continuousComponent.getContinueTime() * 2.0F);
    }

    static {
        // INSTANCE has to be built before STEP_HEIGHT_MODIFIER because the modifier passes it as
        // owner; the tooltip uses literal values and the haki nature is HARDENING.
        INSTANCE = (new AbilityCore.Builder("Tusk Raid", AbilityCategory.DEVIL_FRUITS, TuskRaidAbility::new)).addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, DealDamageComponent.getTooltip(DAMAGE), ChargeComponent.getTooltip(40.0F), ContinuousComponent.getTooltip(20.0F), CooldownComponent.getTooltip(240.0F, 380.0F), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE)).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip()).setSourceHakiNature(SourceHakiNature.HARDENING).build();
        // A fixed UUID gives the modifier the same identity when it is applied and when it is
        // removed.
        STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(UUID.fromString("284b26fc-6bcc-41ed-aa96-c1754bef42d1"), INSTANCE, "Skull Basher Step Height Modifier", 2.0, AttributeModifier.Operation.ADDITION);
    }
}
