// Stand-in for another add-on's particle effects (only the one the project uses; registered by the host stand-in's mod class).
package net.mrmagicalcart.cartaddon.init;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class CartParticleEffects {
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final DeferredRegister<ParticleEffect<?>> PARTICLE_EFFECTS = (DeferredRegister) DeferredRegister.create(ParticleEffect.class, "cartaddon");

    public static final RegistryObject<ParticleEffect<?>> OMORI_CHARGING = PARTICLE_EFFECTS.register("omori_charging", () -> new ParticleEffect<ParticleEffect.NoDetails>() {});
}
