// Stand-in for Minecraft's ParticleTypes: the vanilla particles the project uses.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197599_J = make("portal");
    public static final BasicParticleType field_197603_N = make("sweep_attack");
    public static final BasicParticleType field_197627_t = make("explosion");

    private static BasicParticleType make(String name) {
        // The game passes true for explosion and sweep_attack.
        BasicParticleType type = new BasicParticleType(false);
        type.setRegistryName("minecraft", name);
        return type;
    }
}
