// Stand-in for the host mod's entity predicates: enemies are other living entities not of the same faction.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ModEntityPredicates {
    public static Predicate<Entity> getEnemyFactions(LivingEntity entity) {
        ResourceLocation own = EntityStatsCapability.get(entity).getFaction();
        return target -> {
            if (!(target instanceof LivingEntity) || target == entity) return false;
            return own == null || !own.equals(EntityStatsCapability.get((LivingEntity) target).getFaction());
        };
    }
}
