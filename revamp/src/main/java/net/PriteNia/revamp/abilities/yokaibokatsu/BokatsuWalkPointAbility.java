/*
 * Defines a morph ability that gives its user a set of flat attribute bonuses through the
 * inherited ChangeStatsComponent and names the morph to apply. The constructor registers each
 * modifier with statsComponent. Most modifiers are paired with a predicate that reads
 * morphComponent.isMorphed(), so those modifiers depend on the morph state. getTransformation
 * supplies the MorphInfo from the YokaiMorphs registry. The static INSTANCE core creates new
 * instances through the constructor reference.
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

public class BokatsuWalkPointAbility extends MorphAbility2 {
	
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "bokatsu_walk_point",
			ImmutablePair.of("Transforms the user into a mythical Kirin.", null));
	
	public BokatsuWalkPointAbility(AbilityCore<BokatsuWalkPointAbility> core) {
		super(core);
		// The lambda ignores its entity argument and reads this instance's morphComponent, so the
		// condition follows this ability's own morph state rather than any property of the entity
		// it is given.
		final Predicate<LivingEntity> isMorphed = entity -> this.morphComponent.isMorphed();
		statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
		// REACH_MODIFIER is shared with the line above, so the same UUID and the same +20 amount
		// go onto both ForgeMod.REACH_DISTANCE and ModAttributes.ATTACK_RANGE; changing its amount
		// changes both.
		statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS_MODIFIER, isMorphed);
		statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);
		// Unlike every earlier call, this one and the next pass no predicate, so the step height
		// and knockback resistance modifiers are registered without the isMorphed condition.
		statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
		statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);
	}

	@Override
	public MorphInfo getTransformation() {
		// Looks up the registry entry through get() on every call instead of caching it.
		return YokaiMorphs.BOKATSU_WALK_POINT.get();
	}

	/**
	 * Declared before the modifier fields because each of them passes INSTANCE to its constructor,
	 * and static fields initialise in textual order, so INSTANCE is already set when they are
	 * built. The ChangeStatsComponent tooltip lists these stat changes in the advanced
	 * description.
	 */
	public static final AbilityCore<BokatsuWalkPointAbility> INSTANCE = new AbilityCore.Builder<>(
			"Bokatsu Walk Point", AbilityCategory.DEVIL_FRUITS, BokatsuWalkPointAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, ChangeStatsComponent.getTooltip())
			.build();
	
	
	/**
	 * Every modifier uses Operation.ADDITION, so each amount is added flat to its attribute. For
	 * example, HEALTH_MODIFIER adds 150.0 and this one adds 1.4 to the attribute it is paired with
	 * in the constructor. The UUIDs come from AttributeHelper's MORPH_* constants and so are
	 * shared with any other ability that uses the same constants.
	 */
	private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Bokatsu Walk Point Movement Modifier", 1.4D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Bokatsu Walk Point Health Modifier", 150.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Bokatsu Walk Point Armor Modifier", 20.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Bokatsu Walk Point Strength Modifier", 15.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE, "Bokatsu Walk Point Attack Speed Modifier", 1.2D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE, "Bokatsu Walk Point Jump Modifier", 15.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Bokatsu Walk Point Reach Modifier", 20.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_TOUGHNESS_UUID, INSTANCE, "Bokatsu Walk Point Armor Toughness Modifier", 10.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Bokatsu Walk Point Toughness Modifier", 10.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE, "Bokatsu Walk Point Step Modifier", 12.0D, AttributeModifier.Operation.ADDITION);
	private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Bokatsu Walk Point Knockback Resistance Modifier", 5.0D, AttributeModifier.Operation.ADDITION);
	
}
