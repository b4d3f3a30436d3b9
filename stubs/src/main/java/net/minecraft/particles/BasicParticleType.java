// Stand-in for Minecraft's BasicParticleType: a particle with no options (plain, for tests and the example).
package net.minecraft.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.serialization.Codec;

import net.minecraft.network.PacketBuffer;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    private static final IParticleData.IDeserializer<BasicParticleType> DESERIALIZER = new IParticleData.IDeserializer<BasicParticleType>() {
        @Override public BasicParticleType func_197544_b(ParticleType<BasicParticleType> type, StringReader reader) { return (BasicParticleType) type; }
        @Override public BasicParticleType func_197543_b(ParticleType<BasicParticleType> type, PacketBuffer buffer) { return (BasicParticleType) type; }
    };
    private final Codec<BasicParticleType> codec = Codec.unit(this::func_197554_b);

    public BasicParticleType(boolean alwaysShow) { super(alwaysShow, DESERIALIZER); }

    @Override public BasicParticleType func_197554_b() { return this; }

    @Override public Codec<BasicParticleType> func_230522_e_() { return codec; }
}
