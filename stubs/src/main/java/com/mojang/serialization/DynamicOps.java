// Stand-in for DataFixerUpper's DynamicOps: names the format a codec reads (no members are called).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
