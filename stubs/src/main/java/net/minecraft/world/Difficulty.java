// Stand-in for Minecraft's Difficulty (plain, for tests and the example).
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL(0), EASY(1), NORMAL(2), HARD(3);

    private final int id;

    Difficulty(int id) { this.id = id; }

    public int func_151525_a() { return id; }
}
