/*
 * A speed-focused morph ability that works like the assault point morph but gives larger bonuses,
 * adds movement speed and max health, and is visible to the player. Every stat modifier is gated
 * on the morph component reporting that the user is morphed. Starting continuity turns on the
 * shared ItsumadeFlightAbility passive, and ending it turns that passive off.
 * ItsumadeFlightAbility treats this ability's continuous state as the second choice when it sets
 * speed and acceleration.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import java.util.function.Predicate;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeMod;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.PropelledFlightAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class ItsumadeFlyPointAbility extends MorphAbility2 {

    /**
     * Registered under "yokai" / "itsumade_fly_point" before INSTANCE, so the builder sees a value
     * that is already set.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "itsumade_fly_point",
            ImmutablePair.of("Transforms the user into a falcon, which focuses on speed.", null));

    public ItsumadeFlyPointAbility(AbilityCore<ItsumadeFlyPointAbility> core) {
        super(core);
        // This is re-evaluated for each modifier check, so removing the morph drops every bonus
        // without any extra callback.
        Predicate<LivingEntity> isMorphed = (entity) -> this.morphComponent.isMorphed();
        super.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR, isMorphed);
        super.statsComponent.addAttributeModifier(ModAttributes.FALL_RESISTANCE, FALL_DAMAGE, isMorphed);
        super.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS, isMorphed);
        super.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, PUNCH_DMG, isMorphed);
        super.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH, isMorphed);
        // The same REACH instance is applied to both reach distance and attack range.
        super.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH, isMorphed);
        // Movement speed uses MORPH_MOVEMENT_SPEED_UUID. Only this morph adds a health modifier.
        statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);

        super.continuousComponent.addStartEvent(this::onContinuityStart).addEndEvent(this::onContinuityEnd);
    }

    /**
     * This is the same flight toggle as in the assault morph. Flight is enabled only when the
     * passive exists and is not paused, and only when field_72995_K is false. The entity must be a
     * PlayerEntity.
     */
    private void onContinuityStart(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
            if (abilityDataProps != null) {
                PropelledFlightAbility flightAbility = abilityDataProps.getPassiveAbility(ItsumadeFlightAbility.INSTANCE);
                if (flightAbility != null) {
                    if (!flightAbility.isPaused()) {
                        PropelledFlightAbility.enableFlight((PlayerEntity)entity);
                    }

                }
            }
        }
    }

    /**
     * Disables flight whenever the passive exists, whether or not it is paused.
     */
    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            IAbilityData abilityDataProps = AbilityDataCapability.get(entity);
            if (abilityDataProps != null) {
                PropelledFlightAbility flightAbility = abilityDataProps.getPassiveAbility(ItsumadeFlightAbility.INSTANCE);
                if (flightAbility != null) {
                    PropelledFlightAbility.disableFlight((PlayerEntity)entity);
                }
            }
        }

    }

    /**
     * Both point morphs return this same MorphInfo.
     */
    public MorphInfo getTransformation() {
        return YokaiMorphs.ITSUMADE_FLY_POINT.get();
    }

    /**
     * Not marked hidden, unlike the assault point morph. It shares the same 10-unit cooldown
     * tooltip.
     */
    public static final AbilityCore<ItsumadeFlyPointAbility> INSTANCE = new AbilityCore.Builder("Itsumade Fly Point", AbilityCategory.DEVIL_FRUITS, ItsumadeFlyPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(10f), ContinuousComponent.getTooltip(), ChangeStatsComponent.getTooltip())
            .build();
    /**
     * These are declared after INSTANCE and assigned in the static block so that each modifier is
     * created with a built owner.
     */
    private static final AbilityAttributeModifier ARMOR;
    private static final AbilityAttributeModifier FALL_DAMAGE;
    private static final AbilityAttributeModifier TOUGHNESS;
    private static final AbilityAttributeModifier PUNCH_DMG;
    private static final AbilityAttributeModifier REACH;
    private static final AbilityAttributeModifier SPEED_MODIFIER;
    private static final AbilityAttributeModifier HEALTH_MODIFIER;

    static {
        // Every value is added on top of the base: armor +20, fall resistance +500, toughness +8,
        // punch +15, reach +15, movement +0.0125 and health +100. For example, a health base of 20
        // becomes 120 while morphed.
        ARMOR = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Itsumade Fly Point Armor Modifier", 20, AttributeModifier.Operation.ADDITION);
        FALL_DAMAGE = new AbilityAttributeModifier(AttributeHelper.MORPH_FALL_RESISTANCE_UUID, INSTANCE, "Itsumade Fly Point Fall Damage Modifier", 500, AttributeModifier.Operation.ADDITION);
        TOUGHNESS = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Itsumade Fly Point Toughness Modifier", 8, AttributeModifier.Operation.ADDITION);
        PUNCH_DMG = new AbilityAttributeModifier(AttributeHelper.ATTACK_DAMAGE_MODIFIER, INSTANCE, "Itsumade Fly Point Punch Modifier", 15, AttributeModifier.Operation.ADDITION);
        REACH = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Itsumade Fly Point Reach Modifier", 15, AttributeModifier.Operation.ADDITION);
        SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Itsumade Fly Point Movement Modifier", 0.0125, AttributeModifier.Operation.ADDITION);
        HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Itsumade Fly Point Health Modifier", 100, AttributeModifier.Operation.ADDITION);

    }
}
