// Stand-in for the host mod's RepeaterComponent: fires its trigger events a number of times, a number of ticks apart, then stops.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RepeaterComponent extends AbilityComponent<IAbility> {
    private final PriorityEventList<IAbilityEvent> triggerEvents = new PriorityEventList<>();
    private final PriorityEventList<IAbilityEvent> stopEvents = new PriorityEventList<>();
    private boolean active;
    private int triggersLeft;
    private int interval;
    private int wait;
    private int triggered;

    public RepeaterComponent(IAbility ability) { super(ModAbilityKeys.REPEATER, ability); }

    public RepeaterComponent addTriggerEvent(IAbilityEvent event) { triggerEvents.add(event); return this; }
    public RepeaterComponent addStopEvent(IAbilityEvent event) { stopEvents.add(event); return this; }

    // Triggers on the next tick, then every `interval` ticks, `maxTriggers` times in all.
    public void start(LivingEntity entity, int maxTriggers, int interval) {
        this.active = true;
        this.triggersLeft = maxTriggers;
        this.interval = interval;
        this.wait = 0;
        this.triggered = 0;
    }

    public void stop(LivingEntity entity) {
        if (!active) return;
        active = false;
        for (IAbilityEvent e : stopEvents.get()) e.onEvent(entity, getAbility());
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!active) return;
        if (wait > 0) { wait--; return; }
        triggersLeft--;
        triggered++;
        wait = interval - 1;
        for (IAbilityEvent e : triggerEvents.get()) {
            if (!active) return;
            e.onEvent(entity, getAbility());
        }
        if (active && triggersLeft <= 0) stop(entity);
    }

    public boolean isRepeating() { return active; }
    public int getTriggerCount() { return triggered; }
}
