// Stand-in for the host mod's per-entity stats interface (faction, loyalty, race, style, doriki, belly, marine rank).
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.helpers.FactionHelper;

public interface IEntityStats {
    ResourceLocation getFaction();
    void setFaction(ResourceLocation faction);
    ResourceLocation getRace();
    void setRace(ResourceLocation race);
    ResourceLocation getFightingStyle();
    void setFightingStyle(ResourceLocation style);
    double getLoyalty();
    void setLoyalty(double loyalty);
    double getDoriki();
    void setDoriki(double doriki);
    double getBelly();
    void setBelly(double belly);
    boolean isMarine();
    boolean isSwordsman();
    boolean isSniper();
    boolean isBrawler();
    boolean hasMarineRank(FactionHelper.MarineRank rank);
    boolean isRogue();
}
