// Stand-in for Forge's DeferredRegister: entries are made and registered when the loader fires registration.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    private final String modid;
    private final Class<?> type;
    private IForgeRegistry<T> registry;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;
    private boolean registeredOnBus;

    private DeferredRegister(IForgeRegistry<T> registry, Class<?> type, String modid) {
        this.registry = registry;
        this.type = type;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>(reg, reg.getRegistrySuperType(), modid);
    }

    /** For a registry that may not exist yet: it is looked up in RegistryManager.ACTIVE when registration fires. */
    public static <B> DeferredRegister<B> create(Class<B> base, String modid) {
        return new DeferredRegister<>(null, base, modid);
    }

    @SuppressWarnings("unchecked")
    public synchronized <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        Objects.requireNonNull(name);
        Objects.requireNonNull(sup);
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = new RegistryObject<>(key);
        for (RegistryObject<T> o : entries.keySet())
            if (o.getId().equals(key)) throw new IllegalArgumentException("Duplicate registration " + name);
        entries.put((RegistryObject<T>) (RegistryObject<?>) ret, sup);
        return ret;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void register(IEventBus bus) {
        if (registeredOnBus) throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        registeredOnBus = true;
        bus.addListener(EventPriority.NORMAL, false, RegistryEvent.Register.class, e -> addEntries((RegistryEvent.Register<?>) e));
    }

    @SuppressWarnings("unchecked")
    private synchronized void addEntries(RegistryEvent.Register<?> event) {
        if (registry == null && event.getRegistry().getRegistrySuperType() == type)
            registry = (IForgeRegistry<T>) event.getRegistry();
        if (registry == null || event.getRegistry() != registry) return;
        seenRegisterEvent = true;
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            T value = e.getValue().get();
            IForgeRegistryEntry<?> entry = (IForgeRegistryEntry<?>) value;
            ResourceLocation key = e.getKey().getId();
            // A value that already carries this same name is accepted here; Forge's
            // DeferredRegister always calls setRegistryName, so an entry whose supplier already
            // set any name throws IllegalStateException.
            if (entry.getRegistryName() == null) entry.setRegistryName(key);
            else if (!entry.getRegistryName().equals(key))
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + key + " Old: " + entry.getRegistryName());
            registry.register(value);
            e.getKey().updateReference(registry.getValue(key));
        }
    }
}
