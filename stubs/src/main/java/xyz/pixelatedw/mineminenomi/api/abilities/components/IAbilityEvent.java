// Stand-in for the host mod's component event callback (start/tick/end/pull/trigger/stop).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

@FunctionalInterface
public interface IAbilityEvent {
    void onEvent(LivingEntity entity, IAbility ability);
}
