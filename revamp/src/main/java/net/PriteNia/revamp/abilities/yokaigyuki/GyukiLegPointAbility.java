/*
 * Switches the user into the GYUKI_LEG_POINT morph and adds flat stat bonuses while that morph is
 * on. The constructor registers each modifier with the inherited stats component. Most of the
 * modifiers are tied to a predicate that reads this ability's own morph component, so those
 * bonuses follow the morph state and not the entity that is passed in. The modifier constants are
 * built from INSTANCE and are declared after it.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import java.util.UUID;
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

public class GyukiLegPointAbility extends MorphAbility2 {

    /**
     * Registers a single description sentence under the yokai namespace with the key
     * gyuki_leg_point.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_leg_point", ImmutablePair.of("Transforms the user into a true nightmarish Hybrid-Yokai Bakotsu.", null));

    public GyukiLegPointAbility(AbilityCore<GyukiLegPointAbility> core) {
        super(core);
        // The lambda ignores its entity argument and only asks whether this ability's morph is
        // active. One predicate instance is shared by every gated modifier below.
        Predicate<LivingEntity> isMorphed = (entity) -> this.morphComponent.isMorphed();
        // Every modifier here uses ADDITION, so it adds its flat amount to the attribute. For
        // example, HEALTH_MODIFIER raises a value of 20 to 85, and SPEED_MODIFIER lowers a value
        // of 0.1 to 0.0875.
        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
        // The same REACH_MODIFIER object goes onto both reach attributes, so each one gains 15.
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233827_j_,ARMOR_TOUGHNESS_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS,TOUGHNESS_MODIFIER,isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);
    }

    @Override
    public MorphInfo getTransformation() {
        // The registry supplier is read on every call and not cached, so this returns whatever
        // morph YokaiMorphs holds at that moment.
        return YokaiMorphs.GYUKI_LEG_POINT.get();
    }

    /**
     * The basic tooltip shows the description. The advanced tooltip adds a blank line and then the
     * stat-change listing from ChangeStatsComponent.
     */
    public static final AbilityCore<GyukiLegPointAbility> INSTANCE = new AbilityCore.Builder("Gyuki Leg Point", AbilityCategory.DEVIL_FRUITS, GyukiLegPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    ChangeStatsComponent.getTooltip())
            .build();

    /**
     * Each modifier takes a shared morph UUID from AttributeHelper and uses INSTANCE as its owner.
     * These fields must come after INSTANCE, because a static initializer may not read a later
     * static field by its simple name.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Gyuki Leg Point Movement Modifier", -0.0125, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Gyuki Leg Point Health Modifier", 65.0, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Gyuki Leg Point Armor Modifier", 10, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Gyuki Leg Point Strength Modifier", 10, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE, "Gyuki Leg Point Attack Speed Modifier", 0.5, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE, "Gyuki Leg Point Jump Modifier", 12, AttributeModifier.Operation.ADDITION);
    /**
     * This one modifier is used for two attributes in the constructor.
     */
    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Gyuki Leg Point Reach Modifier", 15, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_TOUGHNESS_UUID, INSTANCE, "Gyuki Leg Point Armor Toughness Modifier", 10, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Gyuki Leg Point Toughness Modifier", 10, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE, "Gyuki Leg Point Step Modifier", 10, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Gyuki Leg Point Knockback Resistance Modifier", 5, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier GYUKI_FALL = new AttributeModifier(UUID.fromString("48256447-75f3-4cc2-b094-0062c92382e9"), "Gyuki Fall Resistance Bonus", 50, AttributeModifier.Operation.ADDITION);

}
