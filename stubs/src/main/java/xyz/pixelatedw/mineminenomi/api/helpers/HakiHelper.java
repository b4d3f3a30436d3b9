// Stand-in for the host mod's haki helper: an entity's Haoshoku colour (a hue fixed by its UUID).
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.awt.Color;

import net.minecraft.entity.LivingEntity;

public class HakiHelper {
    public static int getHaoshokuColour(LivingEntity entity) {
        float hue = (entity.func_110124_au().hashCode() & 0xFFFF) / 65535.0F;
        return Color.HSBtoRGB(hue, 1.0F, 1.0F);
    }
}
