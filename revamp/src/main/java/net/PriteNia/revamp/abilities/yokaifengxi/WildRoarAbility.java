/*
 * Defines a charged, channelled ability that pulses damage, status effects and a lightning visual
 * around its user. A use starts a 60-tick charge that roots the user. When the charge ends, a
 * 40-tick continuous phase begins, and each of its ticks hits everything in range and rebuilds the
 * discharge entity. The entity's size depends on the user's haki experience. The cooldown starts
 * only when that phase ends, so a second use while charging or channelling is ignored.
 */
package net.PriteNia.revamp.abilities.yokaifengxi;

import java.awt.Color;
import java.util.List;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.HakiHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.IHakiData;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class WildRoarAbility extends Ability {

	/**
	 * Registers the tooltip text under the "yokai" group, with a single formatted argument: the
	 * rounded value 20 shown as a colour-coded percentage.
	 */
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "wild_roar",
			Pair.of("The user generates a small pillar of flame around themselves, inflicting fire and slowness. (Increases range, damage, and applies dizzy with §aFlame On§r)", new Object[] { "§a" + Math.round(20F) + "%§r" }));
	/**
	 * The two cooldown bounds and the two damage values are passed to the advanced tooltip lines
	 * built in INSTANCE.
	 */
	private static final int MIN_COOLDOWN = 300;
	private static final int MAX_COOLDOWN = 350;
	private static final float DAMAGE_BASE = 15;
	private static final float DAMAGE_FLAMEON = 15;

	// @formatter:off
		public static final AbilityCore<WildRoarAbility> INSTANCE = new AbilityCore.Builder<WildRoarAbility>("Wild Roar", AbilityCategory.DEVIL_FRUITS, WildRoarAbility::new)
				.addDescriptionLine(DESCRIPTION)
				.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, 
						CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
						ContinuousComponent.getTooltip(100F),
						DealDamageComponent.getTooltip(DAMAGE_BASE, DAMAGE_FLAMEON))
				.addAdvancedDescriptionLine(RequireMorphComponent.getTooltip())
				.setSourceHakiNature(SourceHakiNature.SPECIAL)
				.build();
		// @formatter:on

	private final AnimationComponent animationComponent = new AnimationComponent(this);
	/**
	 * The charge component's end event is what hands control to the continuous component, which
	 * links the two phases.
	 */
	private final ChargeComponent chargeComponent = new ChargeComponent(this).addStartEvent(this::onChargeStart).addEndEvent(this::onChargeEnd);
	/**
	 * The continuous component drives the damage loop: its tick event runs once per game tick
	 * while the ability is active.
	 */
	private final ContinuousComponent continuousComponent = new ContinuousComponent(this).addStartEvent(this::onContinuityStart).addTickEvent(this::onContinuityTick)
			.addEndEvent(this::onContinuityEnd);
	private final RangeComponent rangeComponent = new RangeComponent(this);
	private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
	private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

	private final Interval particleInterval = new Interval(2);
	private final Interval clearHitsInterval = new Interval(20);

	/**
	 * The fields from here down are rewritten on every continuity tick; they carry no value from
	 * one tick to the next.
	 */
	private LightningDischargeEntity discharge;
	private Color color;
	private int radius;

	/**
	 * Band index from the haki experience: 0, 1 or 2. Only band 0 makes the discharge split.
	 */
	private int haoMastery;

	/**
	 * Ties use of the ability to the morph returned by FENGXI_GUARD_POINT.
	 */
	private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.FENGXI_GUARD_POINT.get());

	public WildRoarAbility(AbilityCore<WildRoarAbility> core) {
		super(core);
		this.isNew = true;
		// Only components passed here are registered with the ability; the two Interval fields are
		// not components and are not passed.
		this.addComponents(requireMorphComponent, this.continuousComponent, this.hitTrackerComponent, this.dealDamageComponent, this.chargeComponent, this.animationComponent, this.rangeComponent);
		this.addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability) {
		// Ignores the press while either phase is running, so the charge cannot restart
		// mid-channel.
		if (this.chargeComponent.isCharging() || this.continuousComponent.isContinuous())
			return;

		this.chargeComponent.startCharging(entity, 60F);
	}

	private void onChargeStart(LivingEntity entity, IAbility ability) {
		// Blocks movement for 60 ticks, matching the charge length, with the ambient and visible
		// flags both false.
		entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 60, 1, false, false));
	}

	private void onChargeEnd(LivingEntity entity, IAbility ability) {
		this.animationComponent.stop(entity);
		// Continuity starts right after the animation is stopped, with a duration of 40 ticks.
		this.continuousComponent.startContinuity(entity, 40F);
	}

	private void onContinuityStart(LivingEntity entity, IAbility ability) {
	}

	private void onContinuityTick(LivingEntity entity, IAbility ability) {

		// Gathers living targets within an area of size 60 around the user, every tick.
		List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(entity, 60);
		for (LivingEntity target : targets) {
			// A fresh source is fetched for each target and marked internal and indirect before it
			// is used.
			AbilityDamageSource source = (AbilityDamageSource) this.dealDamageComponent.getDamageSource(entity);
			source.setInternal();
			source.markIndirectDamage();

			// If the 50-damage hit lands, the target gets two vanilla effects for 200 ticks plus
			// dizzy and fragile for 100 ticks. If it fails, the target still gets a shorter
			// 80-tick dizzy.
			if (this.dealDamageComponent.hurtTarget(entity, target, 50, source)) {
				target.func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 1));
				target.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 1));
				target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 100, 1));
				target.func_195064_c(new EffectInstance(ModEffects.FRAGILE.get(), 100, 1));
				continue;
			} else {
				target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 80, 1));
			}

		}

		// Plays at volume 25 with a pitch from 0.5 to under 1.5, chosen again on every tick.
		entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 25.0F, 0.5F + entity.func_70681_au().nextFloat());
		IHakiData hakiProps = HakiDataCapability.get(entity);
		// Dividing by 100 gives the band value; for example, 150 experience gives 1.5, which falls
		// in the middle band and sets radius 25.
		float haoLevel = hakiProps.getTotalHakiExp() / 100.0F;

		// Total haki experience decides the discharge length and whether it splits
		if (haoLevel <= 1)
		{
			this.radius = 10;
			this.haoMastery = 0;
		} else if (haoLevel > 1 && haoLevel <= 1.75)
		{
			this.radius = 25;
			this.haoMastery = 1;
		} else if (haoLevel > 1.75)
		{
			this.radius = 40;
			this.haoMastery = 2;
		}

		if (entity instanceof PlayerEntity) {
			this.color = new Color(HakiHelper.getHaoshokuColour(entity));
		}

		// Spawns the discharge 1.5 blocks above the user's position, facing the user's yaw and
		// pitch.
		this.discharge = new LightningDischargeEntity(entity, entity.func_226277_ct_(), entity.func_226278_cu_() + 1.5, entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
		this.discharge.setAliveTicks(-1);
		this.discharge.setUpdateRate(8);
		// Length is three times the band radius, so 10, 25 and 40 give 30, 75 and 120.
		this.discharge.setLightningLength(this.radius * 3);
		// The fill is fully transparent, so only the outline colour taken from the player's
		// haoshoku colour shows.
		this.discharge.setColor(new Color(0, 0, 0, 0));
		this.discharge.setOutlineColor(color);
		this.discharge.setRenderTransparent();
		this.discharge.setDetails(16);
		this.discharge.setDensity(8);
		this.discharge.setSize(1.5F);
		this.discharge.setSkipSegments(1);

		// Splitting is applied only at the lowest band.
		if (this.haoMastery == 0) {
			this.discharge.setSplit();
		}

		// The entity is added to the world only for players; its lifetime is then cut from -1 to
		// 20 ticks.
		if (entity instanceof PlayerEntity) {
			entity.field_70170_p.func_217376_c(this.discharge);
			if (this.discharge != null)
				this.discharge.setAliveTicks(20);
		}

	}

	private void onContinuityEnd(LivingEntity entity, IAbility ability) {
		// The cooldown of 800 starts only when continuity ends, not when the ability is pressed.
		this.cooldownComponent.startCooldown(entity, 800F);
	}

}
