// Stand-in for the host mod's RangeComponent: finds living targets among the world's entities, in an area or along the look line.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RangeComponent extends AbilityComponent<IAbility> {

    public RangeComponent(IAbility ability) { super(ModAbilityKeys.RANGE, ability); }

    // Living entities other than the user whose position is within the radius, nearest first.
    public List<LivingEntity> getTargetsInArea(LivingEntity entity, float radius) {
        List<LivingEntity> list = new ArrayList<>();
        for (LivingEntity e : candidates(entity)) if (e.func_70032_d(entity) <= radius) list.add(e);
        list.sort(Comparator.comparingDouble(e -> e.func_70032_d(entity)));
        return list;
    }

    // Living entities whose body centre lies along the look line from the user's eyes, within distance and half the width.
    public List<LivingEntity> getTargetsInLine(LivingEntity entity, float distance, float width) {
        Vector3d look = entity.func_70040_Z();
        double lx = look.field_72450_a, ly = look.field_72448_b, lz = look.field_72449_c;
        double len = Math.sqrt(lx * lx + ly * ly + lz * lz);
        if (len == 0) return new ArrayList<>();
        lx /= len; ly /= len; lz /= len;
        double ox = entity.func_226277_ct_(), oy = entity.func_226280_cw_(), oz = entity.func_226281_cx_();
        Map<LivingEntity, Double> along = new HashMap<>();
        List<LivingEntity> list = new ArrayList<>();
        for (LivingEntity e : candidates(entity)) {
            double dx = e.func_226277_ct_() - ox, dy = e.func_226278_cu_() + e.func_213302_cg() / 2.0 - oy, dz = e.func_226281_cx_() - oz;
            double t = dx * lx + dy * ly + dz * lz;
            if (t < 0 || t > distance) continue;
            double px = dx - lx * t, py = dy - ly * t, pz = dz - lz * t;
            if (Math.sqrt(px * px + py * py + pz * pz) > width / 2.0 + e.func_213311_cf() / 2.0) continue;
            along.put(e, t);
            list.add(e);
        }
        list.sort(Comparator.comparingDouble(along::get));
        return list;
    }

    private static List<LivingEntity> candidates(LivingEntity user) {
        List<LivingEntity> list = new ArrayList<>();
        if (user.field_70170_p == null) return list;
        for (Entity e : user.field_70170_p.getAllEntities())
            if (e instanceof LivingEntity && e != user && e.func_70089_S() && !e.isRemoved()) list.add((LivingEntity) e);
        return list;
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip(float range, RangeType type) {
        return (e, a) -> new StringTextComponent("Range: " + range + " blocks (" + type.name().toLowerCase() + ")");
    }

    public enum RangeType { AOE, LINE }
}
