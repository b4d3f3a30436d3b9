// Stand-in for the host mod's ContinuousComponent: keeps an ability running for up to a threshold of ticks (none = until stopped).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ContinuousComponent extends AbilityComponent<IAbility> {
    private final PriorityEventList<IAbilityEvent> startEvents = new PriorityEventList<>();
    private final PriorityEventList<IAbilityEvent> tickEvents = new PriorityEventList<>();
    private final PriorityEventList<IAbilityEvent> endEvents = new PriorityEventList<>();
    private final boolean flag;
    private boolean continuous;
    private float continueTime;
    private float thresholdTime;

    public ContinuousComponent(IAbility ability) { this(ability, false); }

    public ContinuousComponent(IAbility ability, boolean flag) {
        super(ModAbilityKeys.CONTINUOUS, ability);
        this.flag = flag;
    }

    public ContinuousComponent addStartEvent(IAbilityEvent event) { startEvents.add(event); return this; }
    public ContinuousComponent addStartEvent(int priority, IAbilityEvent event) { startEvents.add(priority, event); return this; }
    public ContinuousComponent addTickEvent(IAbilityEvent event) { tickEvents.add(event); return this; }
    public ContinuousComponent addEndEvent(IAbilityEvent event) { endEvents.add(event); return this; }
    public ContinuousComponent addEndEvent(int priority, IAbilityEvent event) { endEvents.add(priority, event); return this; }

    public void startContinuity(LivingEntity entity) { startContinuity(entity, -1); }

    public void startContinuity(LivingEntity entity, float threshold) {
        if (continuous) return;
        continuous = true;
        continueTime = 0;
        thresholdTime = threshold;
        for (IAbilityEvent e : startEvents.get()) e.onEvent(entity, getAbility());
    }

    public void triggerContinuity(LivingEntity entity) { triggerContinuity(entity, -1); }

    public void triggerContinuity(LivingEntity entity, float threshold) {
        if (continuous) stopContinuity(entity);
        else startContinuity(entity, threshold);
    }

    public void stopContinuity(LivingEntity entity) {
        if (!continuous) return;
        continuous = false;
        for (IAbilityEvent e : endEvents.get()) e.onEvent(entity, getAbility());
    }

    public void setThresholdTime(LivingEntity entity, float threshold) { this.thresholdTime = threshold; }

    @Override
    public void tick(LivingEntity entity) {
        if (!continuous) return;
        continueTime++;
        for (IAbilityEvent e : tickEvents.get()) {
            if (!continuous) return;
            e.onEvent(entity, getAbility());
        }
        if (continuous && thresholdTime > 0 && continueTime >= thresholdTime) stopContinuity(entity);
    }

    public boolean isContinuous() { return continuous; }
    public float getContinueTime() { return continueTime; }
    public float getThresholdTime() { return thresholdTime; }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float ticks) {
        return (e, a) -> new StringTextComponent("Duration: " + ticks / 20 + " seconds");
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return (e, a) -> new StringTextComponent("Duration: until stopped");
    }
}
