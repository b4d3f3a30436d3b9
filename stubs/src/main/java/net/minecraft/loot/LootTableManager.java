// Stand-in for Minecraft's LootTableManager: reads data/<ns>/loot_tables/<path>.json from the classpath (Gson).
// Understood: pools with "rolls" (number or {min,max}), entries of type item (by registry name) or empty with
// "weight", and the set_count function (number or {min,max}). A missing table is the empty table.
package net.minecraft.loot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /**
     * A table is read from the classpath the first time it is asked for, then cached; Minecraft
     * only looks up tables loaded during a data reload.
     */
    public LootTable func_186521_a(ResourceLocation id) {
        LootTable table = tables.get(id);
        if (table == null) {
            table = load(id);
            tables.put(id, table);
        }
        return table;
    }

    private static LootTable load(ResourceLocation id) {
        String path = "data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = LootTableManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) return LootTable.field_186464_a;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<LootTable.Pool> pools = new ArrayList<>();
            if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) pools.add(pool(p.getAsJsonObject()));
            return new LootTable(pools);
        } catch (Exception e) {
            // Minecraft logs a table that fails to parse and leaves it out; this stub throws.
            throw new IllegalStateException("Couldn't parse loot table " + id + " (" + path + ")", e);
        }
    }

    private static LootTable.Pool pool(JsonObject json) {
        int[] rolls = range(json.get("rolls"), 1);
        List<LootTable.Entry> entries = new ArrayList<>();
        if (json.has("entries")) {
            for (JsonElement e : json.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                String type = entry.has("type") ? entry.get("type").getAsString() : "minecraft:item";
                int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                Item item = null;
                if (type.endsWith("item")) {
                    item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                    // An unknown item name drops just this entry, where Minecraft rejects the
                    // table; entry conditions are never read.
                    if (item == null) continue;
                } else if (!type.endsWith("empty")) continue;
                int[] count = { 1, 1 };
                if (entry.has("functions")) {
                    JsonArray functions = entry.getAsJsonArray("functions");
                    for (JsonElement f : functions) {
                        JsonObject fn = f.getAsJsonObject();
                        if (fn.get("function").getAsString().endsWith("set_count")) count = range(fn.get("count"), 1);
                    }
                }
                entries.add(new LootTable.Entry(item, weight, count[0], count[1]));
            }
        }
        return new LootTable.Pool(rolls[0], rolls[1], entries);
    }

    private static int[] range(JsonElement value, int fallback) {
        if (value == null || value.isJsonNull()) return new int[] { fallback, fallback };
        if (value.isJsonPrimitive()) { int v = (int) Math.floor(value.getAsFloat()); return new int[] { v, v }; }
        JsonObject o = value.getAsJsonObject();
        int min = o.has("min") ? (int) Math.floor(o.get("min").getAsFloat()) : fallback;
        int max = o.has("max") ? (int) Math.floor(o.get("max").getAsFloat()) : min;
        return new int[] { min, max };
    }
}
