/*
 * Cancels hits between the marine faction and the World Government unless the attacker is rogue.
 * Attacks arrive through WyLivingAttackEvent and projectile hits through ProjectileHitEvent. Each
 * handler resolves a living attacker and target, fetches both stats objects and hands them to
 * shouldCancel, which holds the faction rules. isRogue reads the rogue state by reflection, so it
 * depends on which getter methods the runtime stats class exposes.
 */
package net.PriteNia.revamp.events.passives;

import java.lang.reflect.Method;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.api.events.ProjectileHitEvent;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingAttackEvent;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

@Mod.EventBusSubscriber(modid = "yokai")
public class WorldGovernmentNavyImmunityEvent {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityAttack(WyLivingAttackEvent event) {
        // Stops when the target's world has field_72995_K set.
        if(event.getEntityLiving().field_70170_p.field_72995_K) return;

        LivingEntity target = event.getEntityLiving();
        IEntityStats targetStats = EntityStatsCapability.get(target);
        if(targetStats == null) return;

        // Faction stats can only be read from a LivingEntity, so damage whose func_76346_g entity
        // is anything else is never cancelled.
        if(!(event.getSource().func_76346_g() instanceof LivingEntity)) return;

        LivingEntity attacker = (LivingEntity) event.getSource().func_76346_g();
        IEntityStats attackerStats = EntityStatsCapability.get(attacker);
        if(attackerStats == null) return;

        if(shouldCancel(attackerStats, targetStats)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onProjectileHit(ProjectileHitEvent event) {
        if(event.getProjectile().field_70170_p.field_72995_K) return;
        // Block hits and misses return here, because only an ENTITY result can be cast to
        // EntityRayTraceResult below.
        if(event.getHit().func_216346_c() != RayTraceResult.Type.ENTITY) return;

        // The attacker is the projectile's owner from func_234616_v_, not the projectile itself,
        // so the rules judge whoever fired it.
        Entity owner = event.getProjectile().func_234616_v_();
        if(!(owner instanceof LivingEntity)) return;

        Entity hit = ((EntityRayTraceResult) event.getHit()).func_216348_a();
        if(!(hit instanceof LivingEntity)) return;

        LivingEntity attacker = (LivingEntity) owner;
        LivingEntity target = (LivingEntity) hit;

        IEntityStats attackerStats = EntityStatsCapability.get(attacker);
        IEntityStats targetStats = EntityStatsCapability.get(target);

        if(attackerStats == null || targetStats == null) return;

        if(shouldCancel(attackerStats, targetStats)) {
            event.setCanceled(true);
        }
    }

    /**
     * Returns true to cancel, and false when either faction is null. Example: a non-rogue marine
     * hitting a World Government target gives true. The same marine hitting another marine gives
     * false, since no rule covers marine on marine. A non-rogue World Government attacker hitting
     * either group gives true, but false once isRogue reports it rogue.
     */
    private static boolean shouldCancel(IEntityStats attackerStats, IEntityStats targetStats) {

        ResourceLocation attackerFaction = attackerStats.getFaction();
        ResourceLocation targetFaction = targetStats.getFaction();

        if(attackerFaction == null || targetFaction == null) return false;

        boolean attackerMarine = ModValues.MARINE.equals(attackerFaction);
        boolean attackerWorldGov = WorldGovHelper.isWorldGovernment(attackerStats);

        boolean targetMarine = ModValues.MARINE.equals(targetFaction);
        boolean targetWorldGov = WorldGovHelper.isWorldGovernment(targetStats);

        // 🔥 ROGUE STATUS CHECK
        boolean attackerAllowed = (attackerMarine || attackerWorldGov) && isRogue(attackerStats);

        // If attacker is rogue → allow ALL attacks
        if(attackerAllowed) return false;

        // 🔥 Marine attacks World Government if NOT rogue → cancel
        if(attackerMarine && targetWorldGov) {
            return true;
        }

        // 🔥 World Government attacks Marine or WorldGov if NOT rogue → cancel
        if(attackerWorldGov && (targetMarine || targetWorldGov)) {
            return true;
        }

        // Any pairing not matched above ends here, including every attack by an entity that is
        // neither marine nor World Government.
        return false;
    }

    // 🔥 SAFE rogue detection via reflection
    private static boolean isRogue(IEntityStats stats) {
        // The getters are tried in turn, and the first one that exists and can be invoked decides
        // the result. A method that is found but returns a non-Boolean therefore yields false
        // without trying the next name.
        try {
            // try several getter names via reflection
            Method m = stats.getClass().getMethod("isRogue");
            Object r = m.invoke(stats);
            return (r instanceof Boolean) && (Boolean) r;
        } catch (Exception ignored) {}

        try {
            Method m = stats.getClass().getMethod("isGoingRogue");
            Object r = m.invoke(stats);
            return (r instanceof Boolean) && (Boolean) r;
        } catch (Exception ignored) {}

        try {
            Method m = stats.getClass().getMethod("getRogueTimer");
            Object r = m.invoke(stats);
            // A timer counts as rogue only when it is above zero. For example, 0 or -5 yields
            // false and 20 yields true.
            return (r instanceof Number) && ((Number) r).intValue() > 0;
        } catch (Exception ignored) {}

        // Reached when none of the three methods can be found or invoked, so such stats are
        // treated as not rogue.
        return false;
    }
}
