// Stand-in for the host mod's one-fruit-per-world data: keeps the latest entry it is told for each fruit.
package xyz.pixelatedw.mineminenomi.data.world;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;

public class OFPWWorldData {
    private static final OFPWWorldData INSTANCE = new OFPWWorldData();
    private final Map<ResourceLocation, OneFruitEntry> fruits = new ConcurrentHashMap<>();

    public static OFPWWorldData get() { return INSTANCE; }

    public void updateOneFruit(ResourceLocation fruit, UUID owner, OneFruitEntry.Status status, String message) {
        fruits.put(fruit, new OneFruitEntry(owner, status, message));
    }

    // Plumbing: the entry recorded for a fruit, or null.
    public OneFruitEntry getOneFruitEntry(ResourceLocation fruit) { return fruits.get(fruit); }
}
