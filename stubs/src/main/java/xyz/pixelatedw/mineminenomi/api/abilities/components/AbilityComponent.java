// Stand-in for the host mod's AbilityComponent: a part of an ability that ticks with it and may veto its use.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public abstract class AbilityComponent<A extends IAbility> {
    private final AbilityComponentKey<?> key;
    private final A ability;

    protected AbilityComponent(AbilityComponentKey<?> key, A ability) { this.key = key; this.ability = ability; }

    public AbilityComponentKey<?> getKey() { return key; }
    public A getAbility() { return ability; }

    public void tick(LivingEntity entity) {}

    public AbilityUseResult canUse(LivingEntity entity) { return AbilityUseResult.success(); }
}
