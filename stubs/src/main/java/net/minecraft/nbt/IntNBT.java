// Stand-in for Minecraft's IntNBT (type id 3; plain, for tests and the example).
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private final int value;

    private IntNBT(int value) { this.value = value; }

    public static IntNBT func_229692_a_(int value) { return new IntNBT(value); }

    @Override protected Number number() { return value; }
    @Override public byte func_74732_a() { return 3; }
    @Override public IntNBT func_74737_b() { return this; }
}
