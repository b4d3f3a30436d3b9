// Stand-in for Minecraft's ItemStack: an item, a count and an optional tag; empty when it has no item or count.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { if (this != field_190927_a) this.count = count; }
    public void func_190917_f(int amount) { func_190920_e(count + amount); }
    public void func_190918_g(int amount) { func_190917_f(-amount); }
    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    // Splits off up to amount items into a new stack.
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public CompoundNBT func_190925_c(String key) {
        CompoundNBT root = func_196082_o();
        if (!root.func_150297_b(key, 10)) root.func_218657_a(key, new CompoundNBT());
        return root.func_74775_l(key);
    }

    /**
     * Any custom display name in the tag is ignored, where Minecraft shows it in place of the
     * item's name.
     */
    public ITextComponent func_200301_q() { return func_77973_b().func_200295_i(this); }

    // "[name]", as chat shows an item.
    public ITextComponent func_151000_E() {
        // This gives plain brackets only; Minecraft also colours the text by rarity and adds a
        // hover that shows the item.
        IFormattableTextComponent text = new StringTextComponent("[");
        return text.func_230529_a_(func_200301_q()).func_230529_a_(new StringTextComponent("]"));
    }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
