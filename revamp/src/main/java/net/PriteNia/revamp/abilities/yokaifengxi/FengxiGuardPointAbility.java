/*
 * Makes a morph ability that turns the user into the FENGXI_GUARD_POINT morph and ties a set of
 * flat attribute modifiers to the inherited stats component. Most of the modifiers are added with
 * a predicate that reads this ability's morph component, so they apply only while the morph is
 * active. Two modifiers, step height and knockback resistance, are added without that predicate.
 * The static INSTANCE core's factory calls the constructor, and the constructor is where the
 * modifiers get wired. Every modifier constant names INSTANCE as its owner, so the constants are
 * declared after it.
 */
package net.PriteNia.revamp.abilities.yokaifengxi;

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

public class FengxiGuardPointAbility extends MorphAbility2 {
    /**
     * Registered under the "yokai" group with the key fengxi_guard_point, and the returned array
     * becomes INSTANCE's main description line.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "fengxi_guard_point", ImmutablePair.of("Transforms the user into a mythical Kirin.", null));


    public FengxiGuardPointAbility(AbilityCore<FengxiGuardPointAbility> core) {
        super(core);
        // The lambda ignores the entity it is given and reads only this instance's morph
        // component, so the modifiers follow this ability's morph state and not the state of any
        // entity passed in.
        Predicate<LivingEntity> isMorphed = entity -> this.morphComponent.isMorphed();

        // Each call pairs an attribute with one of the constants below, and every constant uses
        // ADDITION, so its value adds flat to the base; for example, health gains 175 while
        // morphed.
        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER, isMorphed);
        // The single REACH_MODIFIER object serves two attributes, so both reach distance and
        // attack range gain 20 under the same UUID and name.
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);
        // Unlike the calls above, these two pass no predicate, so they are not tied to the
        // isMorphed check.
        this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);



    }

    @Override
    public MorphInfo getTransformation(){
        // Read from YokaiMorphs on every call and not stored in a field.
        return YokaiMorphs.FENGXI_GUARD_POINT.get();
    }

    /**
     * The builder takes the constructor reference as its factory, and the advanced tooltip appends
     * the stats component's own tooltip after a blank line.
     */
    public static final AbilityCore<FengxiGuardPointAbility> INSTANCE = new AbilityCore.Builder<>("Fengxi Guard Point", AbilityCategory.DEVIL_FRUITS, FengxiGuardPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    ChangeStatsComponent.getTooltip()
            )
            .build();
    /**
     * These static finals are set in text order after INSTANCE, so INSTANCE already holds its
     * value when each constant passes it as owner; moving them above it would hand them a null
     * owner. Each reuses a shared morph UUID from AttributeHelper, and speed is the only negative
     * value, at -0.0125.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Fengxi Guard Point Movement Modifier", -0.0125, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Fengxi Guard Point Health Modifier", 175, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Fengxi Guard Point Armor Modifier", 30, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Fengxi Guard Point Strength Modifier", 15, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE, "Fengxi Guard Point Attack Speed Modifier", 1, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE, "Fengxi Guard Point Jump Modifier", 15, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Fengxi Guard Point Reach Modifier", 20, AttributeModifier.Operation.ADDITION);
    /**
     * Armor toughness gains 12, while the separate TOUGHNESS attribute below gains 14.
     */
    private static final AbilityAttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_TOUGHNESS_UUID, INSTANCE, "Fengxi Guard Point Armor Toughness Modifier", 12, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Fengxi Guard Point Toughness Modifier", 14, AttributeModifier.Operation.ADDITION);
    /**
     * Step height gains 10, the largest step change in this package.
     */
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE, "Fengxi Guard Point Step Modifier", 10, AttributeModifier.Operation.ADDITION);
    /**
     * Knockback resistance gains 5 and, like step height, is registered without the morph
     * predicate.
     */
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Fengxi Guard Point Knockback Resistance Modifier", 5, AttributeModifier.Operation.ADDITION);


}
