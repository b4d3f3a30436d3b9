/*
 * Fires repeated volleys of projectiles while the user is in one of two morphs. The repeater base
 * class fires up to 6 triggers spaced 12 ticks apart. Each trigger runs the custom shoot logic,
 * which fires five projectiles built by getProjectileFactory. When the continuous phase ends, the
 * repeater is stopped.
 */
package net.PriteNia.revamp.abilities.yokaigyuki;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.RepeaterAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.gomu.GomuGomuNoElephantGunProjectile;

public class GyukiGattlingAbility extends RepeaterAbility2 {
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_gattling", Pair.of("The user lets out a barrage of their sharp legs to cause massive damage and destruction.", null));

	private static final float COOLDOWN = 340.0F;

	// @formatter:off
	public static final AbilityCore<GyukiGattlingAbility> INSTANCE = new AbilityCore.Builder<GyukiGattlingAbility>("Gyuki Gattling", AbilityCategory.DEVIL_FRUITS, GyukiGattlingAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, 
					CooldownComponent.getTooltip(COOLDOWN))
			.addAdvancedDescriptionLine(
					ProjectileComponent.getProjectileTooltips())
			.setSourceHakiNature(SourceHakiNature.SPECIAL)
			.setSourceType(SourceType.SLASH)
			.build();
	// @formatter:on

	private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get(), YokaiMorphs.GYUKI_LEG_POINT.get());

	/**
	 * These three values back the repeater overrides below and are set once in the constructor.
	 */
	private float cooldown;
	private int triggers;
	private int interval;
	private float projectileSpeed = 1.8F;
	private int projectileSpread = 4;

	public GyukiGattlingAbility(AbilityCore<GyukiGattlingAbility> core) {
		super(core);
		super.addComponents(this.requireMorphComponent);

		this.isNew = true;
		this.cooldown = COOLDOWN;
		// Six triggers of five shots give up to 30 projectiles per use.
		this.triggers = 6;
		this.interval = 12;
		// Speed and spread are read from fields that the projectile factory sets; they start at
		// the factory's values, so the first shot flies like the rest.
		this.setCustomShootLogic((entity) -> {
			// Each trigger fires five spread shots, passing speed, the constant 3.0 and spread to
			// the projectile component.
			for (int i = 0; i < 5; i++)
				this.projectileComponent.shootWithSpread(entity, this.projectileSpeed, 3.0F, this.projectileSpread);
		});

		this.continuousComponent.addStartEvent(this::startContinuityEvent).addEndEvent(this::endContinuityEvent);

	}

	private void startContinuityEvent(LivingEntity entity, IAbility ability) {
	}

	private void endContinuityEvent(LivingEntity entity, IAbility ability) {
		// Stopping the repeater here ends any remaining triggers when the continuous phase
		// finishes.
		super.repeaterComponent.stop(entity);
	}

	@Override
	public int getMaxTriggers() {
		return this.triggers;
	}

	@Override
	public int getTriggerInterval() {
		return this.interval;
	}

	@Override
	public float getRepeaterCooldown() {
		return this.cooldown;
	}

	@Override
	public AbilityProjectileEntity getProjectileFactory(LivingEntity entity) {

		// This starting value is replaced by 0.65 further down before it is used.
		float projDamageReduction = 0.8F;

		AbilityProjectileEntity projectile = new GomuGomuNoElephantGunProjectile(entity.field_70170_p, entity, this);
		// Widens the collision box to 2.5 so the shots hit entities more easily.
		projectile.setEntityCollisionSize(2.5D);
		this.projectileSpeed = 1.8F;
		this.projectileSpread = 4;
		projDamageReduction = 0.65F;

		// Keeps 35 percent of the projectile's default damage; for example, a default of 20
		// becomes 7.
		projectile.setDamage(projectile.getDamage() * (1F - projDamageReduction));
		// Multiplying by 1.0 and casting back to int leaves the lifetime unchanged.
		projectile.setMaxLife((int) (projectile.getMaxLife() * 1.0D));

		return projectile;
	}
}
