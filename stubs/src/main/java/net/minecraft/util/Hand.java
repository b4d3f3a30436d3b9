// Stand-in for Minecraft's Hand (plain, for tests and the example).
package net.minecraft.util;

public enum Hand { MAIN_HAND, OFF_HAND }
