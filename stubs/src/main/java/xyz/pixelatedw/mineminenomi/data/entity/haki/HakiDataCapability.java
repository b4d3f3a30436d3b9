// Stand-in for the host mod's haki data capability: one haki data object per living entity, kept for its life.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

import java.util.concurrent.ConcurrentMap;

import com.google.common.collect.MapMaker;

import net.minecraft.entity.LivingEntity;

public class HakiDataCapability {
    private static final ConcurrentMap<LivingEntity, IHakiData> DATA = new MapMaker().weakKeys().makeMap();

    public static IHakiData get(LivingEntity entity) {
        if (entity == null) return null;
        return DATA.computeIfAbsent(entity, e -> new HakiDataBase());
    }
}
