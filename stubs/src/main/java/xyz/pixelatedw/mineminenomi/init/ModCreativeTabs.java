// Stand-in for the host mod's creative tabs.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModCreativeTabs {
    public static final ItemGroup MISC = new ItemGroup("mineminenomi_misc") {
        public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
    };
}
