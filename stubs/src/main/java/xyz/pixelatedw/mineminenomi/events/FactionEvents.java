// Stand-in for the host mod's FactionEvents: the direct-hit test.
package xyz.pixelatedw.mineminenomi.events;

import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;

public class FactionEvents {
    // A hit is direct when it comes straight from its true source (no projectile in between) and is not marked indirect.
    public static boolean isDirectHit(DamageSource source) {
        if (source == null || source.func_76346_g() == null || source.func_76364_f() != source.func_76346_g()) return false;
        return !(source instanceof AbilityDamageSource && ((AbilityDamageSource) source).isIndirect());
    }
}
