/*
 * Runs a toggled barrage ability for users in the GYUKI_WALK_POINT morph that fires
 * ChloroBallProjectile shots on a repeating schedule. A use starts continuity when the ability is
 * idle, or stops the repeater when it is already running. Starting continuity launches the
 * repeater when entity.field_70170_p.field_72995_K is false. Each repeater trigger fires a random
 * number of projectiles and plays a swoosh sound. The repeater's stop event ends continuity and
 * starts a cooldown of COOLDOWN + 80.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RepeaterComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.doku.ChloroBallProjectile;
import xyz.pixelatedw.mineminenomi.init.ModMorphs;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class PoisonPelletsAbility extends Ability
{
	/**
	 * Built in the constructor rather than as a field initializer because it needs the registered
	 * morph from YokaiMorphs.
	 */
	private final RequireMorphComponent requireMorphComponent;

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai",
			"poison_pellets",
			ImmutablePair.of("Shoots out a barrage of crows made of soot that fly through a target.", null));
	
	/**
	 * Both the tooltip and onRepeaterStop add 80 to this value, so the shown and the real cooldown
	 * are 240 + 80 = 320; change both places together.
	 */
	private static final int COOLDOWN = 240;
	
	public static final AbilityCore<PoisonPelletsAbility> INSTANCE = new AbilityCore.Builder<PoisonPelletsAbility>(
			"Poison Pellets", AbilityCategory.DEVIL_FRUITS, PoisonPelletsAbility::new)
					.addDescriptionLine(DESCRIPTION)
					.addDescriptionLine(AbilityDescriptionLine.NEW_LINE,
							RequireMorphComponent.getTooltip())
					.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
							CooldownComponent.getTooltip(COOLDOWN + 80f))
					.addAdvancedDescriptionLine(ProjectileComponent.getProjectileTooltips())
					.setSourceHakiNature(SourceHakiNature.IMBUING)
					.setSourceType(SourceType.SLASH)
					.setSourceElement(SourceElement.POISON)
					.build();

	/**
	 * Field initializers run before the constructor body, so this component and repeaterComponent
	 * already exist when addComponents is called.
	 */
	private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
			.addStartEvent(this::onContinuityStart);


	private final RepeaterComponent repeaterComponent = new RepeaterComponent(this)
			.addTriggerEvent(this::onRepeaterTrigger)
			.addStopEvent(this::onRepeaterStop);
	
	
	private final ProjectileComponent projectileComponent;

	public PoisonPelletsAbility(AbilityCore<PoisonPelletsAbility> core)
	{
		super(core);
		this.projectileComponent = new ProjectileComponent(this, this::createProjectile);
		this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get());
		this.isNew = true;
		this.addComponents(this.requireMorphComponent, this.continuousComponent, this.repeaterComponent,
				this.projectileComponent);
		this.addUseEvent(this::onUseEvent);
	}

	/**
	 * Acts as a toggle: a second use while continuity is active goes through
	 * repeaterComponent.stop, whose stop event then ends continuity and starts the cooldown.
	 */
	private void onUseEvent(LivingEntity entity, IAbility ability)
	{
		if (this.continuousComponent.isContinuous())
			this.repeaterComponent.stop(entity);
		else
			this.continuousComponent.triggerContinuity(entity);
	}

	private void onContinuityStart(LivingEntity entity, IAbility ability)
	{
		// The repeater is started only when field_72995_K is false, so every shot and sound it
		// drives comes from that side alone.
		if (!entity.field_70170_p.field_72995_K)
			this.repeaterComponent.start(entity, 6, 2);
	}

	private void onRepeaterTrigger(LivingEntity entity, IAbility ability)
	{
		// canUse is checked again on every trigger, so a user who leaves the morph mid-barrage is
		// stopped through the same stop event and pays the full cooldown.
		if (this.canUse(entity).isFail())
			this.repeaterComponent.stop(entity);
		else
		{
			
			// WyHelper.randomWithRange(1, 4) is called again on each check of the loop condition,
			// so the number of shots per trigger depends on successive draws rather than on a
			// single one.
			for (int i = 0; i < WyHelper.randomWithRange(1, 4); i++)
			{	
					this.projectileComponent.shoot(entity, 2.0F, 10.0F);
			}
			// Played once per trigger after all of that trigger's shots, at the user's block
			// position.
			entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(),
					ModSounds.DASH_ABILITY_SWOOSH_SFX.get(), SoundCategory.PLAYERS, 2.0F, 1.0F);
		}
	}

	/**
	 * Reached both from a second use and from a failed canUse check, so every stop path ends
	 * continuity and starts the same 320 cooldown.
	 */
	private void onRepeaterStop(LivingEntity entity, IAbility ability)
	{
		this.continuousComponent.stopContinuity(entity);
		this.cooldownComponent.startCooldown(entity, COOLDOWN + 80f);
	}

	private ChloroBallProjectile createProjectile(LivingEntity entity)
	{
		// The projectile is told whether the VENOM_DEMON morph from the base mod is active on the
		// shooter at the moment it is created.
		boolean isDemonForm = ModMorphs.VENOM_DEMON.get().isActive(entity);

		return new ChloroBallProjectile(entity.field_70170_p, entity, isDemonForm);
	}
}
