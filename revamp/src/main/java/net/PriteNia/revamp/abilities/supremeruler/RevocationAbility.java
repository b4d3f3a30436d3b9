/*
 * Implements a faction ability that first selects, then strikes, a World Government player. Valid
 * targets are players in the user's world whose stats mark them as World Government with loyalty
 * of at least 50. CYCLE mode advances a selection index kept in the user's persistent data under
 * "revocation_idx" and reports the chosen player. REVOKE mode rebuilds the same list, reads that
 * index, deals maximum damage to the chosen player, sets their health to zero, drops their loyalty
 * to 40 and syncs their stats. Only the stored index links the two modes, so the list must be
 * rebuilt each time.
 */
package net.PriteNia.revamp.abilities.supremeruler;

import java.util.ArrayList;
import java.util.List;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.packets.server.SSyncEntityStatsPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

public class RevocationAbility extends Ability {
    public enum Mode { CYCLE, REVOKE }

    private static final ITextComponent[] DESCRIPTION =
            AbilityHelper.registerDescriptionText(
                    "yokai", "revocation_protocol",
                    ImmutablePair.of(
                            "Uses the blue flames to heal the target by hitting them. " +
                                    "Using it while crouching will heal friendly entities around the user including the user themselves at the expense of a longer cooldown based on the number of healed entities.",
                            null)
            );

    public static final AbilityCore<RevocationAbility> INSTANCE =
            new AbilityCore.Builder<>("Revocation Protocol", AbilityCategory.FACTION, RevocationAbility::new)
                    .addDescriptionLine(DESCRIPTION)
                    .addAdvancedDescriptionLine(
                            AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(0.0F)
                    )
                    .build();

    private final AltModeComponent<Mode> altModeComponent;

    public RevocationAbility(AbilityCore<RevocationAbility> core) {
        super(core);
        this.isNew = true;
        // Starts in CYCLE mode, so a player must cycle a selection before REVOKE has a meaningful
        // index.
        this.altModeComponent = new AltModeComponent<>(this, Mode.class, Mode.CYCLE);

        addComponents(this.altModeComponent);
        addUseEvent(this::onUse);
    }

    private void onUse(LivingEntity user, IAbility ability) {
        if (user.field_70170_p.field_72995_K) return;
        ServerWorld world = (ServerWorld) user.field_70170_p;

        if (this.altModeComponent.isMode(Mode.CYCLE)) {
            List<PlayerEntity> list = getValidWorldGovPlayers(world);
            if (list.isEmpty()) {
                msg(user, "No World Government agents meet the requirements.");
                return;
            }

            // A missing key reads as 0, so the first cycle selects index 1 when there are at least
            // two players. The step wraps with modulo; for example, stored 2 with a list of 3
            // gives (2+1)%3 = 0.
            int idx = user.getPersistentData().func_74762_e("revocation_idx");
            idx = (idx + 1) % list.size();
            user.getPersistentData().func_74768_a("revocation_idx", idx);

            PlayerEntity selected = list.get(idx);
            // The shown range runs from 0 to size minus 1; with 3 agents the second one shows as
            // "1/2".
            msg(user, "Selected Agent for Revocation: " + selected.func_200200_C_().getString() + " (" + idx + "/" + (list.size() - 1) + ")");
        }
        else if (this.altModeComponent.isMode(Mode.REVOKE)) {
            // The index is not tied to a particular player, so a player joining, leaving or losing
            // loyalty between CYCLE and REVOKE can change who this returns.
            PlayerEntity target = getSelectedWGPlayer(user);
            if (target == null) {
                msg(user, "No valid target selected.");
                return;
            }
            // The target comes from a list that admits only players whose stats were non-null when
            // the list was built.
            IEntityStats targetProps = EntityStatsCapability.get(target);
            target.func_70097_a(ModDamageSource.field_76376_m, Float.MAX_VALUE);
            target.func_70606_j(0.0F);
            // Setting loyalty to 40 puts the target below the 50 threshold, so it drops out of
            // later lists until its loyalty rises again.
            targetProps.setLoyalty(40.0D);
            WyNetwork.sendTo(new SSyncEntityStatsPacket(target.func_145782_y(), targetProps), target);
            msg(user, "Revocation Order Executed: " + target.func_200200_C_().getString());
        }
    }

    private List<PlayerEntity> getValidWorldGovPlayers(ServerWorld world) {
        List<PlayerEntity> valid = new ArrayList<>();
        for (PlayerEntity p : world.func_217369_A()) {
            IEntityStats stats = EntityStatsCapability.get(p);
            // The list order follows the world's player list.
            if (stats != null && WorldGovHelper.isWorldGovernment(stats) && stats.getLoyalty() >= 50.0D) {
                valid.add(p);
            }
        }
        return valid;
    }

    private PlayerEntity getSelectedWGPlayer(LivingEntity user) {
        if (user.field_70170_p.field_72995_K) return null;
        ServerWorld world = (ServerWorld)user.field_70170_p;
        List<PlayerEntity> list = getValidWorldGovPlayers(world);
        if (list.isEmpty()) return null;
        int idx = user.getPersistentData().func_74762_e("revocation_idx");
        // An index beyond the current list, for example after players leave, falls back to 0
        // instead of wrapping.
        if (idx >= list.size()) idx = 0;
        return list.get(idx);
    }

    /**
     * Non-player users receive no message.
     */
    private void msg(LivingEntity e, String t) {
        if (e instanceof PlayerEntity)
            ((PlayerEntity)e).func_145747_a(new StringTextComponent(t), e.func_110124_au());
    }
}
