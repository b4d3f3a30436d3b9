// Stand-in for the host mod's HitTriggerComponent: events run when the user's melee hit lands (false cancels the hit).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class HitTriggerComponent extends AbilityComponent<IAbility> {
    private final PriorityEventList<IOnHitEvent> events = new PriorityEventList<>();

    public HitTriggerComponent(IAbility ability) { super(ModAbilityKeys.HIT_TRIGGER, ability); }

    public HitTriggerComponent addOnHitEvent(IOnHitEvent event) { events.add(event); return this; }
    public HitTriggerComponent addOnHitEvent(int priority, IOnHitEvent event) { events.add(priority, event); return this; }

    // Plumbing: called by AbilityEvents when the user's melee hit lands; false means the hit is cancelled.
    public boolean onHit(LivingEntity entity, LivingEntity target, ModDamageSource source) {
        boolean result = true;
        for (IOnHitEvent e : events.get()) result &= e.onHit(entity, target, source, getAbility());
        return result;
    }

    @FunctionalInterface
    public interface IOnHitEvent {
        boolean onHit(LivingEntity entity, LivingEntity target, ModDamageSource source, IAbility ability);
    }
}
