// Stand-in for the host mod's ChargeComponent: charges for a number of ticks, with start/tick/end events.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ChargeComponent extends AbilityComponent<IAbility> {
    private final PriorityEventList<IAbilityEvent> startEvents = new PriorityEventList<>();
    private final PriorityEventList<IAbilityEvent> tickEvents = new PriorityEventList<>();
    private final PriorityEventList<IAbilityEvent> endEvents = new PriorityEventList<>();
    private final boolean flag;
    private boolean charging;
    private float chargeTime;
    private float maxChargeTime;

    public ChargeComponent(IAbility ability) { this(ability, false); }

    public ChargeComponent(IAbility ability, boolean flag) {
        super(ModAbilityKeys.CHARGE, ability);
        this.flag = flag;
    }

    public ChargeComponent addStartEvent(IAbilityEvent event) { startEvents.add(event); return this; }
    public ChargeComponent addTickEvent(IAbilityEvent event) { tickEvents.add(event); return this; }
    public ChargeComponent addEndEvent(IAbilityEvent event) { endEvents.add(event); return this; }

    public void startCharging(LivingEntity entity, float ticks) {
        if (charging) return;
        charging = true;
        chargeTime = 0;
        maxChargeTime = ticks;
        for (IAbilityEvent e : startEvents.get()) e.onEvent(entity, getAbility());
    }

    public void stopCharging(LivingEntity entity) {
        if (!charging) return;
        charging = false;
        for (IAbilityEvent e : endEvents.get()) e.onEvent(entity, getAbility());
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!charging) return;
        chargeTime++;
        for (IAbilityEvent e : tickEvents.get()) {
            if (!charging) return;
            e.onEvent(entity, getAbility());
        }
        if (charging && chargeTime >= maxChargeTime) stopCharging(entity);
    }

    public boolean isCharging() { return charging; }
    public float getChargeTime() { return chargeTime; }
    public float getMaxChargeTime() { return maxChargeTime; }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float ticks) {
        return (e, a) -> new StringTextComponent("Charge Time: " + ticks / 20 + " seconds");
    }
}
