// Stand-in for Minecraft's Direction (plain, for tests and the example).
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    // Yaw 0 looks toward +z (south); each 90 degrees turns one step clockwise.
    public static Direction func_176733_a(double angle) {
        return HORIZONTALS[(int) Math.floor(angle / 90.0D + 0.5D) & 3];
    }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
}
