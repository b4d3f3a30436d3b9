// Stand-in for the host mod's projectile hit event (cancelable: a cancelled hit does nothing).
package xyz.pixelatedw.mineminenomi.api.events;

import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

@Cancelable
public class ProjectileHitEvent extends Event {
    private final AbilityProjectileEntity projectile;
    private final RayTraceResult hit;

    public ProjectileHitEvent(AbilityProjectileEntity projectile, RayTraceResult hit) {
        this.projectile = projectile;
        this.hit = hit;
    }

    public AbilityProjectileEntity getProjectile() { return projectile; }
    public RayTraceResult getHit() { return hit; }
}
