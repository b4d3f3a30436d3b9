/*
 * Registers /renameportal, which gives a new name to the stored abyssal portal at a given index in
 * the world's AbyssalPortalData. The caller must be a player in the World Government faction with
 * loyalty of at least 60; refusals and bad indexes send a message and return 0, and a rename
 * returns 1.
 */
package net.PriteNia.revamp.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public class AbyssalRenamePortalCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // The tree is renameportal, then an integer index that must be 0 or more, then a name
        // parsed by StringArgumentType.string(), which takes one word or a quoted phrase such as
        // "North Gate".
        dispatcher.register(Commands.func_197057_a("renameportal")
                .requires(cs -> cs.func_197034_c(0))
                .then(Commands.func_197056_a("index", IntegerArgumentType.integer(0))
                        .then(Commands.func_197056_a("name", StringArgumentType.string())
                                .executes(ctx -> {
                                    CommandSource cs = ctx.getSource();
                                    // Non-player sources stop here, before the LivingEntity and
                                    // PlayerEntity casts further down.
                                    if(!(cs.func_197022_f() instanceof PlayerEntity)){
                                        cs.func_197021_a(new StringTextComponent("Players only."));
                                        return 0;
                                    }
                                    IEntityStats props = EntityStatsCapability.get((LivingEntity) cs.func_197022_f());
                                    if(!WorldGovHelper.isWorldGovernment(props)){
                                        cs.func_197021_a(new StringTextComponent("You do not have permission to use that command"));
                                        return 0;
                                    }
                                    // The rename bar is lower than the removal command's 90: a
                                    // World Government player with loyalty 60 may rename but not
                                    // remove.
                                    if(props.getLoyalty() < 60) {
                                        cs.func_197021_a(new StringTextComponent("You do not have permission to use that command"));
                                        return 0;
                                    }
                                    PlayerEntity player = (PlayerEntity) cs.func_197022_f();
                                    ServerWorld world = (ServerWorld) player.field_70170_p;
                                    int index = IntegerArgumentType.getInteger(ctx, "index");
                                    String newName = StringArgumentType.getString(ctx, "name");

                                    AbyssalPortalData data = AbyssalPortalData.get(world);
                                    // Indexes count positions in this copy of getAll(), in its
                                    // iteration order, the same scheme /removeportal uses, so both
                                    // commands refer to a portal by the same number.
                                    List<PortalInfo> portals = new ArrayList<>(data.getAll());
                                    if (index >= 0 && index < portals.size()) {
                                        PortalInfo portal = portals.get(index);
                                        // The change is made through the portal's id rather than
                                        // the list position, so only the stored entry's name is
                                        // updated and the local copy is left as it is.
                                        data.renamePortal(portal.id, newName);
                                        player.func_145747_a(new StringTextComponent("Portal #" + index + " renamed to: " + newName), player.func_110124_au());
                                        return 1;
                                    } else {
                                        // An index at or past the list size, such as 5 when four
                                        // portals exist, lands here.
                                        player.func_145747_a(new StringTextComponent("Invalid portal index."), player.func_110124_au());
                                        return 0;
                                    }
                                })
                        )
                )
        );
    }
}
