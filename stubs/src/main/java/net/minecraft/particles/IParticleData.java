// Stand-in for Minecraft's IParticleData (plain, for tests and the example).
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
}
