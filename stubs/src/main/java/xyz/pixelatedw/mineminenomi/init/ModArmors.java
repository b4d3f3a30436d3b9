// Stand-in for the host mod's armors.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModArmors {
    public static final DeferredRegister<Item> ARMORS = DeferredRegister.create(ForgeRegistries.ITEMS, "mineminenomi");

    public static final RegistryObject<Item> WIDE_BRIM_HAT = ARMORS.register("wide_brim_hat", () -> new Item(new Item.Properties().func_200917_a(1)));
}
