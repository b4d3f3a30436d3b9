// Stand-in for Minecraft's Matrix4f: nothing is drawn, so it only exists as a value (plain, for tests and the example).
package net.minecraft.util.math.vector;

public class Matrix4f {
    public Matrix4f() { }
}
