/*
 * Gives access to the active Forge registry of AbilityCore entries and a helper that builds new
 * Forge registries, and subscribes the class to the Forge event bus under the "yokai" mod id.
 */
package net.PriteNia.revamp.api.helpers;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

@Mod.EventBusSubscriber(modid = "yokai")
public class YokaiRegistries {
    public static final IForgeRegistry<AbilityCore<?>> ABILITIES = RegistryManager.ACTIVE.getRegistry(AbilityCore.class);

    public static <T extends IForgeRegistryEntry<T>> void make(ResourceLocation name, Class<T> type) {
        // The built registry is not returned to the caller, and its IDs may run up to
        // Integer.MAX_VALUE - 1.
        new RegistryBuilder().setName(name).setType(type).setMaxID(Integer.MAX_VALUE - 1).create();
    }
}
