// Stand-in for the host mod's particle types, registered under mineminenomi.
package xyz.pixelatedw.mineminenomi.init;

import com.mojang.brigadier.StringReader;
import com.mojang.serialization.Codec;

import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class ModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mineminenomi");

    public static final RegistryObject<ParticleType<SimpleParticleData>> MAGU = register("magu");
    public static final RegistryObject<ParticleType<SimpleParticleData>> MERA = register("mera");

    private static final IParticleData.IDeserializer<SimpleParticleData> DESERIALIZER = new IParticleData.IDeserializer<SimpleParticleData>() {
        @Override public SimpleParticleData func_197544_b(ParticleType<SimpleParticleData> type, StringReader reader) { return new SimpleParticleData(type); }
        @Override public SimpleParticleData func_197543_b(ParticleType<SimpleParticleData> type, PacketBuffer buffer) { return new SimpleParticleData(type); }
    };

    private static RegistryObject<ParticleType<SimpleParticleData>> register(String name) {
        return PARTICLE_TYPES.register(name, () -> new ParticleType<SimpleParticleData>(false, DESERIALIZER) {
            private final Codec<SimpleParticleData> codec = Codec.unit(() -> new SimpleParticleData(this));

            @Override public Codec<SimpleParticleData> func_230522_e_() { return codec; }
        });
    }
}
