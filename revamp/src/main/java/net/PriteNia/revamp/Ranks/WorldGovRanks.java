/*
 * Defines the world-government ranks, each pairing a translation key with the minimum loyalty it
 * needs, declared in ascending threshold order because WorldGovHelper keeps the last rank met
 * while scanning values() in that order.
 */
package net.PriteNia.revamp.Ranks;

import net.minecraft.util.text.TranslationTextComponent;

public enum WorldGovRanks {
    DEMON("rank.worldgov.demon" , 0),
    CP_AGENT("rank.worldgov.cp_agent", 10),
    CP9_AGENT("rank.worldgov.cp9_agent" , 25),
    CP0_AGENT("rank.worldgov.cp0_agent", 35),
    CELESTIAL_DRAGON("rank.worldgov.celestial_dragon", 40),
    GODS_BLADE("rank.worldgov.gods_blade", 50),
    HOLY_KNIGHT("rank.worldgov.holy_knight", 60),
    HOLY_KNIGHT_COMMANDER("rank.worldgov.holy_knight_commander", 70),
    ELDER_STAR("rank.worldgov.elder_star", 90),
    SUPREME_RULER("rank.worldgov.supreme_ruler" , 100);

    private final String unlocalizedName;
    private final int loyaltyRequired;

    WorldGovRanks(String unlocalizedName, int loyaltyRequired) {
        this.unlocalizedName = unlocalizedName;
        this.loyaltyRequired = loyaltyRequired;

    }

    /**
     * Builds a new translation component on each call, so the text is resolved in whatever
     * language is loaded at call time rather than when the enum is created.
     */
    public String getLocalizedName() {
        return new TranslationTextComponent(unlocalizedName).getString();
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public int getRequiredLoyalty() {
        return loyaltyRequired;
    }
}
