// Stand-in for the host mod's NormalBulletProjectile (an ability projectile with the host's base values).
package xyz.pixelatedw.mineminenomi.entities.projectiles.extra;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class NormalBulletProjectile extends AbilityProjectileEntity {

    public NormalBulletProjectile(EntityType type, World world) {
        super(type, world);
    }

    public NormalBulletProjectile(World world, LivingEntity thrower) {
        super(ModEntities.NORMAL_BULLET.get(), world, thrower, null);
        setDamage(4.0F);
    }
}
