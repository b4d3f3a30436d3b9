/*
 * Passive faction ability that grants a fixed set of flat attribute bonuses. The constructor
 * pushes eight ADDITION modifiers onto their attributes through PassiveStatBonusAbility's
 * static-attribute list, and getCheck returns a predicate that accepts every living entity, so the
 * bonuses do not depend on faction or loyalty.
 */
package net.PriteNia.revamp.abilities.abyss;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveStatBonusAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChangeStatsComponent;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModResources;

public class AbyssPassiveBonusesAbility extends PassiveStatBonusAbility {

    /**
     * Each modifier has its own fixed UUID, which is how the game tells modifiers on the same
     * attribute apart, so a new modifier needs a new UUID.
     */
    private static final AttributeModifier ABYSS_ARMOR = new AttributeModifier(UUID.fromString("84139fb5-1820-452a-bc43-e5a6b3675b82"), "Abyss Armor Bonus", 10.0D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier TOUGHNESS = new AttributeModifier(UUID.fromString("8145aaf3-329e-4ef5-96d7-37e937c44f46"), "Abyss Toughness Modifier", 2D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ABYSS_DAMAGE = new AttributeModifier(UUID.fromString("8fe04903-2208-4703-a123-77a1b2c1587b"), "Abyss Damage Bonus", 4D, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ABYSS_HEALTH = new AttributeModifier(UUID.fromString("30223b45-848b-43ae-9b6e-5765d7b665f2"), "Abyss Health Bonus", 25.0D, AttributeModifier.Operation.ADDITION);
    /**
     * ADDITION adds the amount to the attribute's base before any multiplying modifiers, so this
     * 0.0125 on a base of 0.1 gives 0.1125, a 12.5% rise.
     */
    private static final AttributeModifier ABYSS_SPEED = new AttributeModifier(UUID.fromString("56d40788-cf25-4695-96ac-9082ea4c1fc9"), "Abyss Speed Bonus", 0.0125D, AttributeModifier.Operation.ADDITION);
    /**
     * Given as a float literal and widened to double, so the stored amount is 0.15000000596...,
     * not exactly 0.15.
     */
    private static final AttributeModifier REGEN_RATE_MODIFIER =  new AttributeModifier(UUID.fromString("cc4b77cd-710f-483e-bb1b-fe315ccaf4f7"),"Abyss Regen Bonus", 0.15F, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ABYSS_FALL = new AttributeModifier(UUID.fromString("54577188-58b0-4240-8543-1b847f598105"), "Abyss Fall Resistance Bonus", 50.0, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier ABYSS_ARMOR_TOUGHNESS = new AttributeModifier(UUID.fromString("94c754d1-dd86-4069-9962-a92dca007412"),"Abyss Armor Toughness Bonus", 2D, AttributeModifier.Operation.ADDITION);
    /**
     * Fetches the stats capability but ignores it and returns true, so every living entity passes
     * the check.
     */
    private static final Predicate<LivingEntity> ABYSS_CHECK = entity -> {
        EntityStatsCapability.get(entity);
        return true;
    };

    /**
     * Takes any core of this class or a subclass, so ShallowsPassiveBonusesAbility can build on it.
     */
    public AbyssPassiveBonusesAbility(AbilityCore<? extends AbyssPassiveBonusesAbility> core)
    {
        super(core);
        // All eight are ADDITION modifiers on separate attributes, so the push order does not
        // change any resulting value.
        this.pushStaticAttribute(Attributes.field_233826_i_, ABYSS_ARMOR);
        this.pushStaticAttribute(Attributes.field_233827_j_, ABYSS_ARMOR_TOUGHNESS);
        this.pushStaticAttribute(ModAttributes.TOUGHNESS.get(), TOUGHNESS);
        this.pushStaticAttribute(ModAttributes.REGEN_RATE.get(), REGEN_RATE_MODIFIER);
        this.pushStaticAttribute(ModAttributes.PUNCH_DAMAGE.get(), ABYSS_DAMAGE);
        this.pushStaticAttribute(Attributes.field_233818_a_, ABYSS_HEALTH);
        this.pushStaticAttribute(Attributes.field_233821_d_, ABYSS_SPEED);
        this.pushStaticAttribute(ModAttributes.FALL_RESISTANCE.get(), ABYSS_FALL);
    }

    @Override
    public Predicate<LivingEntity> getCheck()
    {
        return ABYSS_CHECK;
    }

    public static final AbilityCore<AbyssPassiveBonusesAbility> INSTANCE = new AbilityCore.Builder<AbyssPassiveBonusesAbility>("Abyss Passive Bonuses", AbilityCategory.FACTION, AbilityType.PASSIVE, AbyssPassiveBonusesAbility::new)
            .setIcon(ModResources.PERK_ICON)
            .addDescriptionLine(ChangeStatsComponent.getTooltip())
            .build();
}
