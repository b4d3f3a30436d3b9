// Stand-in for Minecraft's FloatNBT (type id 5; plain, for tests and the example).
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private final float value;

    private FloatNBT(float value) { this.value = value; }

    public static FloatNBT func_229689_a_(float value) { return new FloatNBT(value); }

    @Override protected Number number() { return value; }
    @Override public byte func_74732_a() { return 5; }
    @Override public FloatNBT func_74737_b() { return this; }
}
