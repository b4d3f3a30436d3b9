// Stand-in for Minecraft's MathHelper (plain, for tests and the example).
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Sine here and cosine below are computed with Math directly, whereas Minecraft reads a
     * precomputed sine table, so results can differ slightly.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
    public static float func_76129_c(float value) { return (float) Math.sqrt(value); }
    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }
    public static float func_76135_e(float value) { return Math.abs(value); }
    public static float func_76131_a(float num, float min, float max) { return num < min ? min : Math.min(num, max); }
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
}
