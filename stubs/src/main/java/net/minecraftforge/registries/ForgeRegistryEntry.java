// Stand-in for Forge's registry entry base class (the name can be set once).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null)
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return (V) this;
    }

    /**
     * A name without a namespace gets minecraft here; Forge uses the active mod's id.
     */
    public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

    public final V setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }

    @Override
    public final ResourceLocation getRegistryName() { return registryName; }
}
