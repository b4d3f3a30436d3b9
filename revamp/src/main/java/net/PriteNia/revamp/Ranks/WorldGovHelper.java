/*
 * Checks whether an entity's stats place it in the world-government faction and, for members, maps
 * loyalty to the highest WorldGovRanks entry whose threshold it meets; non-members get null.
 */
package net.PriteNia.revamp.Ranks;

import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

public class WorldGovHelper {

    public static boolean isWorldGovernment(IEntityStats props) {
        ResourceLocation faction = props.getFaction();
        return faction != null && faction.equals(ModValues.WORLD_GOVT);
    }

    public static WorldGovRanks getWorldGovRank(IEntityStats props) {
        if (!isWorldGovernment(props)) return null;
        int loyalty = (int) props.getLoyalty();
        WorldGovRanks current = WorldGovRanks.CP_AGENT;
        // Ranks are walked in declaration order and the last one met wins: loyalty 37.9 truncates
        // to 37, passes 35 but not 40, and yields CP0_AGENT.
        for (WorldGovRanks rank : WorldGovRanks.values()) {
            if (loyalty>= rank.getRequiredLoyalty()) {
                current = rank;
            }
        }
        return current;
    }
}
