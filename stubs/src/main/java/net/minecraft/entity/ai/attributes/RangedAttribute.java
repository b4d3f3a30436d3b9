// Stand-in for Minecraft's RangedAttribute: an attribute whose value is clamped to a range (plain, for tests and the example).
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minimum, maximum;

    public RangedAttribute(String key, double defaultValue, double minimum, double maximum) {
        super(key, defaultValue);
        this.minimum = minimum;
        // Unlike Minecraft, bounds and default go unchecked.
        this.maximum = maximum;
    }

    @Override
    public double func_111109_a(double value) { return Double.isNaN(value) ? minimum : Math.max(minimum, Math.min(maximum, value)); }
}
