// Stand-in for Minecraft's LongNBT (type id 4; plain, for tests and the example).
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    private final long value;

    private LongNBT(long value) { this.value = value; }

    public static LongNBT func_229698_a_(long value) { return new LongNBT(value); }

    @Override protected Number number() { return value; }
    @Override public byte func_74732_a() { return 4; }
    @Override public LongNBT func_74737_b() { return this; }
}
