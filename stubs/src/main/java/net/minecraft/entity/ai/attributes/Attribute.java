// Stand-in for Minecraft's Attribute: a named stat with a default value (plain, for tests and the example).
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final String key;
    private final double defaultValue;

    public Attribute(String key, double defaultValue) { this.key = key; this.defaultValue = defaultValue; }

    public String func_233754_c_() { return key; }
    public double func_111110_b() { return defaultValue; }
    public double func_111109_a(double value) { return value; }

    @Override public String toString() { return key; }
}
