/*
 * Gives the Gyuki form a hidden passive ability that makes the user immune to a fixed set of
 * effects. The set is the logia immunities plus a list of mod effects, and it is handed to the
 * base immunity ability on construction.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import java.util.function.Supplier;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Each instance shares the single static IMMUNITY_INFO and adds no behaviour of its own.
 */
public class GyukiImmunityAbility extends EffectImmunityAbility {

	public GyukiImmunityAbility(AbilityCore core) {
		// Passes the shared immunity set to the base class; the set is the same for every user.
		super(core, IMMUNITY_INFO);
	}

	// @formatter:off
	public static final AbilityCore<GyukiImmunityAbility> INSTANCE = new AbilityCore.Builder<GyukiImmunityAbility>("Gyuki Immunities", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, GyukiImmunityAbility::new)
			.setHidden()
			.build();
	// @formatter:on

	private static final ImmunityInfo IMMUNITY_INFO = (new ImmunityInfo()).addLogiaImmunities().addImmunityEffects(new Supplier[] { ModEffects.UNCONSCIOUS, ModEffects.ABILITY_OFF, ModEffects.KAIROSEKI_WEAKNESS, ModEffects.CAUGHT_IN_KAIROSEKI_NET, ModEffects.WATER_WEAKNESS, ModEffects.CAUGHT_IN_NET, ModEffects.DOKU_POISON, ModEffects.WET, ModEffects.SWIM_SLOWDOWN, ModEffects.TOKUDAI_CANDLE_POISON });

}
