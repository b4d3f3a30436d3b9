/*
 * Hidden passive faction ability that hands EffectImmunityAbility one fixed immunity set: the
 * logia immunities plus bleeding.
 */
package net.PriteNia.revamp.abilities.abyss;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AbyssImmunitiesAbility extends EffectImmunityAbility {

    public static final AbilityCore<AbyssImmunitiesAbility> INSTANCE = new AbilityCore.Builder<AbyssImmunitiesAbility>("Abyss Immunities", AbilityCategory.FACTION, AbilityType.PASSIVE, AbyssImmunitiesAbility::new)
            .setHidden()
            .build();

    public AbyssImmunitiesAbility(AbilityCore<AbyssImmunitiesAbility> core) {
        super(core, IMMUNITY_INFO);
    }
    /**
     * Static fields initialise in textual order, so this is set after INSTANCE; that holds only
     * while building INSTANCE does not run the constructor, which passes this value up.
     */
    private static final ImmunityInfo IMMUNITY_INFO = new ImmunityInfo()
            .addLogiaImmunities()
            .addImmunityEffects(ModEffects.BLEEDING);
}
