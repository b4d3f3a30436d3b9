// Stand-in for Minecraft's LootParameter (plain, for tests and the example).
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T> {
    private final ResourceLocation id;

    public LootParameter(ResourceLocation id) { this.id = id; }

    public ResourceLocation func_216247_a() { return id; }

    @Override public String toString() { return "<parameter " + id + ">"; }
}
