// Stand-in for Minecraft's EffectType (plain, for tests and the example).
package net.minecraft.potion;

public enum EffectType { BENEFICIAL, HARMFUL, NEUTRAL }
