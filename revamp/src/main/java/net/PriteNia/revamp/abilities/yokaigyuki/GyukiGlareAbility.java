package net.PriteNia.revamp.abilities.yokaigyuki;

import java.util.List;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class GyukiGlareAbility extends Ability {

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "gyuki_glare", Pair.of("The user glares at a target dealing internal damage.", null));

	private static final float COOLDOWN = 260.0F;

	private static final float VOLUME = 3.5F;

	private static final int DISTANCE = 52;

	private static final float WIDTH = 12F;

	private static final float DAMAGE = 60F;

	// @formatter:off
	public static final AbilityCore<GyukiGlareAbility> INSTANCE = new AbilityCore.Builder<GyukiGlareAbility>("Gyuki Glare", AbilityCategory.DEVIL_FRUITS, GyukiGlareAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, 
					CooldownComponent.getTooltip(300F),
					DealDamageComponent.getTooltip(DAMAGE),
					RangeComponent.getTooltip(DISTANCE, RangeComponent.RangeType.AOE))
			.setSourceHakiNature(SourceHakiNature.SPECIAL)
			.setSourceType(SourceType.INTERNAL)
			.setSourceElement(SourceElement.SHOCKWAVE)
			.build();
	// @formatter:on

	private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.GYUKI_WALK_POINT.get(), YokaiMorphs.GYUKI_LEG_POINT.get());
	private final RangeComponent rangeComponent = new RangeComponent(this);
	private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

	public GyukiGlareAbility(AbilityCore<GyukiGlareAbility> core) {
		super(core);
		this.isNew = true;
		addComponents(this.requireMorphComponent, this.rangeComponent, this.dealDamageComponent);

		addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability) {

		// Pitch ranges from 0.2 to under 1.2, chosen at random on each use.
		entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.PIKA_SFX.get(), SoundCategory.PLAYERS, VOLUME, 0.2F + entity.func_70681_au().nextFloat());

		List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(entity, DISTANCE, WIDTH);
		for (LivingEntity target : targets) {
			// Entities under the SILENT effect are passed over and the next candidate is tried.
			if (target.func_70644_a(ModEffects.SILENT.get()))
				continue;

			AbilityDamageSource source = (AbilityDamageSource) this.dealDamageComponent.getDamageSource(entity);
			// The source is fetched again for each candidate and flagged internal, slash and
			// indirect before the hit.
			source.setInternal();
			source.setSlash();
			source.markIndirectDamage();
			// A refused hit moves on to the next candidate instead of applying effects.
			if (!this.dealDamageComponent.hurtTarget(entity, target, DAMAGE, source))
				continue;

			target.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 100, 0));

			// The offset from user to target is lowered by one on y and normalised, so the push
			// depends only on direction, not distance.
			Vector3d dist = (target.func_213303_ch().func_178788_d(entity.func_213303_ch())).func_72441_c(0.0D, -1.0D, 0.0D).func_72432_b();
			double power = 4.5D;
			double xSpeed = -dist.field_72450_a * power;
			double zSpeed = -dist.field_72449_c * power;
			// The two negations cancel, so the target moves away from the user; a target due east
			// at equal height gets about 4.37 on x and 0.1 upward.
			AbilityHelper.setDeltaMovement(target, -xSpeed, 0.1D, -zSpeed);

			// Scatters five particles near the target's eye height, offset by random amounts from
			// 0 to 0.5.
			for (int i = 0; i < 5; i++) {
				double offsetX = target.func_70681_au().nextDouble() / 2.0D;
				double offsetZ = target.func_70681_au().nextDouble() / 2.0D;

				WyHelper.spawnParticles(ParticleTypes.field_197603_N, (ServerWorld) entity.field_70170_p, target.func_226277_ct_() + offsetX, target.func_226278_cu_() + target.func_70047_e() + offsetX,
						target.func_226281_cx_() + offsetZ);
			}
			WyHelper.spawnParticles(ParticleTypes.field_197627_t, (ServerWorld) entity.field_70170_p, target.func_226277_ct_(), target.func_226278_cu_() + target.func_70047_e(), target.func_226281_cx_());
			// Stops after the first target that was hit, so at most one entity is affected per
			// use.
			break;
		}

		// Uses 300, the same figure as the tooltip, not the COOLDOWN constant.
		this.cooldownComponent.startCooldown(entity, 300F);
	}
}
