// Stand-in for the host mod's target helper: whether a target lies within the viewer's field of view.
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public class TargetHelper {
    public static boolean isEntityInView(LivingEntity viewer, LivingEntity target, float fov) {
        Vector3d look = viewer.func_70040_Z().func_72432_b();
        Vector3d to = target.func_213303_ch().func_178788_d(viewer.func_213303_ch());
        double length = to.func_72433_c();
        if (length < 1.0E-6) return true;
        double dot = (look.field_72450_a * to.field_72450_a + look.field_72448_b * to.field_72448_b + look.field_72449_c * to.field_72449_c) / length;
        double angle = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, dot))));
        return angle <= fov / 2.0;
    }
}
