/*
 * Gives a user in the required morph a timed poison coating. Using it starts a continuous phase
 * that shows a skin overlay, ends early once the ability stops being usable, and on ending hides
 * the overlay and starts the cooldown. While the phase runs, two hooks act on their own:
 * bare-handed hits the user lands become poison fist damage and poison the target, and direct hits
 * from a living attacker hurt that attacker back unless it is running one of three haki abilities.
 * Both hooks read the same continuous component, so neither does anything outside the active
 * phase.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import java.awt.Color;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiEmissionAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiInternalDestructionAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiInfusionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.SkinOverlayComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.events.FactionEvents;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModResources;

public class VenomCoatingAbility extends Ability {
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "venom_coating",
            ImmutablePair.of("The user covers themselves in poison for both offensive and defensive purposes.", null));

    /**
     * Cooldown passed to startCooldown when the phase ends; also shown in the advanced tooltip.
     */
    private static final int COOLDOWN = 1000;
    /**
     * Phase length passed to triggerContinuity on use; the per-tick check can end the phase
     * sooner.
     */
    private static final int HOLD_TIME = 600;

    public static final AbilityCore<VenomCoatingAbility> INSTANCE = new AbilityCore.Builder("Venom Coating",
            AbilityCategory.DEVIL_FRUITS, VenomCoatingAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME))
            .build();

    private final RequireMorphComponent requireMorphComponent;

    private final static AbilityOverlay OVERLAY = (new AbilityOverlay.Builder())
            .setTexture(ModResources.DOKU_COATING)
            .setColor(new Color(1, 1, 1, 0.6f))
            .build();

    /**
     * Drives the whole ability: start shows the overlay, each tick re-checks usability, and end
     * hides the overlay and starts the cooldown. Both damage hooks test isContinuous on this
     * component.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    private final SkinOverlayComponent skinOverlayComponent;

    private final DamageTakenComponent damageTakenComponent;

    private final DealDamageComponent dealDamageComponent;

    /**
     * Registers hitTriggerEvent for hits the user deals; it changes nothing unless the coating is
     * active.
     */
    private final HitTriggerComponent hitTriggerComponent = new HitTriggerComponent(this)
            .addOnHitEvent(100, this::hitTriggerEvent);

    public VenomCoatingAbility(AbilityCore<VenomCoatingAbility> core) {
        super(core);

        // Ties the ability to the Gyuki walk morph from YokaiMorphs.
        this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get());
        this.skinOverlayComponent = new SkinOverlayComponent(this, OVERLAY);
        // Calls damageTakenEvent at the HURT stage with the incoming damage; this ability hands
        // that value back unchanged on every path.
        this.damageTakenComponent = new DamageTakenComponent(this, this::damageTakenEvent, DamageTakenComponent.DamageState.HURT);
        this.dealDamageComponent = new DealDamageComponent(this);

        this.isNew = true;

        // Components take part only once registered here; cooldownComponent, used in the end
        // event, is not in this list and comes from the base class.
        this.addComponents(requireMorphComponent, hitTriggerComponent, continuousComponent, skinOverlayComponent, damageTakenComponent, dealDamageComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // Starts the phase for HOLD_TIME; the start, tick and end events follow from this call.
        continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        skinOverlayComponent.showAll(entity);
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Stops the phase as soon as canUse reports failure, so the coating does not outlast the
        // conditions for using it; stopping still runs endContinuityEvent and therefore the
        // cooldown.
        if (canUse(entity).isFail()) {
            this.continuousComponent.stopContinuity(entity);
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        skinOverlayComponent.hideAll(entity);
        // Runs whether the phase timed out or was stopped early, so every use ends in the full
        // COOLDOWN.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Only an empty main hand counts: the hit's damage source is then marked as fist damage with
     * the poison element, and the target gets Doku poison for 40 ticks at amplifier 2 (level III).
     * Returns true in every case, active or not.
     */
    public boolean hitTriggerEvent(LivingEntity entity, LivingEntity target, ModDamageSource damageSource, IAbility ability) {
        if(continuousComponent.isContinuous()) {
            if(entity.func_184614_ca().func_190926_b()) {
                damageSource.setFistDamage().setSourceElement(SourceElement.POISON);
                target.func_195064_c(new EffectInstance(ModEffects.DOKU_POISON.get(), 40, 2));
            }
        }

        return true;
    }

    private float damageTakenEvent(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
        if(this.continuousComponent.isContinuous()) {
            // The true source is the entity responsible for the damage, so a shooter rather than
            // its projectile is checked; isDirectHit then decides whether the hit counts.
            Entity sourceEntity = damageSource.func_76346_g();
            if(sourceEntity != null && sourceEntity instanceof LivingEntity && FactionEvents.isDirectHit(damageSource)) {

                // Looks up the attacker's equipped haki abilities; each one is null-checked before
                // use, and any one that is running lets the attacker off.
                IAbilityData abilityDataProps = AbilityDataCapability.get((LivingEntity) sourceEntity);
                BusoshokuHakiInternalDestructionAbility internal = abilityDataProps.getEquippedAbility(BusoshokuHakiInternalDestructionAbility.INSTANCE);
                HaoshokuHakiInfusionAbility infusion = abilityDataProps.getEquippedAbility(HaoshokuHakiInfusionAbility.INSTANCE);
                BusoshokuHakiEmissionAbility emission = abilityDataProps.getEquippedAbility(BusoshokuHakiEmissionAbility.INSTANCE);

                // Attackers using these haki abilities are spared the venom retaliation
                if(internal != null && internal.isContinuous()) {
                    return damage;
                }

                if(infusion != null && infusion.isContinuous()) {
                    return damage;
                }

                if(emission != null && emission.isContinuous()) {
                    return damage;
                }

                // Retaliation: the attacker takes 10 damage through this ability's damage
                // component, and Doku poison for 100 ticks at amplifier 2 is applied to entity,
                // the coated user, not the attacker.
                dealDamageComponent.hurtTarget(entity, (LivingEntity) sourceEntity, 10);
                entity.func_195064_c(new EffectInstance(ModEffects.DOKU_POISON.get(), 100, 2));
            }
        }

        // Incoming damage passes through unchanged on every path, so the coating retaliates but
        // does not reduce the hit.
        return damage;
    }
}
