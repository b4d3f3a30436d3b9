// Stand-in for Forge's own mod class: registers Forge's attributes (the loader makes it, with the "forge" bus).
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeMod {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");

    /**
     * Plain Attribute; Forge's is ranged and synced.
     */
    public static final RegistryObject<Attribute> REACH_DISTANCE = ATTRIBUTES.register("reach_distance", () -> new Attribute("generic.reachDistance", 5.0D));

    /** Plumbing (loader): Forge's own mod, constructed once while its mod bus is the loading context's. */
    public ForgeMod() {
        ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
