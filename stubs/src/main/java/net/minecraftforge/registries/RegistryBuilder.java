// Stand-in for Forge's RegistryBuilder: create() adds the registry to RegistryManager.ACTIVE.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class RegistryBuilder<T> {
    private ResourceLocation name;
    private Class<T> type;
    private int maxId = Integer.MAX_VALUE - 1;

    public RegistryBuilder<T> setName(ResourceLocation name) { this.name = name; return this; }

    public RegistryBuilder<T> setType(Class<T> type) { this.type = type; return this; }

    public RegistryBuilder<T> setMaxID(int max) { this.maxId = Math.max(max, 0); return this; }

    public IForgeRegistry<T> create() {
        return RegistryManager.ACTIVE.create(name, type, maxId);
    }
}
