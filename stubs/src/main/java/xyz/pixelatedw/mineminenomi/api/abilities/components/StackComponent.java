// Stand-in for the host mod's StackComponent: a count of stacks with a default value.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class StackComponent extends AbilityComponent<IAbility> {
    private final int defaultStacks;
    private int stacks;

    public StackComponent(IAbility ability, int defaultStacks) {
        super(ModAbilityKeys.STACK, ability);
        this.defaultStacks = defaultStacks;
        this.stacks = defaultStacks;
    }

    public int getStacks() { return stacks; }
    public void addStacks(LivingEntity entity, IAbility ability, int amount) { stacks = Math.max(0, stacks + amount); }
    public void revertStacksToDefault(LivingEntity entity, IAbility ability) { stacks = defaultStacks; }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(int stacks) {
        return (e, a) -> new StringTextComponent("Stacks: " + stacks);
    }
}
