// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armor slots and the off-hand slot (41 in all).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = slots(36);
    public final List<ItemStack> field_70460_b = slots(4);
    public final List<ItemStack> field_184439_c = slots(1);
    private final List<List<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }

    private static List<ItemStack> slots(int size) {
        List<ItemStack> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) list.add(ItemStack.field_190927_a);
        return list;
    }

    /**
     * There is no hotbar check here. Minecraft returns an empty stack when the selected index is
     * past 8, but this returns that main slot.
     */
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    public int func_70302_i_() { return field_70462_a.size() + field_70460_b.size() + field_184439_c.size(); }

    public ItemStack func_70301_a(int index) {
        for (List<ItemStack> list : all) {
            if (index < list.size()) return list.get(index);
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (List<ItemStack> list : all) {
            if (index < list.size()) { list.set(index, stack == null ? ItemStack.field_190927_a : stack); return; }
            index -= list.size();
        }
    }

    // Takes up to count items out of the slot and returns them.
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = stack.func_77979_a(count);
        if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        return taken;
    }

    // Removes that very stack from whichever slot holds it.
    public void func_184437_d(ItemStack stack) {
        for (List<ItemStack> list : all)
            for (int i = 0; i < list.size(); i++)
                if (list.get(i) == stack) { list.set(i, ItemStack.field_190927_a); return; }
    }

    public boolean func_213902_a(Set<Item> items) {
        for (List<ItemStack> list : all)
            for (ItemStack s : list)
                if (!s.func_190926_b() && items.contains(s.func_77973_b())) return true;
        return false;
    }

    public int func_213901_a(Item item) {
        int count = 0;
        for (List<ItemStack> list : all)
            for (ItemStack s : list)
                if (!s.func_190926_b() && s.func_77973_b() == item) count += s.func_190916_E();
        return count;
    }

    // Merges into stacks of the same item and tag, then fills empty main slots; the given stack shrinks by what was
    // stored. True when all of it was stored.
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // This merges only into main slots, in index order; Minecraft first tries the selected
        // slot, then the off-hand, before the rest.
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
                int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
                if (move > 0) { s.func_190917_f(move); stack.func_190918_g(move); }
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                int move = Math.min(stack.func_190916_E(), stack.func_77976_d());
                field_70462_a.set(i, stack.func_77979_a(move));
            }
        }
        return stack.func_190926_b();
    }
}
