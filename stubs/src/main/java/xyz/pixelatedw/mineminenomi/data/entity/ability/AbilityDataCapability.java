// Stand-in for the host mod's AbilityDataCapability: one ability data per living entity, kept for the entity's life.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class AbilityDataCapability {
    private static final Map<LivingEntity, IAbilityData> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static IAbilityData get(LivingEntity entity) {
        if (entity == null) return null;
        return DATA.computeIfAbsent(entity, e -> new AbilityDataBase());
    }
}
