// Stand-in for brigadier's Message (plain, for tests and the example).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
