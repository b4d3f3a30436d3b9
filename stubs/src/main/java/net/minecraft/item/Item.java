// Stand-in for Minecraft's Item: stack size, group and the default right-click / use-finish behaviour.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    private final int maxStackSize;
    private final ItemGroup group;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.group = properties.group;
    }

    @Override public Item func_199767_j() { return this; }

    public int func_77639_j() { return maxStackSize; }
    public ItemGroup func_77640_w() { return group; }

    /**
     * This stub has no food, so right-click only passes and use-finish returns the stack;
     * Minecraft starts eating a food item and consumes it on finish.
     */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) { return stack; }

    public String func_77658_a() {
        return getRegistryName() == null ? "item.unregistered" : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(func_77658_a()); }

    @Override public String toString() { return getRegistryName() == null ? super.toString() : getRegistryName().toString(); }

    public static class Properties {
        private int maxStackSize = 64;
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
        public Properties func_200917_a(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
