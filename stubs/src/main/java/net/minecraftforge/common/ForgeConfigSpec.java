// Stand-in for Forge's config values (plain holders: default value, get, set).
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
    /**
     * Unlike Forge, no config file backs these.
     */
    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        /** Plumbing: a value holding its default. */
        public ConfigValue(T defaultValue) { this.value = defaultValue; }

        @Override
        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        public BooleanValue(boolean defaultValue) { super(defaultValue); }
    }
}
