/*
 * Registers /removeportal, which takes an index into the stored abyssal portals, deletes that
 * entry from the world's AbyssalPortalData and discards the portal entities at its spot. The
 * source must be a player in the World Government faction with loyalty of at least 90; each
 * refusal sends an error and returns 0, and success returns 1.
 */
package net.PriteNia.revamp.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public class AbyssalRemovePortalCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // The tree is the literal removeportal followed by an integer argument named index, whose
        // parser rejects values below 0, behind the func_197034_c(0) requirement.
        dispatcher.register(Commands.func_197057_a("removeportal")
                .requires(cs -> cs.func_197034_c(0))
                .then(Commands.func_197056_a("index", IntegerArgumentType.integer(0))
                        .executes(ctx -> {
                            CommandSource cs = ctx.getSource();
                            Entity entity =cs.func_197022_f();
                            // A source with no entity or a non-player entity stops here, which
                            // keeps the LivingEntity and PlayerEntity casts below from failing.
                            if(!(entity instanceof PlayerEntity)){
                                cs.func_197021_a(new StringTextComponent("Players only."));
                                return 0;
                            }
                            IEntityStats props = EntityStatsCapability.get((LivingEntity) entity);
                            if(!WorldGovHelper.isWorldGovernment(props)){
                                cs.func_197021_a(new StringTextComponent("You do not have permission to use that command"));
                                return 0;
                            }
                            // Faction membership alone is not enough: a World Government player
                            // with loyalty 89 gets the same refusal as an outsider.
                            if(props.getLoyalty() < 90) {
                                cs.func_197021_a(new StringTextComponent("You do not have permission to use that command"));
                                return 0;
                            }
                            PlayerEntity player = (PlayerEntity) entity;
                            ServerWorld world = (ServerWorld) player.field_70170_p;
                            int index = IntegerArgumentType.getInteger(ctx, "index");
                            AbyssalPortalData data = AbyssalPortalData.get(world);
                            // The index is a position in this copy of getAll(), in that
                            // collection's iteration order; with three portals the valid indexes
                            // are 0, 1 and 2, and 3 falls to the invalid branch.
                            List<PortalInfo> portals = new ArrayList<>(data.getAll());
                            if (index >= 0 && index < portals.size()) {
                                PortalInfo removed = portals.get(index);
                                // The entry is dropped by its id first, and the local removed
                                // keeps its coordinates and name for the entity search and the
                                // reply.
                                data.removePortal(removed.id);
                                // Every portal entity whose block position lies within 1.5 blocks
                                // of the stored portal coordinates is removed.
                                world.func_217482_a(YokaiEntities.ABYSS_PORTAL.get(), e -> e.func_233580_cy_()
                                                .func_218141_a(new BlockPos(removed.x, removed.y, removed.z), 1.5))
                                        .forEach(Entity::func_70106_y);
                                // The reply echoes index and name, for example "Removed portal #2
                                // (Harbor)".
                                player.func_145747_a(new StringTextComponent("Removed portal #" + index + " (" + removed.name + ")"), player.func_110124_au());
                                return 1;
                            } else {
                                player.func_145747_a(new StringTextComponent("Invalid portal index."), player.func_110124_au());
                                return 0;
                            }
                        })
                )
        );
    }
}
