/*
 * Turns the user into a flaming ram. Each tick of the continuous phase sets the user's motion
 * along its look direction and tries to hit living targets around it with an unavoidable fire
 * damage source. The first hit that lands sets that target on fire and stops the phase. Ending the
 * phase, whether by a hit or by timeout, sets off an explosion at the user's position and then
 * starts the cooldown. The hit tracker is cleared only at start, so no target is damaged twice in
 * one dive.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class InfernoDiveAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText( "yokai", "inferno_dive",
            ImmutablePair.of("The user uses their flaming body to ram into their target, dealing massive damage.", null));

    /**
     * Longest the dive can last, passed to triggerContinuity; a landed hit ends it sooner.
     */
    private static final int HOLD_TIME = 60;

    private static final int COOLDOWN = 1800;

    /**
     * Radius passed to getTargetsInArea each tick; shown in the tooltip as an area range.
     */
    private static final float RANGE = 10.0F;

    /**
     * Damage of the ram hit itself; the closing explosion uses its own static damage of 40.
     */
    private static final float DAMAGE = 100.0F;

    public static final AbilityCore<InfernoDiveAbility> INSTANCE = new AbilityCore.Builder("Inferno Dive",
            AbilityCategory.DEVIL_FRUITS, InfernoDiveAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    DealDamageComponent.getTooltip(DAMAGE),
                    ContinuousComponent.getTooltip(HOLD_TIME),
                    CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
            .setSourceType(SourceType.PHYSICAL)
            .setSourceElement(SourceElement.FIRE)
            .setSourceHakiNature(SourceHakiNature.SPECIAL)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    private final RangeComponent rangeComponent = new RangeComponent(this);

    private final DealDamageComponent dealDamageComponent;

    private final HitTrackerComponent hitTrackerComponent;

    private final RequireMorphComponent requireMorphComponent;

    public InfernoDiveAbility(AbilityCore<InfernoDiveAbility> core) {
        super(core);
        this.dealDamageComponent = new DealDamageComponent(this);
        this.hitTrackerComponent = new HitTrackerComponent(this);
        this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.ITSUMADE_FLY_POINT.get());
        this.isNew = true;
        this.addComponents(this.continuousComponent, this.rangeComponent, this.dealDamageComponent, this.hitTrackerComponent, this.requireMorphComponent);
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility iAbility) {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility iAbility) {
        // Clearing only here lets each target be hit at most once per dive, however many ticks it
        // stays in range.
        this.hitTrackerComponent.clearHits();
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility iAbility) {
        // While the user is dead nothing moves or gets hit, but the phase is not stopped from
        // here.
        if (entity.func_70089_S()) {
            // The look vector is scaled by 1.6 on every tick; for example, looking straight along
            // +X gives motion (1.6, 0, 0).
            Vector3d speed = entity.func_70040_Z().func_216372_d(1.6, 1.6, 1.6);
            AbilityHelper.setDeltaMovement(entity, speed.field_72450_a, speed.field_72448_b, speed.field_72449_c);
            // The damage source is fetched and marked unavoidable and as fire damage on every
            // tick, before any target is hurt with it.
            AbilityDamageSource source = (AbilityDamageSource)this.dealDamageComponent.getDamageSource(entity);
            source.setUnavoidable();
            source.func_76361_j();
            for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, RANGE)) {
                // hurtTarget runs only after canHit passes, and only a hit it reports as landed
                // burns the target for 10 seconds and ends the dive. The loop does not break, so
                // other targets in range on the same tick are still processed.
                if (this.hitTrackerComponent.canHit(target) && this.dealDamageComponent.hurtTarget(entity, target, DAMAGE, source)) {
                    target.func_70015_d(10);
                    this.continuousComponent.stopContinuity(entity);
                }
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility iAbility) {
        // Explosion of size 28 at the user's position, set off whether the dive hit or timed out;
        // the setters below give it a static damage of 40, switch off entity and owner damage, and
        // leave fire behind.
        ExplosionAbility explosion = AbilityHelper.newExplosion(entity, entity.field_70170_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 28.0F);
        explosion.setStaticDamage(40.0F);
        explosion.setDamageEntities(false);
        explosion.setDamageOwner(false);
        explosion.setFireAfterExplosion(true);
        explosion.doExplosion();
        // COOLDOWN starts only after the explosion has gone off.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
