// Stand-in for the host mod's particle types, registered under mineminenomi.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class ModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mineminenomi");

    public static final RegistryObject<ParticleType<SimpleParticleData>> MAGU = register("magu");
    public static final RegistryObject<ParticleType<SimpleParticleData>> MERA = register("mera");

    private static RegistryObject<ParticleType<SimpleParticleData>> register(String name) {
        return PARTICLE_TYPES.register(name, () -> new ParticleType<SimpleParticleData>(false));
    }
}
