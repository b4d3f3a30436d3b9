// Stand-in for the host mod's weapons.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWeapons {
    public static final DeferredRegister<Item> WEAPONS = DeferredRegister.create(ForgeRegistries.ITEMS, "mineminenomi");

    public static final RegistryObject<Item> FLINTLOCK = register("flintlock");
    public static final RegistryObject<Item> MARINE_SWORD = register("marine_sword");
    public static final RegistryObject<Item> CUTLASS = register("cutlass");

    private static RegistryObject<Item> register(String name) {
        return WEAPONS.register(name, () -> new Item(new Item.Properties().func_200917_a(1)));
    }
}
