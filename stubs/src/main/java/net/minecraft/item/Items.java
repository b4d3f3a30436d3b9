// Stand-in for Minecraft's Items: only AIR, the item of an empty stack.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties());

    static {
        field_190931_a.setRegistryName("minecraft", "air");
    }
}
