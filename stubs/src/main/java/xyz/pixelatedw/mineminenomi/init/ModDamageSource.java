// Stand-in for the host mod's ModDamageSource: a DamageSource with the host's extra tags (fist, element) and an optional entity source.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;

public class ModDamageSource extends DamageSource {
    private final Entity source;
    private boolean fist;
    private SourceElement element;

    public ModDamageSource(String damageType) { this(damageType, null); }

    public ModDamageSource(String damageType, Entity source) {
        super(damageType);
        this.source = source;
    }

    @Override public Entity func_76346_g() { return source; }
    @Override public Entity func_76364_f() { return source; }

    public ModDamageSource setFistDamage() { fist = true; return this; }
    public boolean isFistDamage() { return fist; }
    public ModDamageSource setSourceElement(SourceElement element) { this.element = element; return this; }
    public SourceElement getSourceElement() { return element; }
}
