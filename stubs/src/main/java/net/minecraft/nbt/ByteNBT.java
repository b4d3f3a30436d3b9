// Stand-in for Minecraft's ByteNBT (type id 1; plain, for tests and the example).
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    private final byte value;

    private ByteNBT(byte value) { this.value = value; }

    public static ByteNBT func_229671_a_(byte value) { return new ByteNBT(value); }

    @Override protected Number number() { return value; }
    @Override public byte func_74732_a() { return 1; }
    @Override public ByteNBT func_74737_b() { return this; }
}
