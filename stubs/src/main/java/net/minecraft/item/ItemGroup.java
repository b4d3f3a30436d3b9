// Stand-in for Minecraft's ItemGroup: a creative tab (plain, for tests and the example).
package net.minecraft.item;

public abstract class ItemGroup {
    public static final ItemGroup field_78026_f = new ItemGroup("misc") {
        @Override public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
    };

    private final String label;

    public ItemGroup(String label) { this.label = label; }

    public String func_200300_c() { return label; }

    public abstract ItemStack func_78016_d();
}
