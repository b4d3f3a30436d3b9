/*
 * Gives a hidden passive that keeps night vision running on a user in either Bokatsu morph. The
 * constructor attaches a morph requirement component and registers duringPassiveEvent, which
 * reapplies the effect when the world check passes and the effect is missing or close to running
 * out.
 */
package net.PriteNia.revamp.abilities.yokaibokatsu;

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

public class BokatsuNightVisionAbility extends PassiveAbility2 {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "bokatsu_night_vision", ImmutablePair.of("Grants the user night vision.", null));

    public BokatsuNightVisionAbility(AbilityCore<BokatsuNightVisionAbility> core) {
        super(core);
        // The requireMorphComponent field initializer runs right after super(core) returns and
        // before this line, so the component is already built here even though it is declared at
        // the bottom.
        addComponents(requireMorphComponent);
        addDuringPassiveEvent(this::duringPassiveEvent);
    }

    private void duringPassiveEvent(LivingEntity entity) {
        if (!entity.field_70170_p.func_226690_K_()) {
            return;
        }
        // Keep night vision topped up while the world check above holds
        if (!entity.func_70644_a(Effects.field_76439_r) || entity.func_70660_b(Effects.field_76439_r).func_76459_b() <= 210) {
            // Amplifier 0, with the ambient flag and the particle flag both false.
            entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 500, 0, false, false));
        }
    }

    public static final AbilityCore<BokatsuNightVisionAbility> INSTANCE = new AbilityCore.Builder<>("Night Vision", "bokatsu_night_vision", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, BokatsuNightVisionAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
            .setHidden()
            .build();

    /**
     * Names both the Walk Point and the Guard Point morphs as the forms this passive accepts.
     */
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.BOKATSU_WALK_POINT.get(), YokaiMorphs.BOKATSU_GUARD_POINT.get());
}
