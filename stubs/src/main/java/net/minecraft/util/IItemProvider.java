// Stand-in for Minecraft's IItemProvider (plain, for tests and the example).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
