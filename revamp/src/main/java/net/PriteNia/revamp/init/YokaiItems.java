/*
 * Registers one item, the Government Box, built from YokaiAkumaNoMiBoxItem.TIER_4_FRUITS, and
 * exposes register to bind YokaiRegistry.ITEMS to an event bus.
 */
package net.PriteNia.revamp.init;

import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.PriteNia.revamp.items.YokaiAkumaNoMiBoxItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class YokaiItems  {
    public static final RegistryObject<YokaiAkumaNoMiBoxItem> GOVERNMENT_BOX = YokaiRegistry.registerItem(
            "Government Box",
            ()->new YokaiAkumaNoMiBoxItem(YokaiAkumaNoMiBoxItem.TIER_4_FRUITS)
    );

    public static void register(IEventBus eventBus) {
        // Binds the whole shared ITEMS register, so every item YokaiRegistry placed there is
        // registered by this call.
        YokaiRegistry.ITEMS.register(eventBus);
    }

}
