// Stand-in for Minecraft's ListNBT (type id 9): a list whose elements all share one type id (plain, for tests and the example).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();
    private byte type;

    public ListNBT() { }

    public int func_230528_d__() { return type; }

    private void checkType(INBT value) {
        if (value == null) throw new NullPointerException("null NBT element");
        if (type != 0 && value.func_74732_a() != type && !list.isEmpty())
            throw new UnsupportedOperationException("Trying to add tag of type " + value.func_74732_a() + " to list of " + type);
        type = value.func_74732_a();
    }

    @Override public INBT get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
    @Override public INBT set(int index, INBT value) { checkType(value); return list.set(index, value); }
    @Override public void add(int index, INBT value) { checkType(value); list.add(index, value); }
    @Override public INBT remove(int index) { INBT old = list.remove(index); if (list.isEmpty()) type = 0; return old; }

    public CompoundNBT func_150305_b(int i) {
        INBT v = i >= 0 && i < list.size() ? list.get(i) : null;
        return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
    }

    public String func_150307_f(int i) {
        INBT v = i >= 0 && i < list.size() ? list.get(i) : null;
        return v == null ? "" : v instanceof StringNBT ? v.func_150285_a_() : v.toString();
    }

    public int func_186858_c(int i) { INBT v = i >= 0 && i < list.size() ? list.get(i) : null; return v instanceof IntNBT ? ((IntNBT) v).func_150287_d() : 0; }
    public float func_150308_e(int i) { INBT v = i >= 0 && i < list.size() ? list.get(i) : null; return v instanceof FloatNBT ? ((FloatNBT) v).func_150288_h() : 0.0F; }
    public double func_150309_d(int i) { INBT v = i >= 0 && i < list.size() ? list.get(i) : null; return v instanceof DoubleNBT ? ((DoubleNBT) v).func_150286_g() : 0.0D; }

    @Override public byte func_74732_a() { return 9; }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT v : list) copy.add(v.func_74737_b());
        return copy;
    }

    /**
     * Elements are joined with a comma and a space; the game joins them with a bare comma.
     */
    @Override public String toString() { return list.toString(); }
}
