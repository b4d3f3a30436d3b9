/*
 * Runs renameportal and removeportal against the overworld's AbyssalPortalData. It checks the
 * stored portals, the reply text and the command result, which is 1 for success and 0 for a
 * refusal. Portals are addressed by zero-based index in the order they were added, so index 1 is
 * the second portal. The number given to game.worldGov decides permission. Renaming works at 60
 * but not at 59, and removing at 90 but not at 89. The console and a player from game.player are
 * refused.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

class PortalCommandsTest {
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();
    private final AbyssalPortalData data = AbyssalPortalData.get(world);

    /**
     * Adds a portal at (x, 64, 0) with a random id; data is shared across the test, so the order
     * of these calls sets the indexes.
     */
    private PortalInfo addPortal(String name, int x) {
        PortalInfo info = new PortalInfo(UUID.randomUUID(), x, 64, 0, name);
        data.addPortal(info);
        return info;
    }

    @Test
    void renameByIndex() throws Exception {
        addPortal("first", 0);
        PortalInfo second = addPortal("second", 10);
        ServerPlayerEntity player = game.worldGov("Rob", 60);

        // The quoted name keeps its space inside one argument.
        assertEquals(1, game.run(player, "renameportal 1 \"Mary Geoise\""));
        assertEquals("Mary Geoise", data.get(second.id).name);
        assertEquals("Portal #1 renamed to: Mary Geoise", Game.lastMessage(player));
    }

    @Test
    void renameRefusals() throws Exception {
        addPortal("first", 0);
        assertEquals(0, game.server.runCommand(game.server.getConsoleSource(), "renameportal 0 x"));

        ServerPlayerEntity outsider = game.player("Luffy");
        assertEquals(0, game.run(outsider, "renameportal 0 x"));
        assertEquals("You do not have permission to use that command", Game.lastMessage(outsider));

        ServerPlayerEntity low = game.worldGov("Low", 59);
        assertEquals(0, game.run(low, "renameportal 0 x"));
        assertEquals("You do not have permission to use that command", Game.lastMessage(low));

        ServerPlayerEntity agent = game.worldGov("Agent", 60);
        // With only one portal, index 1 is out of range, and the stored name stays unchanged.
        assertEquals(0, game.run(agent, "renameportal 1 x"));
        assertEquals("Invalid portal index.", Game.lastMessage(agent));
        assertEquals("first", data.getAll().iterator().next().name);
        // A negative index fails while the argument is parsed, so it throws instead of returning
        // 0.
        assertThrows(CommandSyntaxException.class, () -> game.run(agent, "renameportal -1 x"));
    }

    @Test
    void removeByIndexSweepsEntitiesAtThePortal() throws Exception {
        PortalInfo kept = addPortal("kept", 0);
        PortalInfo removed = addPortal("removed", 20);
        // near stands at the removed portal (x 20) and far at the kept one (x 0); only near should
        // be swept away.
        AbyssalTravelEntity near = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
        near.func_70107_b(20.5, 64, 0.5);
        world.func_217376_c(near);
        AbyssalTravelEntity far = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
        far.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(far);

        ServerPlayerEntity low = game.worldGov("Low", 89);
        assertEquals(0, game.run(low, "removeportal 1"));
        assertEquals("You do not have permission to use that command", Game.lastMessage(low));

        ServerPlayerEntity elder = game.worldGov("Elder", 90);
        // The player standing at the removed portal must survive the sweep.
        elder.func_70107_b(20.5, 64, 0.5);
        assertEquals(1, game.run(elder, "removeportal 1"));
        assertEquals("Removed portal #1 (removed)", Game.lastMessage(elder));
        assertNull(data.get(removed.id));
        assertNotNull(data.get(kept.id));
        assertTrue(near.isRemoved());
        assertFalse(far.isRemoved());
        assertFalse(elder.isRemoved());

        // Only one portal is left, so index 1 is invalid again.
        assertEquals(0, game.run(elder, "removeportal 1"));
        assertEquals("Invalid portal index.", Game.lastMessage(elder));
    }
}
