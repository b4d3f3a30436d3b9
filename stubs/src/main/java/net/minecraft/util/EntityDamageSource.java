// Stand-in for Minecraft's EntityDamageSource: damage caused directly by an entity (plain, for tests and the example).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    @Override public Entity func_76346_g() { return field_76386_o; }
}
