// Stand-in for the host mod's ability data implementation (public: the add-on calls its methods by reflection).
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class AbilityDataBase implements IAbilityData {
    private final Map<AbilityCore<?>, IAbility> unlocked = new LinkedHashMap<>();
    private final Set<AbilityCore<?>> equipped = new LinkedHashSet<>();

    @Override
    public synchronized boolean unlockAbility(AbilityCore<?> core) {
        if (core == null || unlocked.containsKey(core)) return false;
        unlocked.put(core, core.createAbility());
        return true;
    }

    @Override public boolean unlockAbility(ResourceLocation id) { return unlockAbility(lookup(id)); }
    @Override public boolean addUnlockedAbility(ResourceLocation id) { return unlockAbility(lookup(id)); }
    @Override public boolean hasUnlockedAbility(ResourceLocation id) { AbilityCore<?> core = lookup(id); return core != null && hasUnlockedAbility(core); }
    @Override public synchronized boolean hasUnlockedAbility(AbilityCore<?> core) { return core != null && unlocked.containsKey(core); }

    @Override
    public synchronized boolean removeUnlockedAbility(AbilityCore<?> core) {
        equipped.remove(core);
        return unlocked.remove(core) != null;
    }

    @Override
    public synchronized boolean equipAbility(AbilityCore<?> core) {
        if (core == null) return false;
        unlockAbility(core);
        return equipped.add(core);
    }

    @Override public synchronized boolean isEquipped(AbilityCore<?> core) { return equipped.contains(core); }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends IAbility> T getEquippedAbility(AbilityCore<T> core) { return equipped.contains(core) ? (T) unlocked.get(core) : null; }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends IAbility> T getPassiveAbility(AbilityCore<T> core) {
        return core != null && core.getType() == AbilityType.PASSIVE ? (T) unlocked.get(core) : null;
    }

    @Override public boolean hasPassiveAbility(AbilityCore<?> core) { return getPassiveAbility(core) != null; }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends IAbility> T getUnlockedAbility(AbilityCore<T> core) { return (T) unlocked.get(core); }

    @Override public synchronized List<IAbility> getUnlockedAbilities() { return new ArrayList<>(unlocked.values()); }

    // Equipped abilities and passives: the ones the game ticks and whose hooks run.
    @Override
    public synchronized List<IAbility> getActiveAbilities() {
        List<IAbility> list = new ArrayList<>();
        for (Map.Entry<AbilityCore<?>, IAbility> e : unlocked.entrySet())
            if (equipped.contains(e.getKey()) || e.getKey().getType() == AbilityType.PASSIVE) list.add(e.getValue());
        return list;
    }

    private static AbilityCore<?> lookup(ResourceLocation id) {
        IForgeRegistry<AbilityCore<?>> registry = RegistryManager.ACTIVE.getRegistry(AbilityCore.class);
        return registry == null || id == null ? null : registry.getValue(id);
    }
}
