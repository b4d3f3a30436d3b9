// Stand-in for Minecraft's BlockPos (plain, for tests and the example).
package net.minecraft.util.math;

public class BlockPos extends Vector3i {

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
