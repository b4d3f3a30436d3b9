// Stand-in for Minecraft's SoundEvents (plain, for tests and the example).
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187525_aO = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.sound"));
}
