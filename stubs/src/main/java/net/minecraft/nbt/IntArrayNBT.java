// Stand-in for Minecraft's IntArrayNBT (type id 11; holds unique ids; plain, for tests and the example).
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayNBT implements INBT {
    private final int[] value;

    public IntArrayNBT(int[] value) { this.value = value.clone(); }

    /**
     * Returns a copy, where the game hands out the stored array itself.
     */
    public int[] func_150302_c() { return value.clone(); }

    @Override public byte func_74732_a() { return 11; }
    @Override public IntArrayNBT func_74737_b() { return new IntArrayNBT(value); }

    @Override public boolean equals(Object o) { return o instanceof IntArrayNBT && Arrays.equals(value, ((IntArrayNBT) o).value); }
    @Override public int hashCode() { return Arrays.hashCode(value); }
    @Override public String toString() { return Arrays.toString(value); }
}
