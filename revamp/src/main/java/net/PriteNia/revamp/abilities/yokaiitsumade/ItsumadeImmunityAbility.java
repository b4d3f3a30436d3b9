/*
 * A hidden passive that gives the Itsumade user immunity to a fixed set of effects, on top of the
 * Logia immunities. The immunity set is built once in a static block and shared by every instance
 * through the constructor.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import java.util.function.Supplier;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class ItsumadeImmunityAbility extends EffectImmunityAbility {

    /**
     * The constructor takes a raw AbilityCore, which matches the builder's factory reference.
     */
    public static final AbilityCore<ItsumadeImmunityAbility> INSTANCE = new AbilityCore.Builder("Itsumade Immunities", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, ItsumadeImmunityAbility::new).setHidden().build();
    private static final ImmunityInfo IMMUNITY_INFO;

    public ItsumadeImmunityAbility(AbilityCore core) {
        super(core, IMMUNITY_INFO);
    }

    static {
        // Combines addLogiaImmunities with eleven listed ModEffects suppliers in one ImmunityInfo.
        IMMUNITY_INFO = (new ImmunityInfo()).addLogiaImmunities().addImmunityEffects(new Supplier[]{ModEffects.UNCONSCIOUS, ModEffects.ABILITY_OFF, ModEffects.KAIROSEKI_WEAKNESS, ModEffects.CAUGHT_IN_KAIROSEKI_NET, ModEffects.WATER_WEAKNESS, ModEffects.CAUGHT_IN_NET, ModEffects.NO_HANDS, ModEffects.DEHYDRATION, ModEffects.GRABBED, ModEffects.WET, ModEffects.SWIM_SLOWDOWN});
    }

}
