// Stand-in for the host mod's entity stats capability: one stats object per living entity, kept for its life.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import java.util.concurrent.ConcurrentMap;

import com.google.common.collect.MapMaker;

import net.minecraft.entity.LivingEntity;

public class EntityStatsCapability {
    // Weak keys compare by identity.
    private static final ConcurrentMap<LivingEntity, IEntityStats> STATS = new MapMaker().weakKeys().makeMap();

    public static IEntityStats get(LivingEntity entity) {
        if (entity == null) return null;
        return STATS.computeIfAbsent(entity, e -> new EntityStatsBase());
    }
}
