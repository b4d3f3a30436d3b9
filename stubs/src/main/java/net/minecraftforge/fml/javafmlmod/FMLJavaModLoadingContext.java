// Stand-in for FML's FMLJavaModLoadingContext: answers the mod bus of the mod the loader is building.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }

    public static FMLJavaModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modEventBus; }

    /** Plumbing (loader): the context while a mod is built; null clears it. */
    public static void set(IEventBus modEventBus) { current = modEventBus == null ? null : new FMLJavaModLoadingContext(modEventBus); }
}
