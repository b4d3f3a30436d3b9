// Stand-in for DataFixerUpper's JsonOps: the JSON format (Gson's JsonElement).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps(false);

    protected JsonOps(boolean compressed) {}
}
