/*
 * Registers four particle effects with YokaiRegistry. Each uses a name string and a constructor
 * reference for its ParticleEffect class. register binds YokaiRegistry.PARTICLE_EFFECTS to an
 * event bus.
 */
package net.PriteNia.revamp.init;

import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.PriteNia.revamp.particles.effects.AbyssalTravelParticleEffect;
import net.PriteNia.revamp.particles.effects.BakuretsuKazanParticleEffect;
import net.PriteNia.revamp.particles.effects.ImmortalityParticleEffect;
import net.PriteNia.revamp.particles.effects.itsumade.BreathChargingParticleEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class YokaiParticleEffects {

    /**
     * These are effect entries. YokaiParticleTypes declares particle types named IMMORTALITY and
     * ABYSSAL_TRAVEL in a separate register.
     */
    public static final RegistryObject<ParticleEffect<?>> IMMORTALITY = YokaiRegistry.registerParticleEffect(
            "immortality", ImmortalityParticleEffect::new
    );

    public static final RegistryObject<ParticleEffect<?>> ABYSSAL_TRAVEL = YokaiRegistry.registerParticleEffect(
            "abyssal travel", AbyssalTravelParticleEffect::new
    );

    public static final RegistryObject<ParticleEffect<?>> BREATH_PARTICLE = YokaiRegistry.registerParticleEffect(
            "breathe partcile", BreathChargingParticleEffect::new
    );

    public static final RegistryObject<ParticleEffect<?>> BAKURETSU_KAZAN = YokaiRegistry.registerParticleEffect(
            "bakuretsu kazan", BakuretsuKazanParticleEffect::new
    );

    public static void register(IEventBus eventBus) {
        // Binds the whole shared PARTICLE_EFFECTS register, so every effect placed in
        // YokaiRegistry is registered by this call.
        YokaiRegistry.PARTICLE_EFFECTS.register(eventBus);
    }

}
