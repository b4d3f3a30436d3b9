// Stand-in for another add-on's Bolo Breath ability (only its core is used, as the core of a projectile).
package net.mrmagicalcart.cartaddon.abilities.uoseriyu;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class BoloBreathAbility extends Ability {
    public static final AbilityCore<BoloBreathAbility> INSTANCE = new AbilityCore.Builder<>("Bolo Breath", AbilityCategory.DEVIL_FRUITS, BoloBreathAbility::new).build();

    public BoloBreathAbility(AbilityCore<BoloBreathAbility> core) {
        super(core);
    }
}
