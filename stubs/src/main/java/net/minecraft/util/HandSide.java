// Stand-in for Minecraft's HandSide (plain, for tests and the example).
package net.minecraft.util;

public enum HandSide { LEFT, RIGHT }
