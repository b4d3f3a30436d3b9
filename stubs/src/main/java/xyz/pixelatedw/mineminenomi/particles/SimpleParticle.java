// Stand-in for the host mod's simple particle and its factory (a texture and a number; nothing is drawn).
package xyz.pixelatedw.mineminenomi.particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.particles.data.SimpleParticleData;

public class SimpleParticle {
    public static class Factory implements IParticleFactory<SimpleParticleData> {
        private final ResourceLocation texture;
        private final int number;

        public Factory(ResourceLocation texture, int number) {
            this.texture = texture;
            this.number = number;
        }
    }
}
