/*
 * Rewrites the rank text on the player stats screen. Whenever render stores its actualRank local,
 * the value is replaced with the World Government rank if the client player belongs to that
 * faction and has a rank. Otherwise the original rank string passes through unchanged.
 */
package net.PriteNia.revamp.mixins;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.Ranks.WorldGovRanks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.screens.PlayerStatsScreen;

@Mixin(PlayerStatsScreen.class)
public abstract class PlayerStatsScreenMixin extends Screen {

    /**
     * Exists only to satisfy Screen's constructor; the mixin is merged into PlayerStatsScreen
     * rather than instantiated itself.
     */
    protected PlayerStatsScreenMixin() {
        super(new TranslationTextComponent(""));
    }

    @ModifyVariable(
            method = "render",
            at = @At("STORE"),
            name = "actualRank"
    )
    private String glmcweapons$modifyActualRank(String original) {
        // Prints to standard output on each call, which happens every time render stores
        // actualRank.
        System.out.println("Start of Rank Check");
        Minecraft mc = Minecraft.func_71410_x();
        IEntityStats stats = EntityStatsCapability.get(mc.field_71439_g);
        if (WorldGovHelper.isWorldGovernment(stats)) {
            System.out.println("Player is World Government");
            WorldGovRanks WGrank = WorldGovHelper.getWorldGovRank(stats);
            if (WGrank != null) {
                // Show the World Government rank instead of the actual rank
                return " - " + WGrank.getLocalizedName();
            }
        }
        return original;
    }
}
