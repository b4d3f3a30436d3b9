// Stand-in for DataFixerUpper's Codec: a unit codec, and parse to read a value back.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    static <A> Codec<A> unit(Supplier<A> defaultValue) {
        return new Codec<A>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return DataResult.success(defaultValue.get()); }
        };
    }
}
