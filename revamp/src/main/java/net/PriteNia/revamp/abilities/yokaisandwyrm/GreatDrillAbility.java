/*
 * Implements a leap-and-slam ability for the sandwyrm tunnel-point morph on top of the drop-hit
 * base class. Starting continuity launches the user forward and up, and in the morph it also
 * starts the belly-flop animation. The overridden onLanding spawns particles, explodes where
 * field_72995_K is false and hurts the targets in range that the hit tracker allows. Ending
 * continuity stops the animation and starts the cooldown.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.DropHitAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * Leaps forward and crashes down, exploding and damaging everything nearby on landing.
 */
public class GreatDrillAbility extends DropHitAbility {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "great_drill",
            ImmutablePair.of(
                    "Dives from a high place and lands on his opponent, crushing them under the user's weight.",
                    null));

    /**
     * COOLDOWN, DAMAGE and RANGE feed both the tooltip and the behaviour. RANGE (15.5) is the area
     * passed to getTargetsInArea on landing and is separate from the explosion size.
     */
    private static final int COOLDOWN = 300;
    private static final float DAMAGE = 40;
    private static final float RANGE = 15.5F;


    public static final AbilityCore<GreatDrillAbility> INSTANCE = new AbilityCore.Builder<GreatDrillAbility>(
            "Great Drill", AbilityCategory.DEVIL_FRUITS, GreatDrillAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN),
                    DealDamageComponent.getTooltip(DAMAGE),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.SANDWYRM_TUNNEL_POINT.get());

    public GreatDrillAbility(AbilityCore<GreatDrillAbility> core) {
        super(core);

        this.addComponents(this.dealDamageComponent, this.rangeComponent, this.animationComponent, this.requireMorphComponent);

        // Hooks into the continuity component inherited from the base class: the start handler
        // performs the leap and the end handler does the cleanup.
        this.continuousComponent.addStartEvent(100, this::startContinuityEvent);
        this.continuousComponent.addEndEvent(100, this::endContinuityEvent);
    }

    @Override
    public void onLanding(LivingEntity entity) {
        WyHelper.spawnParticleEffect(ModParticleEffects.GREAT_STOMP.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

        // The explosion size is 25 on every path here, which gives a static damage of 25 * 3 = 75,
        // separate from the DAMAGE dealt to targets below.
        int size = 25;
        if (YokaiMorphs.SANDWYRM_TUNNEL_POINT.get().isActive(entity)) {
            size = 25;
        }

        else if (YokaiMorphs.SANDWYRM_TUNNEL_POINT.get().isActive(entity)) {
            this.animationComponent.stop(entity);
        }



        // The explosion is created only where field_72995_K is false, while the particle call
        // above and the target loop below run on both sides.
        if (!entity.field_70170_p.field_72995_K) {
            ExplosionAbility explosion = AbilityHelper.newExplosion(entity, entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), size);
            explosion.setDestroyBlocks(true);
            explosion.setStaticDamage(size * 3);
            explosion.doExplosion();
        }

        // hitTrackerComponent, inherited from the base class, filters the targets: each one is
        // hurt for DAMAGE (40) only if canHit allows it.
        for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, RANGE)) {
            if (this.hitTrackerComponent.canHit(target))
                this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);
        }
    }

    /**
     * Stops the animation even if it was never started, then starts the 300 cooldown.
     */
    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.animationComponent.stop(entity);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Vertical speed is fixed at 2.5, while the horizontal x and z come from
     * WyHelper.propulsion(entity, 1, 1), so the leap height does not depend on facing. The
     * animation starts only when the morph is active.
     */
    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        double jump = 2.5;

        if (YokaiMorphs.SANDWYRM_TUNNEL_POINT.get().isActive(entity)) {
            this.animationComponent.start(entity, ModAnimations.BELLY_FLOP);
        }


        Vector3d speed = WyHelper.propulsion(entity, 1, 1);
        AbilityHelper.setDeltaMovement(entity, speed.field_72450_a, jump, speed.field_72449_c);
    }
}
