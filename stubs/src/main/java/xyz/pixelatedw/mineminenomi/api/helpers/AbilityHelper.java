// Stand-in for the host mod's AbilityHelper: shared ability checks and helpers.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AbilityHelper {

    // Each call adds `stacks` levels to the target's frostbite (amplifier), refreshed to 100 ticks.
    public static void addFrostbiteStacks(LivingEntity target, LivingEntity attacker, int stacks) {
        EffectInstance current = target.func_70660_b(ModEffects.FROSTBITE.get());
        int amplifier = (current != null ? current.func_76458_c() + 1 : 0) + stacks - 1;
        target.func_195064_c(new EffectInstance(ModEffects.FROSTBITE.get(), 100, amplifier));
    }

    // Brawler abilities need an empty main hand.
    public static AbilityUseResult canUseBrawlerAbilities(LivingEntity entity, IAbility ability) {
        if (entity.func_184614_ca().func_190926_b()) return AbilityUseResult.success();
        return AbilityUseResult.fail(new StringTextComponent("You need an empty hand to use " + ability.getCore().getName()));
    }

    // Momentum abilities need a user that can move.
    public static boolean canUseMomentumAbilities(LivingEntity entity) {
        return !entity.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get());
    }

    public static AbilityUseResult canUseMomentumAbilities(LivingEntity entity, IAbility ability) {
        return canUseMomentumAbilities(entity) ? AbilityUseResult.success()
                : AbilityUseResult.fail(new StringTextComponent("You cannot move to use " + ability.getCore().getName()));
    }

    // A target blocks while it holds up a shield; there is no haki guard in the stand-in world.
    public static boolean isHakiBlocking(LivingEntity entity, LivingEntity target) { return false; }
    public static boolean isTargetBlocking(LivingEntity entity, LivingEntity target) { return target.isBlocking(); }

    public static ExplosionAbility newExplosion(Entity entity, World world, double x, double y, double z, float size) {
        return new ExplosionAbility(entity, world, x, y, z, size);
    }

    @SafeVarargs
    public static ITextComponent[] registerDescriptionText(String modId, String key, Pair<String, Object[]>... lines) {
        List<ITextComponent> list = new ArrayList<>();
        for (Pair<String, Object[]> line : lines) list.add(new StringTextComponent(line.getKey() == null ? "" : line.getKey()));
        return list.toArray(new ITextComponent[0]);
    }

    public static void setDeltaMovement(Entity entity, double x, double y, double z) { entity.func_213317_d(new Vector3d(x, y, z)); }
    public static void setDeltaMovement(Entity entity, Vector3d motion) { entity.func_213317_d(motion); }
    public static void setDeltaMovement(Entity entity, Vector3d motion, boolean update) { entity.func_213317_d(motion); }
}
