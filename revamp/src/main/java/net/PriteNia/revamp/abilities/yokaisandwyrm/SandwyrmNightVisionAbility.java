/*
 * Keeps night vision on the user while it is in the sandwyrm tunnel morph, as a hidden passive.
 * The constructor adds the morph requirement and registers a per-tick passive event that reapplies
 * the effect before it runs low.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

public class SandwyrmNightVisionAbility extends PassiveAbility2 {

    // Text
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_night_vision",
            ImmutablePair.of("Grants the user night vision.", null));

    /**
     * The component field is declared further down, but instance field initialisers run before
     * this body, so it is already set when it is added.
     */
    public SandwyrmNightVisionAbility (AbilityCore<SandwyrmNightVisionAbility> core) {
        super(core);
        this.addComponents(requireMorphComponent);

        this.addDuringPassiveEvent(this::duringPassiveEvent);
    }

    // Ability Core
    public static final AbilityCore<SandwyrmNightVisionAbility> INSTANCE = new AbilityCore.Builder<>("Night Vision", "sandwyrm_night_vision", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, SandwyrmNightVisionAbility::new)
            .addDescriptionLine(SandwyrmNightVisionAbility.DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .setHidden()
            .build();

    /**
     * Acts only when the first world condition holds. It then reapplies night vision if the effect
     * is missing or has 210 ticks or fewer left. Each reapply lasts 500 ticks at amplifier 0, with
     * the ambient and visible flags false so no particles show. With no other source, it is
     * refreshed roughly every 290 ticks, once the remaining time drops from 500 to 210.
     */
    private void duringPassiveEvent(LivingEntity entity) {
        if (entity.field_70170_p.func_226690_K_() && (!entity.func_70644_a(Effects.field_76439_r)
                || entity.func_70660_b(Effects.field_76439_r).func_76459_b() <= 210)) {
            entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 500, 0, false, false));
        }
    }

    /**
     * The same tunnel-point morph that InhaleAbility requires, so the night vision only runs in
     * that form.
     */
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.SANDWYRM_TUNNEL_POINT.get());
}
