// Stand-in for Minecraft's IDyeableArmorItem (marker; plain, for tests and the example).
package net.minecraft.item;

public interface IDyeableArmorItem {
}
