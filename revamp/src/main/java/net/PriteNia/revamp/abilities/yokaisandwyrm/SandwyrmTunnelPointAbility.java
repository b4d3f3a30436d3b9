/*
 * Defines a shape-change ability that swaps its user into the sandwyrm tunnel point morph and
 * changes their stats while the morph is active. When an instance is built, the constructor
 * registers a set of attribute modifiers on the inherited stats component, and most of them are
 * gated on the morph component reporting that the user is morphed. getTransformation tells the
 * base class which morph to apply. The static INSTANCE core builds new instances through the
 * constructor reference, and every modifier constant points back to that core.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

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

public class SandwyrmTunnelPointAbility extends MorphAbility2 {

    /**
     * Registered under the "yokai" group with the key "sandwyrm_tunnel_point". It is declared
     * above INSTANCE because static fields initialize in textual order, and the builder reads this
     * array.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "sandwyrm_tunnel_point",
            ImmutablePair.of("Transforms the user into a mythical Kirin.", null));
    /**
     * The base class supplies statsComponent and morphComponent, and this constructor only wires
     * modifiers into them. It reads the static modifier constants, so it must run only after class
     * initialization has finished. That already holds when instances come from the INSTANCE
     * factory.
     */
    public SandwyrmTunnelPointAbility(AbilityCore<SandwyrmTunnelPointAbility> core) {
        super(core);

        // The lambda captures this and queries the morph state each time it is tested, so the
        // gated modifiers follow the current morph rather than its state at construction.
        Predicate<LivingEntity> isMorphed = (entity) -> this.morphComponent.isMorphed();
        // These attributes are assigned by the static modifiers from below;
        // step height and knockback resistance apply without the morph check
        this.statsComponent.addAttributeModifier(Attributes.field_233821_d_, SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233818_a_, HEALTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233826_i_, ARMOR_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.PUNCH_DAMAGE, STRENGTH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233825_h_, ATTACK_SPEED_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.JUMP_HEIGHT, JUMP_BOOST_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ForgeMod.REACH_DISTANCE, REACH_MODIFIER, isMorphed);
        // One modifier object serves both reach and attack range, so both attributes gain the same
        // 20 under the same UUID.
        this.statsComponent.addAttributeModifier(ModAttributes.ATTACK_RANGE, REACH_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(Attributes.field_233827_j_, ARMOR_TOUGHNESS_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.TOUGHNESS, TOUGHNESS_MODIFIER, isMorphed);
        this.statsComponent.addAttributeModifier(ModAttributes.STEP_HEIGHT, STEP_HEIGHT_MODIFIER);
        this.statsComponent.addAttributeModifier(Attributes.field_233820_c_, KNOCKBACK_RESISTANCE_MODIFIER);
    }

    @Override
    public MorphInfo getTransformation() {
        // Resolved through the registry object on each call rather than cached, so it only works
        // once morph registration has run.
        return YokaiMorphs.SANDWYRM_TUNNEL_POINT.get();
    }

    /**
     * Every modifier below takes INSTANCE as an argument, so they must stay below this line. If
     * they were moved above it, they would be built while INSTANCE is still null.
     */
    public static final AbilityCore<SandwyrmTunnelPointAbility> INSTANCE = new AbilityCore.Builder<SandwyrmTunnelPointAbility>("Sandwyrm Tunnel Point", AbilityCategory.DEVIL_FRUITS, SandwyrmTunnelPointAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, ChangeStatsComponent.getTooltip())
            .build();

    /**
     * All modifiers use ADDITION, so each amount is added to the attribute value before any
     * multiplying modifiers. For example, speed rises by 0.0125 and health rises by 160 while
     * morphed.
     */
    private static final AbilityAttributeModifier SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_MOVEMENT_SPEED_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Movement Modifier", 0.0125D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier HEALTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_HEALTH_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Health Modifier", 160D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Armor Modifier", 20D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier STRENGTH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STRENGTH_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Strength Modifier", 15D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ATTACK_SPEED_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_SPEED_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Attack Speed Modifier", 1D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier JUMP_BOOST_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_JUMP_BOOST_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Jump Modifier", 15D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier REACH_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ATTACK_REACH_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Reach Modifier", 20D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier ARMOR_TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_ARMOR_TOUGHNESS_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Armor Toughness Modifier", 10D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier TOUGHNESS_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_TOUGHNESS_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Toughness Modifier", 12D, AttributeModifier.Operation.ADDITION);
    /**
     * This one and the knockback modifier are registered without the predicate, so their +10 step
     * height and +5 knockback resistance are not tied to the morph state.
     */
    private static final AbilityAttributeModifier STEP_HEIGHT_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_STEP_HEIGHT_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Step Modifier", 10D, AttributeModifier.Operation.ADDITION);
    private static final AbilityAttributeModifier KNOCKBACK_RESISTANCE_MODIFIER = new AbilityAttributeModifier(AttributeHelper.MORPH_KNOCKBACK_RESISTANCE_UUID, INSTANCE,
            "Sandwyrm Tunnel Point Knockback Resistance Modifier", 5D, AttributeModifier.Operation.ADDITION);
}
