// Stand-in for the host mod's particle data: a particle type with colour, life, size, look, rotation and motion.
package xyz.pixelatedw.mineminenomi.particles.data;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.math.vector.Vector3f;

public class SimpleParticleData implements IParticleData {
    private final ParticleType<SimpleParticleData> type;
    private float red = 1.0F, green = 1.0F, blue = 1.0F, alpha = 1.0F, size = 1.0F, yaw, pitch;
    private int life = 10;
    private double motionX, motionY, motionZ;
    private Vector3f rotation;

    public SimpleParticleData(ParticleType<SimpleParticleData> type) { this.type = type; }

    public ParticleType<SimpleParticleData> func_197554_b() { return type; }

    public void setColor(float red, float green, float blue, float alpha) { this.red = red; this.green = green; this.blue = blue; this.alpha = alpha; }
    public void setLife(int life) { this.life = life; }
    public void setSize(float size) { this.size = size; }
    public void setLookVec(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    public void setRotation(Vector3f rotation) { this.rotation = rotation; }
    public void setMotion(double x, double y, double z) { this.motionX = x; this.motionY = y; this.motionZ = z; }

    // Plumbing getters (for the particle factory and tests).
    public float getRed() { return red; }
    public float getGreen() { return green; }
    public float getBlue() { return blue; }
    public float getAlpha() { return alpha; }
    public int getLife() { return life; }
    public float getSize() { return size; }
}
