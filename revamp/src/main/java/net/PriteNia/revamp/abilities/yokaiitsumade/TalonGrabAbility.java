/*
 * Lets an entity in the required morph hold a nearby target for up to 200 ticks. Using the ability
 * starts a continuous phase. Its start plays a sound, and each tick blocks the user's hands and,
 * on the server, either stops the phase or tries to grab the nearest target if none is held yet.
 * When the phase ends the target is released and the cooldown begins. The grab component keeps the
 * held entity between ticks, so the tick and end handlers both rely on it.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;

public class TalonGrabAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "talon_grab",
            ImmutablePair.of("Allows the user to carry their target.", null));
    private static final int COOLDOWN = 300;
    private static final int HOLD_TIME = 200;
    private static final float RANGE = 1.2f;

    public static final AbilityCore<TalonGrabAbility> INSTANCE = new AbilityCore.Builder<>("Talon Grab", AbilityCategory.DEVIL_FRUITS, TalonGrabAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    ContinuousComponent.getTooltip(HOLD_TIME),
                    CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE)
            )
            .addAdvancedDescriptionLine(RequireMorphComponent.getTooltip())
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::onContinuityStart)
            .addTickEvent(this::onContinuityTick)
            .addEndEvent(this::onContinuityEnd);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.ITSUMADE_FLY_POINT.get());
    private final GrabEntityComponent grabEntityComponent = new GrabEntityComponent(this, false, true, 2.0f);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GRAB_ABILITY);

    public TalonGrabAbility(AbilityCore<TalonGrabAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.poolComponent, this.continuousComponent, this.rangeComponent, this.requireMorphComponent, this.grabEntityComponent);

        // Beyond the components' own checks, use is refused whenever the momentum-ability helper
        // says no.
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        // The hold time given here matches the continuous tooltip in INSTANCE.
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void onContinuityStart(LivingEntity entity, IAbility ability)
    {
        if(!entity.field_70170_p.field_72995_K)
        {
            entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.DASH_ABILITY_SWOOSH_SFX.get(), SoundCategory.PLAYERS, 2f, 2f);
        }
    }
    private void onContinuityTick(LivingEntity entity, IAbility ability)
    {
       
        // The 5-tick effect is applied again on every tick, so it stays on for the whole hold and
        // wears off soon after the phase ends.
        entity.func_195064_c(new EffectInstance(ModEffects.NO_HANDS.get(), 5, 0));

        if(!entity.field_70170_p.field_72995_K)
        {
            LivingEntity grabbedTarget = this.grabEntityComponent.getGrabbedEntity();
            // The phase stops if the normal use checks now fail, or if a target is held but the
            // grab can no longer go on; with no target held, only the use checks can end it early.
            if(super.canUse(entity).isFail() || (grabbedTarget != null && !this.grabEntityComponent.canContinueGrab(entity)))
            {
                this.continuousComponent.stopContinuity(entity);
            }
            else if(grabbedTarget == null)
            {
                // With no target held, a grab within RANGE (1.2) is tried again on each tick, so
                // the user can catch a target at any point in the 200 ticks.
                this.grabEntityComponent.grabNearest(entity, RANGE, 1.4f, false);
            }
        }
    }

    private void onContinuityEnd(LivingEntity entity, IAbility ability)
    {
        if(!entity.field_70170_p.field_72995_K)
        {
            // The target is released before the cooldown starts, whether the phase ran its full
            // time or was stopped early in the tick handler.
            this.grabEntityComponent.release(entity);
            super.cooldownComponent.startCooldown(entity, COOLDOWN);
        }
    }
}
