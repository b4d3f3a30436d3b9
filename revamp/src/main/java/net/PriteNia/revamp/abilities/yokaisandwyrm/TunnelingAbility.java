package net.PriteNia.revamp.abilities.yokaisandwyrm;

import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;

/**
 * Continuous Sandwyrm ability: while it runs and the user is inside the ground, the user counts as
 * tunneling, which the other Sandwyrm attacks need (SandwyrmHelper.isTunneling).
 */
public class TunnelingAbility extends Ability {

    public static final AbilityCore<TunnelingAbility> INSTANCE = new AbilityCore.Builder<>("Tunneling", AbilityCategory.DEVIL_FRUITS, TunnelingAbility::new)
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true);
    private LivingEntity user;

    public TunnelingAbility(AbilityCore<TunnelingAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability) {
        // The user is stored only here, so isSwimming reads the entity that last triggered the
        // ability.
        this.user = entity;
        this.continuousComponent.triggerContinuity(entity);
    }

    /**
     * Whether the user is inside the ground while the ability runs.
     */
    public boolean isSwimming() {
        // Before the first use user is null, so this stays false; the continuity check runs first
        // and short-circuits.
        return this.continuousComponent.isContinuous() && this.user != null && this.user.func_70094_T();
    }
}
