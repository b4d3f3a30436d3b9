// Stand-in for Minecraft's CompoundNBT (type id 10): named NBT values; missing or mistyped keys read as 0, "" or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
    /**
     * Keys keep insertion order here, so func_150296_c and toString list them as added; the game
     * backs this with a HashMap, which gives no set order.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    public CompoundNBT() { }

    @Override public byte func_74732_a() { return 10; }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> e : map.entrySet()) copy.map.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    public Set<String> func_150296_c() { return map.keySet(); }
    public int func_186856_d() { return map.size(); }
    public boolean func_82582_d() { return map.isEmpty(); }
    public INBT func_218657_a(String key, INBT value) { if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key); return map.put(key, value); }
    public INBT func_74781_a(String key) { return map.get(key); }
    public void func_82580_o(String key) { map.remove(key); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public byte func_150299_b(String key) { INBT v = map.get(key); return v == null ? 0 : v.func_74732_a(); }

    // Type 99 matches any number, as in the game.
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NumberNBT number(String key) { INBT v = map.get(key); return v instanceof NumberNBT ? (NumberNBT) v : null; }

    public void func_74774_a(String key, byte value) { map.put(key, ByteNBT.func_229671_a_(value)); }
    public void func_74768_a(String key, int value) { map.put(key, IntNBT.func_229692_a_(value)); }
    public void func_74772_a(String key, long value) { map.put(key, LongNBT.func_229698_a_(value)); }
    public void func_74776_a(String key, float value) { map.put(key, FloatNBT.func_229689_a_(value)); }
    public void func_74780_a(String key, double value) { map.put(key, DoubleNBT.func_229684_a_(value)); }
    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }
    public void func_74778_a(String key, String value) { map.put(key, StringNBT.func_229705_a_(value)); }

    public void func_186854_a(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        map.put(key, new IntArrayNBT(new int[] { (int) (m >> 32), (int) m, (int) (l >> 32), (int) l }));
    }

    public boolean func_186855_b(String key) { INBT v = map.get(key); return v instanceof IntArrayNBT && ((IntArrayNBT) v).func_150302_c().length == 4; }

    public UUID func_186857_a(String key) {
        if (!func_186855_b(key)) throw new IllegalArgumentException("Not a unique id: " + key);
        int[] a = ((IntArrayNBT) map.get(key)).func_150302_c();
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    public byte func_74771_c(String key) { NumberNBT n = number(key); return n == null ? 0 : n.func_150290_f(); }
    public int func_74762_e(String key) { NumberNBT n = number(key); return n == null ? 0 : n.func_150287_d(); }
    public long func_74763_f(String key) { NumberNBT n = number(key); return n == null ? 0L : n.func_150291_c(); }
    public float func_74760_g(String key) { NumberNBT n = number(key); return n == null ? 0.0F : n.func_150288_h(); }
    public double func_74769_h(String key) { NumberNBT n = number(key); return n == null ? 0.0D : n.func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) { INBT v = map.get(key); return v instanceof StringNBT ? v.func_150285_a_() : ""; }

    public CompoundNBT func_74775_l(String key) { INBT v = map.get(key); return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT(); }

    // The stored list when it is empty or holds the asked element type; otherwise a new empty list.
    public ListNBT func_150295_c(String key, int type) {
        INBT v = map.get(key);
        if (v instanceof ListNBT) {
            ListNBT list = (ListNBT) v;
            if (list.isEmpty() || list.func_230528_d__() == type) return list;
        }
        return new ListNBT();
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map); }
    @Override public int hashCode() { return map.hashCode(); }
    /**
     * Prints Java map form such as {a=1}; the game writes SNBT such as {a:1b}, with type suffixes
     * on numbers.
     */
    @Override public String toString() { return map.toString(); }
}
