// Stand-in for Forge's RegistryManager: every registry, in creation order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();

    private final List<ForgeRegistry<?>> registries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <V> IForgeRegistry<V> getRegistry(Class<? super V> type) {
        for (ForgeRegistry<?> r : registries)
            if (r.getRegistrySuperType() == type) return (IForgeRegistry<V>) r;
        return null;
    }

    @SuppressWarnings("unchecked")
    public synchronized <V> IForgeRegistry<V> getRegistry(ResourceLocation name) {
        for (ForgeRegistry<?> r : registries)
            if (r.getRegistryName().equals(name)) return (IForgeRegistry<V>) r;
        return null;
    }

    /** Plumbing (loader): the registries in creation order. */
    public synchronized List<IForgeRegistry<?>> getRegistries() {
        return Collections.unmodifiableList(new ArrayList<IForgeRegistry<?>>(registries));
    }

    synchronized <V> ForgeRegistry<V> create(ResourceLocation name, Class<V> type, int maxId) {
        if (name == null || type == null) throw new IllegalStateException("A registry needs a name and a type");
        for (ForgeRegistry<?> r : registries) {
            if (r.getRegistryName().equals(name)) throw new IllegalArgumentException("Attempted to create a registry of the same name: " + name);
            if (r.getRegistrySuperType() == type) throw new IllegalArgumentException("Attempted to create a second registry for type " + type.getName());
        }
        ForgeRegistry<V> r = new ForgeRegistry<>(name, type, maxId);
        registries.add(r);
        return r;
    }
}
