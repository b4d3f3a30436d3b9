// Stand-in for Forge's RegistryObject: filled by its DeferredRegister when the loader fires registration.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    /** Plumbing: made by DeferredRegister. */
    public RegistryObject(ResourceLocation name) { this.name = name; }

    /** Plumbing: set by DeferredRegister once the entry is in its registry. */
    public void updateReference(T value) { this.value = value; }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() { return name; }

    public boolean isPresent() { return value != null; }
}
