// Stand-in for Minecraft's AttributeModifierMap: the base attribute values of an entity type.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> bases;

    private AttributeModifierMap(Map<Attribute, Double> bases) { this.bases = Collections.unmodifiableMap(new LinkedHashMap<>(bases)); }

    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public double func_233804_a_(Attribute attribute) {
        Double base = bases.get(attribute);
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return base;
    }

    // Plumbing: the base value registered for the attribute, or null when the type does not list it.
    public Double baseOf(Attribute attribute) { return bases.get(attribute); }

    public static class MutableAttribute {
        private final Map<Attribute, Double> bases = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) { bases.put(attribute, attribute.func_111110_b()); return this; }
        public MutableAttribute func_233815_a_(Attribute attribute, double value) { bases.put(attribute, value); return this; }
        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(bases); }
    }
}
