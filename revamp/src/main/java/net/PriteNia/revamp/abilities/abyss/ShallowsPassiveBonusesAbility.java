/*
 * Declares a faction passive that keeps all of AbyssPassiveBonusesAbility's behaviour and has its
 * own core, so the host registry holds a separate ability named Shallows Passive Bonuses.
 */
package net.PriteNia.revamp.abilities.abyss;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;

/**
 * The passive bonuses that Domi Reversi grants, the same set as AbyssPassiveBonusesAbility's.
 */
public class ShallowsPassiveBonusesAbility extends AbyssPassiveBonusesAbility {

    /**
     * Unlike the ImmortalityAbility core, this builder does not call setHidden.
     */
    public static final AbilityCore<ShallowsPassiveBonusesAbility> INSTANCE = new AbilityCore.Builder<ShallowsPassiveBonusesAbility>("Shallows Passive Bonuses", AbilityCategory.FACTION, AbilityType.PASSIVE, ShallowsPassiveBonusesAbility::new)
            .build();

    public ShallowsPassiveBonusesAbility(AbilityCore<ShallowsPassiveBonusesAbility> core) {
        super(core);
    }
}
