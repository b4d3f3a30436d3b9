/*
 * Declares two particle types backed by SimpleParticleData and, on the client only, attaches a
 * SimpleParticle.Factory to each. The types are registered through YokaiRegistry.PARTICLE_TYPES
 * once register binds it to a bus. The factories are added later, when the mod bus fires
 * ParticleFactoryRegisterEvent. Because the factory code calls get() on the RegistryObject fields,
 * type registration must already be complete at that point.
 */
package net.PriteNia.revamp.init;

import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.particles.SimpleParticle;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

@Mod.EventBusSubscriber(modid = "yokai", bus = Mod.EventBusSubscriber.Bus.MOD)
public class YokaiParticleTypes {

    public static final RegistryObject<ParticleType<SimpleParticleData>> IMMORTALITY = YokaiRegistry.registerParticleType(
            "immortality", SimpleParticleData::new
    );

    public static final RegistryObject<ParticleType<SimpleParticleData>> ABYSSAL_TRAVEL = YokaiRegistry.registerParticleType(
            "abyssal travel", SimpleParticleData::new
    );

    // Registering our custom particle

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerParticleFactories(ParticleFactoryRegisterEvent event)
    {
        // ParticleManager and Minecraft are client classes. @OnlyIn(Dist.CLIENT) strips this
        // method on a dedicated server, where those classes are absent.
        ParticleManager manager = Minecraft.func_71410_x().field_71452_i;

        // The second Factory argument differs per type: 8 here and 1 for ABYSSAL_TRAVEL. Each
        // factory is paired with the YokaiResources constant of the same name.
        manager.func_199283_a(IMMORTALITY.get(), new SimpleParticle.Factory(YokaiResources.IMMORTALITY, 8));

        manager.func_199283_a(ABYSSAL_TRAVEL.get(), new SimpleParticle.Factory(YokaiResources.ABYSSAL_TRAVEL, 1));
    }


    public static void register(IEventBus eventBus) {
        // Binds YokaiRegistry.PARTICLE_TYPES to the bus. Without this call, the get() calls in
        // registerParticleFactories have nothing to return.
        YokaiRegistry.PARTICLE_TYPES.register(eventBus);
    }


}
