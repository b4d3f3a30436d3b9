// Stand-in for Minecraft's ModifiableAttributeInstance: base value plus modifiers by UUID;
// value = (base + sum ADDITION) * (1 + sum MULTIPLY_BASE) * product(1 + MULTIPLY_TOTAL), clamped by the attribute.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> persistent = new HashSet<>();

    /**
     * Minecraft's takes a change callback and starts at the attribute default; this one takes the
     * base value and notifies no one.
     */
    public ModifiableAttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    public Attribute func_111123_a() { return attribute; }
    public double func_111125_b() { return baseValue; }
    public void func_111128_a(double value) { baseValue = value; }

    public Collection<AttributeModifier> func_225505_c_() { return new ArrayList<>(modifiers.values()); }
    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
    public boolean func_180374_a(AttributeModifier modifier) { return modifiers.containsKey(modifier.func_111167_a()); }

    public void func_233767_b_(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_233769_c_(AttributeModifier modifier) { func_233767_b_(modifier); persistent.add(modifier.func_111167_a()); }

    public void func_111124_b(AttributeModifier modifier) { func_188479_b(modifier.func_111167_a()); }
    public void func_188479_b(UUID id) { modifiers.remove(id); persistent.remove(id); }

    public double func_111126_e() {
        double value = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) value += m.func_111164_d();
        double result = value;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) result += value * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) result *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(result);
    }
}
