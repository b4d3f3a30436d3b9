/*
 * Turns the user into the Bokatsu Guard Point morph and raises a set of stats while the form is
 * active. The constructor registers flat ADDITION modifiers with the inherited stats component,
 * and most of them are gated on this ability's morph component reporting a morph.
 * getTransformation supplies the morph that the parent class applies. INSTANCE is the ability's
 * registration core, and the modifier constants below reference it, so the order in which the
 * class initializes ties them together.
 */
package net.PriteNia.revamp.abilities.yokaibokatsu;

import java.util.function.Predicate;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.ForgeMod;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityAttributeModifier;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.MorphAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.AttributeHelper;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;

public class BokatsuGuardPointAbility extends MorphAbility2 {

    /**
     * Registers the tooltip text under the yokai group with the key bokatsu_guard_point; the null
     * second half of the pair adds no further text.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "bokatsu_guard_point", ImmutablePair.of("Transforms the user into a true nightmarish Hybrid-Yokai Bakotsu.", null));

    public BokatsuGuardPointAbility(AbilityCore<BokatsuGuardPointAbility> core) {
        super(core);
        // Shared gate for the stat modifiers. It ignores the entity passed in and reads this
        // ability's own morph component, so the bonuses follow whether this ability currently has
        // the user morphed.
        Predicate<LivingEntity> isMorphed = entity -> this.morphComponent.isMorphed();
        statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER, isMorphed);
        // REACH_MODIFIER is registered here and on the next line, so reach distance and attack
        // range both gain the same flat 15 under one UUID.
        statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS_MODIFIER, isMorphed);
        statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);
        // The step-height modifier and the knockback-resistance modifier are added without the
        // isMorphed predicate that each modifier above carries.
        statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);
    }

    /**
     * Fetched from the morph registry supplier on every call instead of being held in a field.
     */
    public MorphInfo getTransformation() { return YokaiMorphs.BOKATSU_GUARD_POINT.get(); }

    /**
     * Builds the registration core with the constructor reference as its factory; the advanced
     * tooltip adds the stats component's summary after a blank line. The modifier constants below
     * pass INSTANCE to their constructors, so this declaration must stay above them: static fields
     * initialize in textual order, and moving it down would hand them null.
     */
    public static final AbilityCore<BokatsuGuardPointAbility> INSTANCE = new AbilityCore.Builder("Bokatsu Guard Point", AbilityCategory.DEVIL_FRUITS, BokatsuGuardPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, ChangeStatsComponent.getTooltip())
            .build();

    /**
     * Every modifier uses ADDITION, which adds its amount to the attribute's value; for example,
     * health gains 75 points on top of its base. Each modifier reuses a morph UUID from
     * AttributeHelper rather than a UUID of its own.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Bokatsu Guard Point Movement Modifier", 1.2D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Bokatsu Guard Point Health Modifier", 75.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Bokatsu Guard Point Armor Modifier", 15.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Bokatsu Guard Point Strength Modifier", 10.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE, "Bokatsu Guard Point Attack Speed Modifier", 1.5D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE, "Bokatsu Guard Point Jump Modifier", 7.0D, AttributeModifier.Operation.ADDITION);
    /**
     * Shared by both the reach-distance and attack-range registrations in the constructor, so
     * changing 15.0 changes both.
     */
    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Bokatsu Guard Point Reach Modifier", 15.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_TOUGHNESS_UUID, INSTANCE, "Bokatsu Guard Point Armor Toughness Modifier", 10.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Bokatsu Guard Point Toughness Modifier", 10.0D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE, "Bokatsu Guard Point Step Modifier", 7.5D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Bokatsu Guard Point Knockback Resistance Modifier", 5.0D, AttributeModifier.Operation.ADDITION);

}
