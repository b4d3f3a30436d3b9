/*
 * Registers a hidden passive ability that gives the sandwyrm its effect immunities. It passes one
 * static ImmunityInfo to EffectImmunityAbility, which holds the logia immunity set plus a fixed
 * list of extra effects such as unconsciousness, nets, kairoseki and water weakness, dehydration,
 * being grabbed, wetness and swim slowdown.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class SandwyrmImmunityAbility extends EffectImmunityAbility {

    public SandwyrmImmunityAbility(AbilityCore core) {
        super(core, IMMUNITY_INFO);
    }

    public static final AbilityCore<SandwyrmImmunityAbility> INSTANCE = new AbilityCore.Builder<>(
            "Sandwyrm Immunities", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, SandwyrmImmunityAbility::new)
            .setHidden()
            .build();

    /**
     * One shared, immutable-by-use configuration read by every instance's constructor. To grant or
     * remove an immunity, add or remove an entry here.
     */
    private static final ImmunityInfo IMMUNITY_INFO = new ImmunityInfo()
            .addLogiaImmunities()
            .addImmunityEffects(
                    ModEffects.UNCONSCIOUS,
                    ModEffects.ABILITY_OFF,
                    ModEffects.KAIROSEKI_WEAKNESS,
                    ModEffects.CAUGHT_IN_KAIROSEKI_NET,
                    ModEffects.WATER_WEAKNESS,
                    ModEffects.CAUGHT_IN_NET,
                    ModEffects.NO_HANDS,
                    ModEffects.DEHYDRATION,
                    ModEffects.GRABBED,
                    ModEffects.WET,
                    ModEffects.SWIM_SLOWDOWN);
}
