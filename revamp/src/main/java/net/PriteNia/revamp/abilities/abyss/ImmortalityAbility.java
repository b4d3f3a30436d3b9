package net.PriteNia.revamp.abilities.abyss;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;

/**
 * Hidden faction passive granted by Domi Reversi; its holders wear the Shallows and Abyss marks.
 */
public class ImmortalityAbility extends PassiveAbility2 {

    /**
     * It has no events or components of its own, so it only acts as a flag held by an entity.
     */
    public static final AbilityCore<ImmortalityAbility> INSTANCE = new AbilityCore.Builder<ImmortalityAbility>("Immortality", AbilityCategory.FACTION, AbilityType.PASSIVE, ImmortalityAbility::new)
            .setHidden()
            .build();

    public ImmortalityAbility(AbilityCore<ImmortalityAbility> core) {
        super(core);
    }
}
