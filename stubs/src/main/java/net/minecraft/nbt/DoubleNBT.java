// Stand-in for Minecraft's DoubleNBT (type id 6; plain, for tests and the example).
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    private final double value;

    private DoubleNBT(double value) { this.value = value; }

    public static DoubleNBT func_229684_a_(double value) { return new DoubleNBT(value); }

    @Override protected Number number() { return value; }
    @Override public byte func_74732_a() { return 6; }
    @Override public DoubleNBT func_74737_b() { return this; }
}
