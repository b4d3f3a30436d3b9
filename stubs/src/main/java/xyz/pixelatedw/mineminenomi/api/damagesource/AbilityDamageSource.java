// Stand-in for the host mod's AbilityDamageSource: damage dealt by an ability's user, tagged with the ability's core and flags.
package xyz.pixelatedw.mineminenomi.api.damagesource;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityDamageSource extends ModDamageSource {
    private final AbilityCore<?> core;
    private boolean internal, slash, unavoidable, indirect;

    public AbilityDamageSource(Entity source, AbilityCore<?> core) {
        super("ability", source);
        this.core = core;
        if (core != null) {
            setSourceElement(core.getSourceElement());
            if (core.getSourceTypes().contains(SourceType.FIST)) setFistDamage();
            if (core.getSourceTypes().contains(SourceType.INTERNAL)) internal = true;
            if (core.getSourceTypes().contains(SourceType.SLASH)) slash = true;
        }
    }

    public AbilityCore<?> getAbilityCore() { return core; }

    public AbilityDamageSource setInternal() { internal = true; return this; }
    public AbilityDamageSource setSlash() { slash = true; return this; }
    public AbilityDamageSource setUnavoidable() { unavoidable = true; return this; }
    public AbilityDamageSource markIndirectDamage() { indirect = true; return this; }

    public boolean isInternal() { return internal; }
    public boolean isSlash() { return slash; }
    public boolean isUnavoidable() { return unavoidable; }
    public boolean isIndirect() { return indirect; }
}
