/*
 * Declares a hidden passive ability that gives the parent immunity ability a fixed set of
 * immunities: the logia set plus a list of status effects, built once as a static and passed in by
 * the constructor.
 */
package net.PriteNia.revamp.abilities.yokaifengxi;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class FengXiImmunityAbility extends EffectImmunityAbility
{
	public static final AbilityCore<FengXiImmunityAbility> INSTANCE = new AbilityCore.Builder<>("Feng Xi Immunities",
			AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE, FengXiImmunityAbility::new)
			.setHidden()
			.build();
	
	/**
	 * Shared by every instance; addLogiaImmunities runs before the listed effects are added to the
	 * same info.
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
	
	public FengXiImmunityAbility(AbilityCore core)
	{
		super(core, IMMUNITY_INFO);
	}
}
