// Stand-in for Minecraft's DamageSource: a damage type with flags and optional sources (plain, for tests and the example).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    /**
     * The game also marks this source as bypassing invulnerability, which this stub has no flag
     * for.
     */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();

    public final String field_76373_n;
    private boolean fire, magic, projectile, bypassArmor, explosion;

    public DamageSource(String damageType) { this.field_76373_n = damageType; }

    public static DamageSource func_76365_a(PlayerEntity player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public String func_76355_l() { return field_76373_n; }
    public Entity func_76346_g() { return null; }
    public Entity func_76364_f() { return func_76346_g(); }

    public DamageSource func_76361_j() { fire = true; return this; }
    public boolean func_76347_k() { return fire; }
    public DamageSource func_82726_p() { magic = true; return this; }
    public boolean func_82725_o() { return magic; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public boolean func_76352_a() { return projectile; }
    /**
     * The game also sets the source's hunger exhaustion to zero here.
     */
    public DamageSource func_76348_h() { bypassArmor = true; return this; }
    public boolean func_76363_c() { return bypassArmor; }
    public DamageSource func_94540_d() { explosion = true; return this; }
    public boolean func_94541_c() { return explosion; }

    @Override public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}
