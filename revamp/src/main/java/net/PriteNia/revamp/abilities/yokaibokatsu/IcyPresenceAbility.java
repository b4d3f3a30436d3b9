/*
 * Implements a charged ice aura that the user toggles on and off, pulsing frostbite and damage
 * around them at growing strength while the charge lasts. Using it starts a charge of CHARGE_TIME,
 * or stops the charge if one is already running. onChargeStart resets the pulse interval, and
 * onChargeTick fires a pulse whenever the interval allows and then raises the shared multiplier.
 * onChargeEnd resets that multiplier and starts the cooldown. Both Bokatsu morphs are listed in
 * its RequireMorphComponent.
 */
package net.PriteNia.revamp.abilities.yokaibokatsu;

import java.util.List;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class IcyPresenceAbility extends Ability {

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai",
			"icy_presence", ImmutablePair.of(
					"The user releases an extremely cold mist around themselves inflicting frostbite to all those nearby and freezing over grass.",
					new Object[] { ModEffects.FROSTBITE }));

	private static final int COOLDOWN = 500;
	/**
	 * DAMAGE and RANGE feed only the tooltips in INSTANCE. The real values come from multiplier in
	 * onChargeTick and match these at multiplier 5: 10 × 5 = 50 range and 6 × 5 = 30 damage.
	 */
	private static final int DAMAGE = 30;
	private static final int RANGE = 50;
	private static final int CHARGE_TIME = 100;
	
	private final RequireMorphComponent requireMorphComponent;
	private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
	private final RangeComponent rangeComponent = new RangeComponent(this);
	private final ChargeComponent chargeComponent = new ChargeComponent(this, true).addStartEvent(this::onChargeStart)
			.addTickEvent(this::onChargeTick).addEndEvent(this::onChargeEnd);
	/**
	 * Built with 20 and queried through canTick to gate pulses; onChargeStart zeroes it so each
	 * charge starts its count afresh.
	 */
	private final Interval damageInterval = new Interval(20);
	
	/**
	 * Instance state shared across pulses: it starts at 1, rises by one after each pulse, and only
	 * onChargeEnd puts it back to 1.
	 */
	private int multiplier = 1;

	public IcyPresenceAbility(AbilityCore<IcyPresenceAbility> core) {
		super(core);
		this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.BOKATSU_WALK_POINT.get(), YokaiMorphs.BOKATSU_GUARD_POINT.get());
		super.isNew = true;
		addComponents(dealDamageComponent, rangeComponent, chargeComponent, requireMorphComponent);
		super.addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability) {
		if (this.chargeComponent.isCharging()) {
			this.chargeComponent.stopCharging(entity);
		} else {
			this.chargeComponent.startCharging(entity, CHARGE_TIME);
		}
	}

	public void onChargeStart(LivingEntity entity, IAbility ability) {
		this.damageInterval.restartIntervalToZero();
	}

	public void onChargeTick(LivingEntity entity, IAbility ability) {
		// A pulse needs both entity.field_70170_p.field_72995_K to be false and
		// damageInterval.canTick() to allow it.
		if (!entity.field_70170_p.field_72995_K && this.damageInterval.canTick()) {
			// Range and damage grow with every pulse while charging
			int currentRange = 10 * multiplier;
			// Traced: the first pulse uses range 10 and damage 6, the second 20 and 12, and the
			// third 30 and 18.
			float currentDamage = 6 * multiplier;

			List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, currentRange);
			for (LivingEntity target : targets) {
				AbilityHelper.addFrostbiteStacks(target, entity, 10);
				// This check runs after the stacks are added, so any FROSTBITE that call applies
				// counts; a target with neither effect takes no damage this pulse.
				if (target.func_70644_a(ModEffects.FROSTBITE.get())
						|| target.func_70644_a(ModEffects.FROZEN.get())) {
					this.dealDamageComponent.hurtTarget(entity, target, currentDamage);
				}
			}
			
			WyHelper.spawnParticleEffect(ModParticleEffects.FUBUKI.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			WyHelper.spawnParticleEffect(ModParticleEffects.HIE_LOGIA.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			
			// Incremented after the targets are hit, so the current pulse uses the old value and
			// the next pulse grows by 10 range and 6 damage.
			multiplier++;
		}
	}

	public void onChargeEnd(LivingEntity entity, IAbility ability) {
		// Reset here so the next charge begins again at range 10 and damage 6. The 500-tick
		// cooldown starts from this same end event.
		multiplier = 1;
		this.cooldownComponent.startCooldown(entity, COOLDOWN);
	}
	
	public static final AbilityCore<IcyPresenceAbility> INSTANCE = new AbilityCore.Builder<>(
			"Icy Presence", AbilityCategory.DEVIL_FRUITS, IcyPresenceAbility::new)
					.addDescriptionLine(DESCRIPTION)
					.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
					.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
							CooldownComponent.getTooltip(COOLDOWN), DealDamageComponent.getTooltip(DAMAGE),
							RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
					.setSourceElement(SourceElement.ICE)
					.setSourceHakiNature(SourceHakiNature.SPECIAL)
					.build();
}
