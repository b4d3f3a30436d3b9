package net.PriteNia.revamp;

import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.init.YokaiItems;
import net.PriteNia.revamp.init.YokaiMorphs;
import net.PriteNia.revamp.init.YokaiParticleEffects;
import net.PriteNia.revamp.init.YokaiParticleTypes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The mod's start: hands the mod bus to each init class and runs the setup steps.
 */
@Mod(YokaiMod.MOD_ID)
public class YokaiMod {
    public static final String MOD_ID = "yokai";

    public YokaiMod(IEventBus modBus) {
        YokaiEntities.register(modBus);
        YokaiItems.register(modBus);
        YokaiAbilities.register(modBus);
        YokaiMorphs.register(modBus);
        YokaiParticleTypes.register(modBus);
        YokaiParticleEffects.register(modBus);
        modBus.register(this);
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        YokaiEntities.setupSpawnRules();
    }
}
