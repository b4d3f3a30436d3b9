// Stand-in for Minecraft's ActionResultType (plain, for tests and the example).
package net.minecraft.util;

public enum ActionResultType { SUCCESS, CONSUME, PASS, FAIL }
