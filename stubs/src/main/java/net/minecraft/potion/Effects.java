// Stand-in for Minecraft's Effects: the vanilla effects the project uses.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76421_d = make("slowness", EffectType.HARMFUL, 5926017);
    public static final Effect field_76419_f = make("mining_fatigue", EffectType.HARMFUL, 4866583);
    public static final Effect field_76431_k = make("nausea", EffectType.HARMFUL, 5578058);
    public static final Effect field_76441_p = make("invisibility", EffectType.BENEFICIAL, 8356754);
    public static final Effect field_76439_r = make("night_vision", EffectType.BENEFICIAL, 2039713);
    public static final Effect field_76437_t = make("weakness", EffectType.HARMFUL, 4738376);

    private static Effect make(String name, EffectType type, int color) {
        Effect effect = new Effect(type, color);
        effect.setRegistryName("minecraft", name);
        return effect;
    }
}
