// Stand-in for the host mod's particle effects (plain effects that place no particles), registered under mineminenomi.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class ModParticleEffects {
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final DeferredRegister<ParticleEffect<?>> PARTICLE_EFFECTS = (DeferredRegister) DeferredRegister.create(ParticleEffect.class, "mineminenomi");

    public static final RegistryObject<ParticleEffect<?>> DOKU_GUMO = register("doku_gumo");
    public static final RegistryObject<ParticleEffect<?>> FUBUKI = register("fubuki");
    public static final RegistryObject<ParticleEffect<?>> GREAT_STOMP = register("great_stomp");
    public static final RegistryObject<ParticleEffect<?>> HAKI_GUARD = register("haki_guard");
    public static final RegistryObject<ParticleEffect<?>> HIE_LOGIA = register("hie_logia");
    public static final RegistryObject<ParticleEffect<?>> ICE_AGE = register("ice_age");
    public static final RegistryObject<ParticleEffect<?>> MOKU_FLY = register("moku_fly");
    public static final RegistryObject<ParticleEffect<?>> MOKU_LOGIA = register("moku_logia");

    private static RegistryObject<ParticleEffect<?>> register(String name) {
        return PARTICLE_EFFECTS.register(name, () -> new ParticleEffect<ParticleEffect.NoDetails>() {});
    }
}
