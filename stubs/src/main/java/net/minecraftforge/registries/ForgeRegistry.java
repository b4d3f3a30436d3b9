// Stand-in for Forge's registry implementation: entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final int maxId;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType, int maxId) {
        this.name = name;
        this.superType = superType;
        this.maxId = maxId;
    }

    @Override public ResourceLocation getRegistryName() { return name; }

    @Override public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public synchronized void register(V value) {
        if (!superType.isInstance(value))
            throw new IllegalArgumentException("Attempted to register " + value + " (not a " + superType.getName() + ") in registry " + name);
        ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = entries.get(key);
        if (old != null && old != value)
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        if (old == null && entries.size() >= maxId)
            throw new IllegalStateException("Registry " + name + " is full (max id " + maxId + ")");
        entries.put(key, value);
    }

    @Override public synchronized boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    /**
     * A missing key gives null here, while Forge's registry gives its default value when it has
     * one, such as air for items.
     */
    @Override public synchronized V getValue(ResourceLocation key) { return entries.get(key); }

    @Override public synchronized Collection<V> getValues() { return Collections.unmodifiableList(new ArrayList<>(entries.values())); }

    @Override public synchronized Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(new LinkedHashSet<>(entries.keySet())); }

    @Override public Iterator<V> iterator() { return getValues().iterator(); }
}
