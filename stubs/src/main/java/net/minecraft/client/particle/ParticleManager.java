// Stand-in for Minecraft's particle manager: keeps the factory registered for each particle type.
package net.minecraft.client.particle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
    private final Map<ParticleType<?>, IParticleFactory<?>> factories = new LinkedHashMap<>();

    public <T extends IParticleData> void func_199283_a(ParticleType<T> type, IParticleFactory<T> factory) {
        factories.put(type, factory);
    }

    /** Plumbing: the factories registered so far, by particle type. */
    public Map<ParticleType<?>, IParticleFactory<?>> getFactories() {
        return Collections.unmodifiableMap(factories);
    }
}
