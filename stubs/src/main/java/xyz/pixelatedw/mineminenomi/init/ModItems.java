// Stand-in for the host mod's items (the key that opens fruit boxes).
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mineminenomi");

    public static final RegistryObject<Item> KEY = ITEMS.register("key", () -> new Item(new Item.Properties().func_200916_a(ModCreativeTabs.MISC)));
}
