// Stand-in for the host mod's ChangeStatsComponent: attribute modifiers applied to and removed from the user (by modifier UUID).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ChangeStatsComponent extends AbilityComponent<IAbility> {
    private final List<Entry> entries = new ArrayList<>();

    public ChangeStatsComponent(IAbility ability) { super(ModAbilityKeys.CHANGE_STATS, ability); }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier) { addAttributeModifier(() -> attribute, modifier, null); }
    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier, Predicate<LivingEntity> check) { addAttributeModifier(() -> attribute, modifier, check); }
    public void addAttributeModifier(Supplier<Attribute> attribute, AttributeModifier modifier) { addAttributeModifier(attribute, modifier, null); }
    public void addAttributeModifier(Supplier<Attribute> attribute, AttributeModifier modifier, Predicate<LivingEntity> check) {
        entries.add(new Entry(attribute, modifier, check));
    }

    public void applyModifiers(LivingEntity entity) {
        for (Entry e : entries) {
            if (e.check != null && !e.check.test(entity)) continue;
            ModifiableAttributeInstance inst = entity.func_110148_a(e.attribute.get());
            if (inst == null) continue;
            inst.func_188479_b(e.modifier.func_111167_a());
            inst.func_233767_b_(e.modifier);
        }
    }

    public void removeModifiers(LivingEntity entity) {
        for (Entry e : entries) {
            ModifiableAttributeInstance inst = entity.func_110148_a(e.attribute.get());
            if (inst != null) inst.func_188479_b(e.modifier.func_111167_a());
        }
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return (e, a) -> new StringTextComponent("Changes the user's stats");
    }

    private static class Entry {
        final Supplier<Attribute> attribute;
        final AttributeModifier modifier;
        final Predicate<LivingEntity> check;

        Entry(Supplier<Attribute> attribute, AttributeModifier modifier, Predicate<LivingEntity> check) {
            this.attribute = attribute; this.modifier = modifier; this.check = check;
        }
    }
}
