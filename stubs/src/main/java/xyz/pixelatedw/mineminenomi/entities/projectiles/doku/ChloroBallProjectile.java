// Stand-in for the host mod's ChloroBallProjectile (an ability projectile with the host's base values).
package xyz.pixelatedw.mineminenomi.entities.projectiles.doku;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class ChloroBallProjectile extends AbilityProjectileEntity {
    private boolean demonForm;

    public ChloroBallProjectile(EntityType type, World world) {
        super(type, world);
    }

    public ChloroBallProjectile(World world, LivingEntity thrower, boolean demonForm) {
        super(ModEntities.CHLORO_BALL.get(), world, thrower, null);
        this.demonForm = demonForm;
        setDamage(demonForm ? 10.0F : 5.0F);
    }

    // Plumbing: whether it was shot in the venom demon form.
    public boolean isDemonForm() { return demonForm; }
}
