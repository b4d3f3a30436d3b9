// Stand-in for Minecraft's NumberNBT: base of the numeric NBT values (plain, for tests and the example).
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    protected abstract Number number();

    public byte func_150290_f() { return number().byteValue(); }
    public int func_150287_d() { return number().intValue(); }
    public long func_150291_c() { return number().longValue(); }
    public float func_150288_h() { return number().floatValue(); }
    public double func_150286_g() { return number().doubleValue(); }

    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && number().equals(((NumberNBT) o).number()); }
    @Override public int hashCode() { return number().hashCode(); }
    @Override public String toString() { return String.valueOf(number()); }
}
