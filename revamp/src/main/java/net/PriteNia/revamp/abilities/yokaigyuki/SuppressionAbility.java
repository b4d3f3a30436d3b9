/*
 * Runs an area ability for users in the GYUKI_WALK_POINT or GYUKI_LEG_POINT morph that paralyzes
 * living targets within RANGE for as long as continuity lasts. A use starts continuity with a
 * duration of 60. Each tick gathers targets through rangeComponent and gives each one PARALYSIS
 * and a HAKI_GUARD particle. A blocking target that cannot be bypassed ends the whole ability
 * early. When continuity ends, the cooldown grows with how long it ran.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import java.util.List;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SuppressionAbility extends Ability
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai",
			"suppression",
			ImmutablePair.of("Pins targets down in an area of effect.", null));
	
	
	private static final float HOLD_TIME = 100.0F;
	
	private final RequireMorphComponent requireMorphComponent;
	
	/**
	 * MAX_COOLDOWN is read only by the tooltip; the cooldown in onContinuityEnd is computed from
	 * MIN_COOLDOWN and the continue time alone.
	 */
	private static final float MIN_COOLDOWN = 300;
	private static final float MAX_COOLDOWN = 1200;

	/**
	 * Used for both the tooltip and the per-tick target search, so the shown range and the actual
	 * range stay the same.
	 */
	public static final float RANGE = 20.0F;

	public static final AbilityCore<SuppressionAbility> INSTANCE = new AbilityCore.Builder<SuppressionAbility>("Suppression",
			AbilityCategory.DEVIL_FRUITS, SuppressionAbility::new)
					.addDescriptionLine(DESCRIPTION)
					.addDescriptionLine(AbilityDescriptionLine.NEW_LINE,
							RequireMorphComponent.getTooltip())
					.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
							CooldownComponent.getTooltip(200.0F, MAX_COOLDOWN),
							ContinuousComponent.getTooltip(200.0F),
							RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
					.setSourceHakiNature(SourceHakiNature.SPECIAL)
					.build();

	private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
			.addTickEvent(this::onContinuityTick)
			.addEndEvent(this::onContinuityEnd);

	private final RangeComponent rangeComponent = new RangeComponent(this);

	public SuppressionAbility(AbilityCore<SuppressionAbility> core)
	{
		super(core);
		this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get(), YokaiMorphs.GYUKI_LEG_POINT.get());
		this.isNew = true;
		this.addComponents(requireMorphComponent, this.continuousComponent, this.rangeComponent);
		this.addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability)
	{
		this.continuousComponent.triggerContinuity(entity, 60.0F);
	}

	private void onContinuityTick(LivingEntity entity, IAbility ability)
	{
		// The target list is rebuilt on every tick, so entities that walk into range are caught
		// and those that leave are no longer affected.
		List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, RANGE);
		
		for (LivingEntity target : targets)
		{
			if (AbilityHelper.isTargetBlocking(entity, target) || AbilityHelper.isHakiBlocking(entity, target))
			{	
				// The block is ignored only if the user's func_110143_aJ exceeds the target's and
				// the target's value is below half its func_110138_aP. For a target at 15 of 40
				// facing a user at 30, 15 < 20, so it is bypassed; a target at 25 of 40 is not.
				boolean bypassHakiBlock = entity.func_110143_aJ() > target.func_110143_aJ() && target.func_110143_aJ() < WyHelper.percentage(50, target.func_110138_aP());	
				if (!bypassHakiBlock)
				{
					// Returning here skips any targets later in the list for this tick, so one
					// unbypassed blocker ends the ability for everyone.
					this.continuousComponent.stopContinuity(entity);
					return;
				}
			}

			// The effect is applied only when absent (60 ticks, amplifier 1), so it is not
			// refreshed while active and is reapplied on the first tick after it runs out.
			if (!target.func_70644_a(ModEffects.PARALYSIS.get()))
				target.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 60, 1));
		
			WyHelper.spawnParticleEffect(ModParticleEffects.HAKI_GUARD.get(), entity, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
		}

	}



	private void onContinuityEnd(LivingEntity entity, IAbility ability)
	{
		// The cooldown grows by 5 per unit of continue time: a continue time of 60 gives 300 + 60
		// * 5 = 600, and a continue time of 180 gives 1200.
		this.cooldownComponent.startCooldown(entity, MIN_COOLDOWN + this.continuousComponent.getContinueTime() * 5);
	}
}
