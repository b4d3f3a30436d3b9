/*
 * Implements an ice punch that requires the BOKATSU_GUARD_POINT morph and acts only while its
 * continuous state is active. Each hit during continuity spends one stack. It applies frostbite
 * while stacks remain and applies freezing on every hit. Its damage is picked from the current
 * stack count. The tick event ends continuity once the stacks reach zero, and the end event
 * restores the default stack count.
 */
package net.PriteNia.revamp.abilities.yokaibokatsu;

import java.util.Random;
import java.util.function.Predicate;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.PunchAbility2;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.StackComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class IcyImbuingAbility extends PunchAbility2 {

	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "icy_imbuing",
			ImmutablePair.of("", null));

	private static final int MAX_STACKS = 4;
	private static final int COOLDOWN = 300;

	private final RequireMorphComponent requireMorphComponent;
	/**
	 * Initialised in the field declaration, which Java runs right after super(core) returns, so it
	 * exists before the constructor body passes it to addComponents.
	 */
	private final StackComponent stackComponent = new StackComponent(this, MAX_STACKS);

	public IcyImbuingAbility(AbilityCore<IcyImbuingAbility> core) {
		super(core);

		requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.BOKATSU_GUARD_POINT.get());

		addComponents(stackComponent, requireMorphComponent);

		this.continuousComponent.addTickEvent(this::duringContinuityEvent)
				.addEndEvent(this::endContinuityEvent);
	}

	private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
		// Runs only while entity.field_70170_p.field_72995_K is false. A count of zero means
		// onHitEffect has spent the last stack.
		if (!entity.field_70170_p.field_72995_K && this.stackComponent.getStacks() == 0) {
			this.continuousComponent.stopContinuity(entity);
		}
	}

	private void endContinuityEvent(LivingEntity entity, IAbility ability) {
		// Resets the count whenever the end event fires, so the next activation does not begin
		// with the depleted count from the previous one.
		this.stackComponent.revertStacksToDefault(entity, this);
	}

// Damage rises as the stacks get used up
public float getPunchDamage() {
// Only counts 3, 2 and 1 are mapped; 4, 0 and any other value fall through to 5. So a count of 2
// gives 15, while a full count of 4 gives 5. The extremes, 5 and 20, are the range that
// DealDamageComponent.getTooltip shows in INSTANCE.
if (this.stackComponent.getStacks() == 3) {
	return 10;
}
if (this.stackComponent.getStacks() == 2) {
	return 15;
}
if (this.stackComponent.getStacks() == 1) {
	return 20;
}
return 5;
}

@Override
public boolean onHitEffect(LivingEntity entity, LivingEntity target, ModDamageSource source) {
if (this.continuousComponent.isContinuous()) {
	Random rand = entity.func_70681_au();
	if (rand.nextInt(10) < 2) {
	}

	// Tested before the decrement below, so the hit that spends the last stack (count 1) still
	// applies SCALING_FROSTBITE. At count 0 it is skipped, but FROZEN is still applied.
	if (this.stackComponent.getStacks() > 0) {
		target.func_195064_c(new EffectInstance(ModEffects.SCALING_FROSTBITE.get(), 100));
	}
	
	WyHelper.spawnParticleEffect(ModParticleEffects.ICE_AGE.get(), entity, target.func_226277_ct_(), target.func_226280_cw_(), target.func_226281_cx_());
	this.stackComponent.addStacks(entity, this, -1);
	
	target.func_195064_c(new EffectInstance(ModEffects.FROZEN.get(), 100));
	
	WyHelper.spawnParticleEffect(ModParticleEffects.HIE_LOGIA.get(), entity, target.func_226277_ct_(), target.func_226280_cw_(), target.func_226281_cx_());
}
// Both branches return true; outside continuity the hit simply gets none of the effects above.
return true;
}

public Predicate<LivingEntity> canActivate() {
return (entity) -> {
	return this.continuousComponent.isContinuous();
};
}

@Override
public int getUseLimit() {
return -1;
}

@Override
public float getPunchCooldown() {
return COOLDOWN;
}

@Override
public boolean isParallel() {
return true;
}

public static final AbilityCore<IcyImbuingAbility> INSTANCE = new AbilityCore.Builder<>(
		"Icy Imbuing", AbilityCategory.DEVIL_FRUITS, IcyImbuingAbility::new)
				.addDescriptionLine(DESCRIPTION)
				.addDescriptionLine(AbilityDescriptionLine.NEW_LINE, RequireMorphComponent.getTooltip())
				.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, DealDamageComponent.getTooltip(5, 20), CooldownComponent.getTooltip(COOLDOWN), StackComponent.getTooltip(MAX_STACKS))
				.setSourceHakiNature(SourceHakiNature.SPECIAL)
				.setSourceElement(SourceElement.ICE)
				.build();

}
