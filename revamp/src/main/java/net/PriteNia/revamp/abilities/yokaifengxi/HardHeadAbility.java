/*
 * Runs a held defensive stance that can be used only in the FENGXI_GUARD_POINT morph. A use
 * triggers the continuous component. The start event resets the hit tracker, each tick either pins
 * the user in place or ends the stance when canUse fails, and the end event starts the cooldown.
 * Alongside this, the damage-taken hook sees incoming hits, and while the stance is active it may
 * counter a visible, nearby living attacker for DAMAGE and cancel that hit. The hit tracker is the
 * state shared between the start event and the damage hook.
 */
package net.PriteNia.revamp.abilities.yokaifengxi;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.TargetHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class HardHeadAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "hard_head",
            ImmutablePair.of("The user takes a defensive posture that uses their paw pads to repel and counter enemy attacks", null));
    /**
     * Passed to startCooldown when the stance ends, so the cooldown counts from the end of the
     * stance and not from the use.
     */
    private static final int COOLDOWN = 500;
    /**
     * Used both for triggerContinuity and for the continuity tooltip, so the two stay in step.
     */
    private static final int HOLD_TIME = 80;
    /**
     * Used only in the tooltip; the counter itself relies on the 6.25 distance check in
     * onDamageTaken.
     */
    private static final float RANGE = 5;
    /**
     * Damage dealt by each successful counter.
     */
    private static final int DAMAGE = 50;
    public static final AbilityCore<HardHeadAbility> INSTANCE;

    static {
        // Built in a static block with the PHYSICAL source type, with cooldown, hold, range and
        // damage in one tooltip block and the morph requirement in a second.
        INSTANCE = new AbilityCore.Builder<>("Hard Head", AbilityCategory.DEVIL_FRUITS, HardHeadAbility::new)
                .addDescriptionLine(DESCRIPTION)
                .addAdvancedDescriptionLine(
                        AbilityDescriptionLine.NEW_LINE,
                        CooldownComponent.getTooltip(COOLDOWN),
                        ContinuousComponent.getTooltip(HOLD_TIME),
                        RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE),
                        DealDamageComponent.getTooltip(DAMAGE)
                )
                .addAdvancedDescriptionLine(
                        AbilityDescriptionLine.NEW_LINE,
                        RequireMorphComponent.getTooltip()
                )
                .setSourceType(SourceType.PHYSICAL)
                .build();
    }

    private final ContinuousComponent continuousComponent;
    private final AnimationComponent animationComponent;
    private final HitTrackerComponent hitTrackerComponent;
    private final DealDamageComponent dealDamageComponent;
    private final DamageTakenComponent damageTakenComponent;
    private final RequireMorphComponent requireMorphComponent;

    public HardHeadAbility(AbilityCore<HardHeadAbility> core) {
        super(core);
        // The three events split the stance: start resets hits, tick keeps the user rooted or
        // stops the stance, and end starts the cooldown.
        this.continuousComponent = new ContinuousComponent(this)
                .addStartEvent(this::startContinuityEvent)
                .addTickEvent(this::duringContinuityEvent)
                .addEndEvent(this::endContinuityEvent);
        this.animationComponent = new AnimationComponent(this);
        this.hitTrackerComponent = new HitTrackerComponent(this);
        this.dealDamageComponent = new DealDamageComponent(this);
        // Registering the attack hook lets onDamageTaken return a changed damage amount for each
        // hit the user takes.
        this.damageTakenComponent = new DamageTakenComponent(this).addOnAttackEvent(this::onDamageTaken);
        // The ability cannot be used outside FENGXI_GUARD_POINT.
        this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.FENGXI_GUARD_POINT.get());

        this.isNew = true;
        // Components must be added here for the framework to drive them, and the morph requirement
        // is listed first.
        this.addComponents(requireMorphComponent, continuousComponent, animationComponent, hitTrackerComponent, dealDamageComponent, damageTakenComponent);
        this.addUseEvent(this::useEvent);

    }

    private void useEvent (LivingEntity entity, IAbility ability){
        // A single use hands HOLD_TIME to the continuous component, which then runs the start,
        // tick and end events.
        continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent (LivingEntity entity, IAbility ability) {
        // Each stance may counter every attacker once again.
        this.hitTrackerComponent.clearHits();
    }

    // While the posture is held, a close attacker in view is countered and the incoming damage is cancelled
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
        // Outside the stance, incoming damage passes through unchanged.
        if (!this.continuousComponent.isContinuous()) {
            return damage;
        } else {
            // A null or non-living attacker from the damage source skips the counter and leads to
            // the full damage at the end.
            Entity attacker = damageSource.func_76364_f();
            if (attacker != null && attacker instanceof LivingEntity) {
                LivingEntity target = (LivingEntity) attacker;
                // The attacker must lie within a 60-degree view check from the user.
                boolean canSeeAttacker = TargetHelper.isEntityInView(entity, target, 60.0F);
                // The distance must be strictly under 6.25; an attacker 6.3 blocks away is not
                // countered and the user takes the hit.
                boolean isAttackerClose = target.func_70032_d(entity) < 6.25;
                if (canSeeAttacker && isAttackerClose) {
                    // Each target can be countered once per stance.
                    if (this.hitTrackerComponent.canHit(target)) {
                        // If hurtTarget reports failure, no knockback is applied and the user
                        // still takes the original damage.
                        boolean hit = this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);
                        if (hit) {
                            // The horizontal push comes from propulsion with 6.0 and 6.0, while
                            // the vertical push is forced to 1.5, so the attacker is thrown up and
                            // away from the user.
                            Vector3d speed = WyHelper.propulsion(entity, 6.0, 6.0);
                            AbilityHelper.setDeltaMovement(target, speed.field_72450_a, 1.5, speed.field_72449_c);
                            // Damage is cancelled only when a counter actually lands.
                            return 0;
                        }
                    }

                }
            }

            // Reached for attackers that are out of view, too far, already countered this stance,
            // or not hurt by the counter.
            return damage;
        }
    }

    private void duringContinuityEvent (LivingEntity entity, IAbility ability) {
        // Checked on every tick, so the stance stops as soon as canUse reports a failure.
        if (this.canUse(entity).isFail()) {
            this.continuousComponent.stopContinuity(entity);
        } else {
            // MOVEMENT_BLOCKED lasts 5 ticks at amplifier 1 with the ambient and visible flags
            // off, and because it is renewed each tick it wears off within five ticks after the
            // stance stops.
            entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 1, false, false));
        }
    }

    /**
     * Runs when the stance finishes, whether the hold time ran out or the tick check stopped it.
     */
    private void endContinuityEvent (LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
