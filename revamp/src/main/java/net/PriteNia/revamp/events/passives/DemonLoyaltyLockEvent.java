/*
 * Keeps loyalty pinned to zero for entities whose stats mark them as World Government with the
 * DEMON rank, and when such an entity dies it also switches its faction to ModValues.PIRATE. Both
 * handlers run at HIGHEST priority and use the same isDemon check, which reads faction and rank
 * through WorldGovHelper. The tick handler covers only players, while the death handler covers any
 * living entity.
 */
package net.PriteNia.revamp.events.passives;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.Ranks.WorldGovRanks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

@Mod.EventBusSubscriber(modid = "yokai")
public class DemonLoyaltyLockEvent {

    /*
     * --------------------------------------------------
     * Constant loyalty = 0
     * --------------------------------------------------
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a START and an END phase. Handling only END makes the reset run
        // once per tick instead of twice.
        if(event.phase != TickEvent.Phase.END) return;

        PlayerEntity player = event.player;
        // Null players are skipped before their world is read. The handler also returns when
        // field_72995_K is set, so loyalty is only written where that flag is false.
        if(player == null || player.field_70170_p.field_72995_K) return;

        IEntityStats stats = EntityStatsCapability.get(player);
        if(!isDemon(stats)) return;

        // Constantly force loyalty to 0
        if(stats.getLoyalty() != 0) {
            // Checking first means the setter is called only when loyalty has drifted from zero,
            // not on every tick.
            stats.setLoyalty(0);
        }
    }

    /*
     * --------------------------------------------------
     * On death → loyalty 0 + faction pirate
     * --------------------------------------------------
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingDeath(LivingDeathEvent event) {

        LivingEntity entity = event.getEntityLiving();
        // As in the tick handler, the handler stops when the world's field_72995_K flag is set.
        if(entity.field_70170_p.field_72995_K) return;

        IEntityStats stats = EntityStatsCapability.get(entity);
        if(!isDemon(stats)) return;

        // final state on death
        stats.setLoyalty(0);
        // Loyalty is reset here as well because this handler reaches non-player entities, which
        // the player tick handler never sees.
        stats.setFaction(ModValues.PIRATE);
    }

    /**
     * Returns true only for non-null stats that WorldGovHelper counts as World Government and
     * whose rank equals WorldGovRanks.DEMON. The null check lets both handlers pass the capability
     * lookup straight in.
     */
    private static boolean isDemon(IEntityStats stats) {
        if(stats == null) return false;
        if(!WorldGovHelper.isWorldGovernment(stats)) return false;

        return WorldGovHelper.getWorldGovRank(stats) == WorldGovRanks.DEMON;
    }
}
