// Stand-in for Minecraft's EntitySpawnPlacementRegistry: keeps each type's spawn rule (no world generation).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

    private static class Entry {
        final PlacementType placement; final Heightmap.Type heightmap; final IPlacementPredicate<?> predicate;
        Entry(PlacementType p, Heightmap.Type h, IPlacementPredicate<?> pr) { placement = p; heightmap = h; predicate = pr; }
    }

    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
        if (REGISTRY.containsKey(type)) throw new IllegalStateException("Duplicate registration for type " + type.getRegistryName());
        REGISTRY.put(type, new Entry(placement, heightmap, predicate));
    }

    // Plumbing: whether a spawn rule was registered for the type.
    public static boolean isRegistered(EntityType<?> type) { return REGISTRY.containsKey(type); }

    public static PlacementType func_209344_a(EntityType<?> type) {
        Entry e = REGISTRY.get(type);
        return e == null ? PlacementType.NO_RESTRICTIONS : e.placement;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand) {
        Entry e = REGISTRY.get(type);
        return e == null || ((IPlacementPredicate<T>) e.predicate).test(type, world, reason, pos, rand);
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand);
    }

    public enum PlacementType { ON_GROUND, IN_WATER, IN_LAVA, NO_RESTRICTIONS }
}
