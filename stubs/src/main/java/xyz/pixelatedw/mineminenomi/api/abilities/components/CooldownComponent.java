// Stand-in for the host mod's CooldownComponent: a cooldown in ticks that counts down each tick.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class CooldownComponent extends AbilityComponent<IAbility> {
    private float cooldown;
    private float startCooldown;

    public CooldownComponent(IAbility ability) { super(ModAbilityKeys.COOLDOWN, ability); }

    public void startCooldown(LivingEntity entity, float ticks) {
        this.startCooldown = ticks;
        this.cooldown = Math.max(0, ticks);
    }

    public boolean isOnCooldown() { return cooldown > 0; }
    public float getCooldown() { return cooldown; }
    public float getStartCooldown() { return startCooldown; }

    @Override
    public void tick(LivingEntity entity) {
        if (cooldown > 0) cooldown = Math.max(0, cooldown - 1);
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float ticks) {
        return (e, a) -> new StringTextComponent("Cooldown: " + ticks / 20 + " seconds");
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float min, float max) {
        return (e, a) -> new StringTextComponent("Cooldown: " + min / 20 + " - " + max / 20 + " seconds");
    }
}
