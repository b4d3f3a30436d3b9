/*
 * Implements a launch attack. On use, if momentum abilities are allowed, a continuity phase starts
 * that spins the user, pushes them along a vector taken from the entity on each tick, and poisons
 * nearby targets. For the first ON_HOLD ticks, the server-side tick handler drives the push, the
 * particles and the poisoning; after that it only waits for an entity check to pass before
 * stopping. Whenever continuity ends, the end handler starts the cooldown. The next start clears
 * the hit tracker and the particle interval, so each launch begins fresh.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GyukiUfoAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_ufo",
            ImmutablePair.of("Transforms the user into fire and launches them forward, setting on fire all enemies around the user.", null));
    /**
     * Used both for the tooltip and when continuity ends.
     */
    private static final int COOLDOWN = 300;
    /**
     * Serves both as the length of the active launch phase, measured in continuity time, and as
     * the duration of each poison effect.
     */
    private static final int ON_HOLD = 40;
    /**
     * Search radius for targets on each active tick; the tooltip also shows it as an AOE range.
     */
    private static final float RANGE = 2.8F;

    public static final AbilityCore<GyukiUfoAbility> INSTANCE = new AbilityCore.Builder("Gyuki UFO", AbilityCategory.DEVIL_FRUITS, GyukiUfoAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    ContinuousComponent.getTooltip(ON_HOLD),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE)
            ).build();

    /**
     * Only the walk-point morph is accepted here, while the night-vision passive also accepts leg
     * point.
     */
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get());
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(this::onContinuityStart)
            .addTickEvent(this::onContinuityTick)
            .addEndEvent(this::onContinuityEnd);
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    /**
     * The period of 2 gates the particle spawn in the tick handler. The interval is reset to zero
     * at each continuity start.
     */
    private final Interval particleInterval = new Interval(2);

    public GyukiUfoAbility(AbilityCore<GyukiUfoAbility> core) {
        super(core);
        super.isNew = true;
        super.addComponents(
                this.requireMorphComponent,
                this.animationComponent,
                this.continuousComponent,
                this.hitTrackerComponent,
                this.rangeComponent
        );
        super.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // If momentum abilities are blocked, the use does nothing, so no continuity starts and
        // nothing here starts the cooldown.
        if (AbilityHelper.canUseMomentumAbilities(entity)) {
            this.continuousComponent.startContinuity(entity);
        }
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        // Clearing the tracker lets targets struck in an earlier launch be hit again.
        this.hitTrackerComponent.clearHits();
        this.particleInterval.restartIntervalToZero();
        // The spin animation is requested for 80, which is twice ON_HOLD.
        this.animationComponent.start(entity, ModAnimations.YAW_SPIN, 80);
        // Plays at volume 3, with a pitch between 0.5 and just under 0.834, since nextFloat()/3
        // falls in [0, 0.333).
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.SPIN.get(),
                SoundCategory.PLAYERS, 3.0F, 0.5F + this.random.nextFloat() / 3.0F);
    }

    private void onContinuityTick(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            // Past ON_HOLD, no push or poison is applied. Continuity keeps running until the
            // entity check holds.
            if (this.continuousComponent.getContinueTime() > ON_HOLD) {
                if (entity.func_233570_aj_()) {
                    this.continuousComponent.stopContinuity(entity);
                }
            } else {
                // Stopping here does not return, so the rest of this tick still pushes the user
                // and poisons targets once more.
                if (super.canUse(entity).isFail()) {
                    this.continuousComponent.stopContinuity(entity);
                }

                // A vector read from the entity goes through two calls, the last with factor 3. It
                // is then set as the entity's movement on every active tick, replacing the
                // movement rather than adding to it.
                Vector3d dir = entity.func_70040_Z().func_72432_b().func_186678_a(3);

                AbilityHelper.setDeltaMovement(entity, dir);

                if(this.particleInterval.canTick())
                    WyHelper.spawnParticleEffect(ModParticleEffects.DOKU_GUMO.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

                for(LivingEntity target : this.rangeComponent.getTargetsInArea(entity, RANGE)) {
                    // canHit consults the tracker that is cleared at start, and the second check
                    // on the target must also pass. The poison lasts ON_HOLD (40) with amplifier
                    // 2, which is level 3.
                    if(this.hitTrackerComponent.canHit(target) && entity.func_70685_l(target)) {
                        target.func_195064_c(new EffectInstance(ModEffects.DOKU_POISON.get(), ON_HOLD, 2));
                    }
                }
            }

        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        // Runs on every end, whichever stop path caused it, so each started launch costs the full
        // 300.
        super.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
