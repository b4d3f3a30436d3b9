// Stand-in for the host mod's ProjectileComponent: makes the ability's projectile, aims it along the user's look and adds it to the world.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class ProjectileComponent extends AbilityComponent<IAbility> {
    private final IProjectileFactory factory;

    public ProjectileComponent(IAbility ability, IProjectileFactory factory) {
        super(ModAbilityKeys.PROJECTILE, ability);
        this.factory = factory;
    }

    public void shoot(LivingEntity entity) { shoot(entity, 2.0F, 1.0F); }

    public void shoot(LivingEntity entity, float speed, float inaccuracy) { spawn(entity, entity.field_70177_z, speed, inaccuracy); }

    public void shootWithSpread(LivingEntity entity, float speed, float inaccuracy, int spread) {
        float yaw = entity.field_70177_z + (spread > 0 ? (entity.func_70681_au().nextFloat() * 2 - 1) * spread : 0);
        spawn(entity, yaw, speed, inaccuracy);
    }

    private void spawn(LivingEntity entity, float yaw, float speed, float inaccuracy) {
        AbilityProjectileEntity projectile = factory.create(entity);
        if (projectile == null) return;
        projectile.func_234612_a_(entity, entity.field_70125_A, yaw, 0.0F, speed, inaccuracy);
        entity.field_70170_p.func_217376_c(projectile);
    }

    public static AbilityDescriptionLine.IDescriptionLine getProjectileTooltips() {
        return (e, a) -> new StringTextComponent("Shoots projectiles");
    }

    @FunctionalInterface
    public interface IProjectileFactory {
        AbilityProjectileEntity create(LivingEntity entity);
    }
}
