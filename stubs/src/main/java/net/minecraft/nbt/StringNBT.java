// Stand-in for Minecraft's StringNBT (type id 8; plain, for tests and the example).
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String value;

    private StringNBT(String value) { this.value = value; }

    public static StringNBT func_229705_a_(String value) { return new StringNBT(value); }

    @Override public byte func_74732_a() { return 8; }
    @Override public StringNBT func_74737_b() { return this; }
    @Override public String func_150285_a_() { return value; }

    @Override public boolean equals(Object o) { return o instanceof StringNBT && value.equals(((StringNBT) o).value); }
    @Override public int hashCode() { return value.hashCode(); }
    /**
     * The game also escapes backslashes and may use single quotes.
     */
    @Override public String toString() { return "\"" + value.replace("\"", "\\\"") + "\""; }
}
