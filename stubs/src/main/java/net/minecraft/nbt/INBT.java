// Stand-in for Minecraft's INBT: one NBT value with its type id (plain, for tests and the example).
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();
    INBT func_74737_b();
    default String func_150285_a_() { return toString(); }
}
