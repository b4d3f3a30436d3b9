/*
 * Sets up the mod when the loader constructs it. The constructor takes the mod event bus and
 * passes it to each init class so their registers attach, then registers this instance so its two
 * setup handlers receive lifecycle events. Common setup installs the entity spawn rules. Client
 * setup registers the entity renderers and adds the three mark layers to every player renderer in
 * the skin map.
 */
package net.PriteNia.revamp;

import net.PriteNia.revamp.init.YokaiAbilities;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.init.YokaiItems;
import net.PriteNia.revamp.init.YokaiMorphs;
import net.PriteNia.revamp.init.YokaiParticleEffects;
import net.PriteNia.revamp.init.YokaiParticleTypes;
import net.PriteNia.revamp.init.YokaiRenderers;
import net.PriteNia.revamp.renderers.abilities.AbyssalMarkLayer;
import net.PriteNia.revamp.renderers.abilities.DeepSeaMarkLayer;
import net.PriteNia.revamp.renderers.abilities.ShallowsMarkLayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: hands the mod bus to each init class and runs the setup steps.
 */
@Mod(YokaiMod.MOD_ID)
public class YokaiMod {
    public static final String MOD_ID = "yokai";

    public YokaiMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        YokaiEntities.register(modBus);
        YokaiItems.register(modBus);
        YokaiAbilities.register(modBus);
        YokaiMorphs.register(modBus);
        YokaiParticleTypes.register(modBus);
        YokaiParticleEffects.register(modBus);
        // Registering the instance, not the class, lets the non-static methods marked
        // SubscribeEvent receive the setup events.
        modBus.register(this);
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        // Runs in common setup, after the constructor has attached the registers, so the entity
        // types it works with already exist.
        YokaiEntities.setupSpawnRules();
    }

    /** Client only: the entity renderers, and the loyalty marks on every player skin renderer. */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        YokaiRenderers.registerRenderers();
        // Each skin model has its own renderer in this map, so all three layers go onto every one;
        // a renderer that was skipped would not get the layers.
        for (PlayerRenderer renderer : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            renderer.func_177094_a(new ShallowsMarkLayer<>(renderer));
            renderer.func_177094_a(new DeepSeaMarkLayer<>(renderer));
            renderer.func_177094_a(new AbyssalMarkLayer<>(renderer));
        }
    }
}
