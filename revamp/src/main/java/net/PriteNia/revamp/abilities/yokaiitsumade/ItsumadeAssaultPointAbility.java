/*
 * A hidden offensive morph ability whose stat changes apply only while the morph is active, and
 * which switches the shared ItsumadeFlightAbility passive on and off as its continuity starts and
 * ends. The constructor ties each static modifier to a predicate that reads the morph component.
 * It also registers the two continuity callbacks. The modifiers are built in a static block placed
 * after INSTANCE, because each modifier takes INSTANCE as its owner. ItsumadeFlightAbility reads
 * this ability's continuous state to pick its speed and acceleration.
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

public class ItsumadeAssaultPointAbility extends MorphAbility2 {

    /**
     * Registered under the "yokai" / "itsumade_assault_point" key. It is declared above INSTANCE
     * so it is already set when the builder reads it during static initialisation.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "itsumade_assault_point",
            ImmutablePair.of("Transforms the user into a half-falcon hybrid, which focuses on offense.", null));

    public ItsumadeAssaultPointAbility(AbilityCore<ItsumadeAssaultPointAbility> core) {
        super(core);
        // The predicate ignores its entity argument and asks the morph component on every
        // evaluation, so each modifier below applies only while the user is morphed.
        Predicate<LivingEntity> isMorphed = (entity) -> this.morphComponent.isMorphed();
        super.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR, isMorphed);
        super.statsComponent.addAttributeModifier(ModAttributes.FALL_RESISTANCE, FALL_DAMAGE, isMorphed);
        super.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS, isMorphed);
        super.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, PUNCH_DMG, isMorphed);
        super.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH, isMorphed);
        // One REACH modifier object is attached to two attributes, so both reach distance and
        // attack range grow by the same amount.
        super.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH, isMorphed);
        super.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED, isMorphed);


        // The start and end callbacks run as the continuous component begins and stops, which
        // keeps flight in step with the morph.
        super.continuousComponent.addStartEvent(this::onContinuityStart).addEndEvent(this::onContinuityEnd);
    }

    /**
     * Runs only when field_72995_K is false. It turns flight on only if the player owns the
     * ItsumadeFlightAbility passive and that passive is not paused. The cast requires the entity
     * to be a PlayerEntity.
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
     * Unlike the start callback, this does not check whether the passive is paused. It disables
     * flight whenever the passive is present, so flight ends with the morph even if the passive
     * was paused.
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
     * Supplies YokaiMorphs.ITSUMADE_FLY_POINT, the same MorphInfo that ItsumadeFlyPointAbility
     * returns.
     */
    public MorphInfo getTransformation() {
        return YokaiMorphs.ITSUMADE_FLY_POINT.get();
    }

    /**
     * setHidden keeps this ability out of normal listings. The advanced tooltip shows a 10-unit
     * cooldown together with the continuous and stat-change lines.
     */
    public static final AbilityCore<ItsumadeAssaultPointAbility> INSTANCE = new AbilityCore.Builder("Itsumade Assault Point", AbilityCategory.DEVIL_FRUITS, ItsumadeAssaultPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(10F), ContinuousComponent.getTooltip(), ChangeStatsComponent.getTooltip())
            .setHidden().build();
    /**
     * These are assigned in the static block below rather than inline. The block runs after
     * INSTANCE is built, so each modifier receives a non-null owner.
     */
    private static final AbilityAttributeModifier ARMOR;
    private static final AbilityAttributeModifier FALL_DAMAGE;
    private static final AbilityAttributeModifier TOUGHNESS;
    private static final AbilityAttributeModifier PUNCH_DMG;
    private static final AbilityAttributeModifier REACH;
    private static final AbilityAttributeModifier SPEED;

    static {
        // All modifiers use ADDITION, which adds the amount to the attribute's base value. For
        // example, an armor base of 0 becomes 8 while morphed.
        ARMOR = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE, "Itsumade Assault Point Armor Modifier", 8, AttributeModifier.Operation.ADDITION);
        FALL_DAMAGE = new AbilityAttributeModifier(AttributeHelper.MORPH_FALL_RESISTANCE_UUID, INSTANCE, "Itsumade Assault Point Fall Damage Modifier", 500, AttributeModifier.Operation.ADDITION);
        TOUGHNESS = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE, "Itsumade Assault Point Toughness Modifier", 3, AttributeModifier.Operation.ADDITION);
        PUNCH_DMG = new AbilityAttributeModifier(AttributeHelper.ATTACK_DAMAGE_MODIFIER, INSTANCE, "Itsumade Assault Point Punch Modifier", 6, AttributeModifier.Operation.ADDITION);
        REACH = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Itsumade Assault Point Reach Modifier", 2, AttributeModifier.Operation.ADDITION);
        SPEED = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE, "Itsumade Assault Point Speed Modifier", .025, AttributeModifier.Operation.ADDITION);
    }
}
