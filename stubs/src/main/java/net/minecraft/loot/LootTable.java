// Stand-in for Minecraft's LootTable: pools of weighted item entries, each pool rolled a number of times.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LootTable {
    public static final LootTable field_186464_a = new LootTable(Collections.<Pool>emptyList());

    private final List<Pool> pools;

    public LootTable(List<Pool> pools) { this.pools = pools; }

    public List<ItemStack> func_216113_a(LootContext context) {
        List<ItemStack> out = new ArrayList<>();
        Random random = context.func_216032_b();
        for (Pool pool : pools) {
            int rolls = pool.minRolls + (pool.maxRolls > pool.minRolls ? random.nextInt(pool.maxRolls - pool.minRolls + 1) : 0);
            for (int i = 0; i < rolls; i++) {
                Entry entry = pool.pick(random);
                if (entry == null || entry.item == null) continue;
                int count = entry.minCount + (entry.maxCount > entry.minCount ? random.nextInt(entry.maxCount - entry.minCount + 1) : 0);
                // Counts above the item's stack size stay in one stack here; Minecraft splits
                // them.
                if (count > 0) out.add(new ItemStack(entry.item, count));
            }
        }
        return out;
    }

    // One pool: rolls between min and max (inclusive), each roll picks one entry by weight.
    public static class Pool {
        final int minRolls, maxRolls;
        final List<Entry> entries;

        public Pool(int minRolls, int maxRolls, List<Entry> entries) { this.minRolls = minRolls; this.maxRolls = maxRolls; this.entries = entries; }

        Entry pick(Random random) {
            int total = 0;
            for (Entry e : entries) total += Math.max(0, e.weight);
            if (total <= 0) return null;
            int r = random.nextInt(total);
            for (Entry e : entries) {
                r -= Math.max(0, e.weight);
                if (r < 0) return e;
            }
            return null;
        }
    }

    // One entry: an item (null for an empty entry) with its weight and count range.
    public static class Entry {
        final Item item;
        final int weight, minCount, maxCount;

        public Entry(Item item, int weight, int minCount, int maxCount) { this.item = item; this.weight = weight; this.minCount = minCount; this.maxCount = maxCount; }
    }
}
