// Stand-in for Minecraft's Effect: a potion effect kind; subclasses may act each tick through isReady/performEffect.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType type;
    private final int liquidColor;

    public Effect(EffectType type, int liquidColor) { this.type = type; this.liquidColor = liquidColor; }

    public EffectType func_220303_e() { return type; }
    public int func_76401_j() { return liquidColor; }
    public boolean func_188408_i() { return type == EffectType.BENEFICIAL; }

    /**
     * Here false and empty; in the game they drive regeneration, poison, wither and hunger.
     */
    public boolean func_76397_a(int duration, int amplifier) { return false; }
    public void func_76394_a(LivingEntity entity, int amplifier) { }

    @Override public String toString() { return getRegistryName() == null ? super.toString() : getRegistryName().toString(); }
}
