// Stand-in for the host mod's GomuGomuNoElephantGunProjectile (an ability projectile with the host's base values).
package xyz.pixelatedw.mineminenomi.entities.projectiles.gomu;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class GomuGomuNoElephantGunProjectile extends AbilityProjectileEntity {

    public GomuGomuNoElephantGunProjectile(EntityType type, World world) {
        super(type, world);
    }

    public GomuGomuNoElephantGunProjectile(World world, LivingEntity thrower, IAbility ability) {
        super(ModEntities.ELEPHANT_GUN.get(), world, thrower, ability == null ? null : ability.getCore());
        setDamage(20.0F);
        setMaxLife(10);
    }
}
