/*
 * Defines a held dash ability: using it starts a continuous phase of up to HOLD_TIME ticks. The
 * start event applies a step-height bonus and spawns a frost particle burst. Each tick pushes the
 * user forward and damages, chills and throws back nearby targets. The end event removes the bonus
 * and starts a cooldown. The components are created once in the constructor and shared by these
 * events, so the bonus applied at start must be removed at end, and hits tracked during ticks are
 * reset at the next start.
 */
package net.PriteNia.revamp.abilities.yokaibokatsu;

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
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SpectralSpeedAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "spectral_speed",
            ImmutablePair.of("The user collides with a target at high speed leaving frost behind.", null));
    /**
     * Ticks the continuous phase is triggered for; only useEvent reads it.
     */
    private static final int HOLD_TIME = 80;
    /**
     * Base cooldown in ticks, before the held time is added in endContinuityEvent.
     */
    private static final int MIN_COOLDOWN = 200;
    private static final int MAX_COOLDOWN = 250;
    /**
     * Radius passed to getTargetsInArea on every tick of the phase.
     */
    private static final float RANGE = 2F;
    private static final float DAMAGE = 35F;

    public static final AbilityCore<SpectralSpeedAbility> INSTANCE = new AbilityCore.Builder<>("Spectral Speed", AbilityCategory.DEVIL_FRUITS, SpectralSpeedAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(920.0F, 1000.0F), ChangeStatsComponent.getTooltip())
            .build();

    private final ContinuousComponent continuousComponent;
    private final RangeComponent rangeComponent;
    private final DealDamageComponent dealDamageComponent;
    private final HitTrackerComponent hitTrackerComponent;

    private final ChangeStatsComponent changeStatsComponent;
    /**
     * Adds 2.0 to step height while the phase runs; the fixed UUID identifies the modifier, so
     * removeModifiers can take off the same one that applyModifiers put on.
     */
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(UUID.fromString("b008440b-cee8-4fa7-89b1-d551e307679b"), INSTANCE, "Spectral Speed Step Height Modifier", 2.0D, AttributeModifier.Operation.ADDITION);

    private final RequireMorphComponent requireMorphComponent;

    public SpectralSpeedAbility(AbilityCore<SpectralSpeedAbility> core) {
        super(core);
        this.isNew = true;
        this.continuousComponent = new ContinuousComponent(this, true)
                .addStartEvent(this::startContinuityEvent)
                .addTickEvent(this::duringContinuityEvent)
                .addEndEvent(this::endContinuityEvent);

        this.rangeComponent = new RangeComponent(this);
        this.dealDamageComponent = new DealDamageComponent(this);
        this.hitTrackerComponent = new HitTrackerComponent(this);
        this.changeStatsComponent = new ChangeStatsComponent(this);

        this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.BOKATSU_WALK_POINT.get(), YokaiMorphs.BOKATSU_GUARD_POINT.get());

        this.addComponents(this.requireMorphComponent, this.changeStatsComponent, this.continuousComponent, this.rangeComponent, this.dealDamageComponent, this.hitTrackerComponent);

        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);

        this.changeStatsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);

        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // Resetting here lets a target struck in an earlier activation be damaged again in this
        // one.
        this.hitTrackerComponent.clearHits();

        this.changeStatsComponent.applyModifiers(entity);

        // Point 2.5 blocks along the look vector; the particles spawn offset from the user by this
        // vector horizontally and by 4 vertically.
        Vector3d look = entity.func_70040_Z().func_72432_b().func_186678_a(2.5);
        WyHelper.spawnParticleEffect(ModParticleEffects.ICE_AGE.get(), entity, (entity.func_226277_ct_() + look.field_72450_a), (entity.func_226278_cu_() + 4.0), (entity.func_226281_cx_() + look.field_72449_c));
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        if (entity.func_70089_S()) {
            Vector3d look = entity.func_70040_Z();
            // A vertical factor of 0 keeps the push level: a look along +x gives a horizontal step
            // of 1.8 per tick, with no vertical part.
            Vector3d speed = look.func_216372_d(1.8, 0, 1.8);
            entity.func_213315_a(MoverType.SELF, speed);

            List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, RANGE);
            // Knockback is 1.25 times the dash step horizontally, so 1.8 becomes 2.25; the y part
            // is not used below, where a fixed 0.2 is passed instead.
            Vector3d knockbackVec = speed.func_216372_d(1.25, 1.0, 1.25);
            for (LivingEntity target : targets) {
                // Damage and effects are gated by the hit tracker, but the knockback below sits
                // outside this check and runs for every target in range on every tick.
                if (this.hitTrackerComponent.canHit(target)) {
                    this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);

                    // Frost effect for 100 ticks at amplifier 0, then a second effect for 60 ticks
                    // at amplifier 3; both pass false for their last two flags.
                    target.func_195064_c(new EffectInstance(ModEffects.SCALING_FROSTBITE.get(), 100, 0, false, false));
                    target.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 3, false, false));
                }

                AbilityHelper.setDeltaMovement(target, knockbackVec.field_72450_a, 0.2, knockbackVec.field_72449_c);
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.changeStatsComponent.removeModifiers(entity);

        // The cooldown grows with the time the phase ran: 200 plus getContinueTime, so a returned
        // 80 gives 280 ticks.
        this.cooldownComponent.startCooldown(entity, MIN_COOLDOWN + this.continuousComponent.getContinueTime());
    }
}
