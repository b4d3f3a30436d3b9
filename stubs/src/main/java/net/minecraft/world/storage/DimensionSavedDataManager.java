// Stand-in for Minecraft's DimensionSavedDataManager: a world's saved data by name, kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        WorldSavedData existing = data.get(name);
        if (existing == null) {
            existing = factory.get();
            data.put(name, existing);
        }
        return (T) existing;
    }

    public void func_215757_a(WorldSavedData value) { data.put(value.func_195925_e(), value); }
}
