// Stand-in for the host mod's vector helper: rotations and rotation-based offsets.
package xyz.pixelatedw.mineminenomi.api.math;

import net.minecraft.util.math.vector.Vector3d;

public class VectorHelper {
    public static Vector3d rotateAroundX(Vector3d v, double angle) {
        double cos = Math.cos(angle), sin = Math.sin(angle);
        return new Vector3d(v.field_72450_a, v.field_72448_b * cos - v.field_72449_c * sin, v.field_72448_b * sin + v.field_72449_c * cos);
    }

    public static Vector3d rotateAroundY(Vector3d v, double angle) {
        double cos = Math.cos(angle), sin = Math.sin(angle);
        return new Vector3d(v.field_72450_a * cos + v.field_72449_c * sin, v.field_72448_b, -v.field_72450_a * sin + v.field_72449_c * cos);
    }

    // Offsets a position by (sideways, up, forward) in the frame of the given yaw (degrees).
    public static Vector3d calculateRotationBasedOffsetPosition(Vector3d pos, float yaw, double side, double up, double forward) {
        double rad = Math.toRadians(yaw);
        double fx = -Math.sin(rad), fz = Math.cos(rad);
        double sx = -fz, sz = fx;
        return new Vector3d(pos.field_72450_a + fx * forward + sx * side, pos.field_72448_b + up, pos.field_72449_c + fz * forward + sz * side);
    }
}
