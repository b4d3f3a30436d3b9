// Stand-in for Minecraft's LootContext: the world, parameters and Random a loot roll uses.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
    private final ServerWorld world;
    private final Random random;
    private final Map<LootParameter<?>, Object> parameters;

    private LootContext(ServerWorld world, Random random, Map<LootParameter<?>, Object> parameters) {
        this.world = world;
        this.random = random;
        this.parameters = parameters;
    }

    public ServerWorld func_202879_g() { return world; }
    public Random func_216032_b() { return random; }
    public boolean func_216033_a(LootParameter<?> parameter) { return parameters.containsKey(parameter); }

    @SuppressWarnings("unchecked")
    public <T> T func_216031_c(LootParameter<T> parameter) { return (T) parameters.get(parameter); }

    public static class Builder {
        private final ServerWorld world;
        private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
        private Random random;

        public Builder(ServerWorld world) { this.world = world; }

        public <T> Builder func_216015_a(LootParameter<T> parameter, T value) { parameters.put(parameter, value); return this; }
        public Builder func_216023_a(Random random) { this.random = random; return this; }

        public LootContext func_216022_a(LootParameterSet set) {
            // Only the presence of required parameters is checked; Minecraft also rejects any
            // parameter the set does not allow.
            for (LootParameter<?> p : set.func_216277_a())
                if (!parameters.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            return new LootContext(world, random != null ? random : world.field_73012_v, new HashMap<>(parameters));
        }
    }
}
