// Stand-in for the host mod's entity stats implementation (public: the add-on reads the rogue state by reflection).
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.helpers.FactionHelper;
import xyz.pixelatedw.mineminenomi.init.ModValues;

public class EntityStatsBase implements IEntityStats {
    private ResourceLocation faction, race, style;
    private double loyalty, doriki, belly;
    private FactionHelper.MarineRank marineRank;
    private boolean rogue, goingRogue;
    private int rogueTimer;

    public ResourceLocation getFaction() { return faction; }
    public void setFaction(ResourceLocation faction) { this.faction = faction; }
    public ResourceLocation getRace() { return race; }
    public void setRace(ResourceLocation race) { this.race = race; }
    public ResourceLocation getFightingStyle() { return style; }
    public void setFightingStyle(ResourceLocation style) { this.style = style; }
    public double getLoyalty() { return loyalty; }
    public void setLoyalty(double loyalty) { this.loyalty = loyalty; }
    public double getDoriki() { return doriki; }
    public void setDoriki(double doriki) { this.doriki = doriki; }
    public double getBelly() { return belly; }
    public void setBelly(double belly) { this.belly = belly; }
    public boolean isMarine() { return Objects.equals(ModValues.MARINE, faction); }
    public boolean isSwordsman() { return Objects.equals(ModValues.SWORDSMAN, style); }
    public boolean isSniper() { return Objects.equals(ModValues.SNIPER, style); }
    public boolean isBrawler() { return Objects.equals(ModValues.BRAWLER, style); }

    // Marine rank: ranks are ordered lowest first; having a rank means holding it or a higher one.
    public FactionHelper.MarineRank getMarineRank() { return marineRank; }
    public void setMarineRank(FactionHelper.MarineRank rank) { this.marineRank = rank; }
    public boolean hasMarineRank(FactionHelper.MarineRank rank) {
        return marineRank != null && rank != null && marineRank.ordinal() >= rank.ordinal();
    }

    public boolean isRogue() { return rogue; }
    public void setRogue(boolean rogue) { this.rogue = rogue; }
    public boolean isGoingRogue() { return goingRogue; }
    public void setGoingRogue(boolean goingRogue) { this.goingRogue = goingRogue; }
    public int getRogueTimer() { return rogueTimer; }
    public void setRogueTimer(int rogueTimer) { this.rogueTimer = rogueTimer; }
}
