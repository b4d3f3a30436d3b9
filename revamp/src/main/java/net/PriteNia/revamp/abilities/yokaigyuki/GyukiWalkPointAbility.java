/*
 * Transforms the user into the GYUKI_WALK_POINT morph from YokaiMorphs and attaches a set of
 * additive attribute modifiers to the user through the inherited statsComponent. The constructor
 * registers each modifier, and most of them are gated by a predicate that asks the inherited
 * morphComponent whether the user is morphed. getTransformation tells the parent morph ability
 * which morph to apply. Each modifier constant reuses one of the shared morph UUIDs from
 * AttributeHelper rather than a UUID of its own.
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

public class GyukiWalkPointAbility extends MorphAbility2
{
	/**
	 * Registered under the "yokai" group with key "gyuki_walk_point"; the pair's second element is
	 * null, so only the single English line is supplied.
	 */
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_walk_point",
			ImmutablePair.of("Transforms the user into a true nightmarish Yokai.. The Gyuki.", null));
	/**
	 * The builder receives the constructor reference, so every instance of this ability is created
	 * through it. INSTANCE must be declared above the modifier constants because each of them
	 * passes INSTANCE when it is built.
	 */
	public static final AbilityCore<GyukiWalkPointAbility> INSTANCE = new AbilityCore.Builder<GyukiWalkPointAbility>("Gyuki Walk Point",
			AbilityCategory.DEVIL_FRUITS, GyukiWalkPointAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
					ChangeStatsComponent.getTooltip())
					.build();

	public GyukiWalkPointAbility(AbilityCore<GyukiWalkPointAbility> core)
	{
		super(core);
		// The entity argument is ignored; the predicate reads this ability's own morphComponent,
		// so it reflects the morph state of whoever owns this ability instance.
		Predicate<LivingEntity> isMorphed = (entity) -> {
			return this.morphComponent.isMorphed();
		};
		this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER, isMorphed);
		// REACH_MODIFIER is added to two attributes here, so both carry the same UUID, name and
		// +20 amount.
		this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS_MODIFIER, isMorphed);
		this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);
		// Step height and knockback resistance are added without the isMorphed predicate, unlike
		// every modifier above them.
		this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
		this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);

	}
	
    /**
     * Returns the morph that the parent class applies when this ability transforms the user.
     */
    public MorphInfo getTransformation() 
    {
       return YokaiMorphs.GYUKI_WALK_POINT.get();
    }
    
	/**
	 * Java runs static initializers in textual order, so INSTANCE is already set when these
	 * constants are built; moving them above INSTANCE would hand them a null core. The negative
	 * amount with ADDITION lowers the base speed rather than scaling it.
	 */
	private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE, "Gyuki Walk Point Movement Modifier",
			-0.0125D, AttributeModifier.Operation.ADDITION);
	
	/**
	 * ADDITION adds 140 straight onto the attribute's base value before any multiplying operations
	 * are applied.
	 */
	private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE, "Gyuki Walk Point Health Modifier",
			140D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Gyuki Walk Point Armor Modifier",
			20D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE, "Gyuki Walk Point Strength Modifier",
			15D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE, "Gyuki Walk Point Attack Speed Modifier", 
			0.15D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE, "Gyuki Walk Point Jump Modifier",
			15D, AttributeModifier.Operation.ADDITION);
	
	/**
	 * Shared by the reach distance and attack range attributes in the constructor, so editing it
	 * changes both.
	 */
	private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Gyuki Walk Point Reach Modifier",      
			20D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_TOUGHNESS_UUID, INSTANCE, "Gyuki Walk Point Armor Toughness Modifier",
			15D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Gyuki Walk Point Toughness Modifier", 
			10D, AttributeModifier.Operation.ADDITION);
	
	private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE, "Gyuki Walk Point Step Modifier",
			15D, AttributeModifier.Operation.ADDITION);
	
	/**
	 * Like STEP_HEIGHT_MODIFIER, this one is not gated by isMorphed when it is added in the
	 * constructor.
	 */
	private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE, "Gyuki Walk Point Knockback Resistance Modifier", 
			5D, AttributeModifier.Operation.ADDITION);
	
	private static final AttributeModifier GYUKI_FALL = new AttributeModifier(UUID.fromString("48256447-75f3-4cc2-b094-0062c92382e9"), "Gyuki Fall Resistance Bonus", 5D,
			AttributeModifier.Operation.ADDITION);
}
