// Stand-in for Minecraft's particle factory (no particles are drawn).
package net.minecraft.client.particle;

import net.minecraft.particles.IParticleData;

public interface IParticleFactory<T extends IParticleData> {}
