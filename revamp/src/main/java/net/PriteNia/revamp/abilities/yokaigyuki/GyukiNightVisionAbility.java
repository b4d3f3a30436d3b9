/*
 * Keeps an effect topped up on the user on each passive tick while they are in either the Gyuki
 * walk-point or leg-point morph. The constructor attaches a component that requires one of those
 * morphs and hooks the tick handler. The handler reapplies the effect only when it is missing or
 * close to running out.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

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

public class GyukiNightVisionAbility extends PassiveAbility2 {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_night_vision",
            ImmutablePair.of("Grants the user night vision.", null));

    public GyukiNightVisionAbility(AbilityCore<GyukiNightVisionAbility> core) {
        super(core);
        // requireMorphComponent is a field initializer, which Java runs right after super(core)
        // returns. So the field is already set here even though it is declared at the bottom of
        // the class.
        this.addComponents(this.requireMorphComponent);
        this.addDuringPassiveEvent(this::duringPassiveEvent);
    }

    private void duringPassiveEvent(LivingEntity entity) {
        // The effect is refreshed only when it is absent or its current instance reports 210 or
        // less, and the leading world check must also hold. A 500-tick instance is therefore
        // replaced after about 290 ticks, not on every tick.
        if (entity.field_70170_p.func_226690_K_() && (!entity.func_70644_a(Effects.field_76439_r) || entity.func_70660_b(Effects.field_76439_r).func_76459_b() <= 210)) {
            // Uses amplifier 0, and both flags are false, so the instance is neither ambient nor
            // shows particles.
            entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 500, 0, false, false));
        }
    }

    /**
     * Built as a hidden PASSIVE ability with its own id, unlike the leg-point core, which passes
     * only a name.
     */
    public static final AbilityCore<GyukiNightVisionAbility> INSTANCE = new AbilityCore.Builder("Night Vision", "gyuki_night_vision", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, GyukiNightVisionAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .setHidden().build();

    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get(), YokaiMorphs.GYUKI_LEG_POINT.get());
}
