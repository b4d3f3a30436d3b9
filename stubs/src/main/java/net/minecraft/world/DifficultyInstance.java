// Stand-in for Minecraft's DifficultyInstance: the local difficulty; with no chunk or moon data it is the world
// difficulty's id.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;
    private final float additionalDifficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
        this.additionalDifficulty = difficulty.func_151525_a();
    }

    public Difficulty func_151525_a() { return difficulty; }
    public float func_180168_b() { return additionalDifficulty; }
    public boolean func_193845_a(float value) { return additionalDifficulty > value; }
}
