/*
 * Spawns the two portal entities in the overworld and ticks the game to check the abyssal portal's
 * growth, spin and saved state, and the Domi Reversi portal's removal at forty ticks.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.entities.projectiles.abyss.DomiReversiPortal;
import net.PriteNia.revamp.init.YokaiEntities;
import net.minecraft.world.server.ServerWorld;

class PortalEntitiesTest {
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();

    @Test
    void abyssalPortalGrowsToTwentyThenStopsSpinningAndSavesItsState() {
        AbyssalTravelEntity portal = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
        world.func_217376_c(portal);
        game.tick(30);
        // After 30 ticks the scale is 0.1 + 30 / 3 = 10.1, and 120 degrees means 4 per tick.
        assertEquals(0.1f + 30 / 3f, portal.scale, 0.01f);
        assertEquals(120f, portal.rotation, 0.01f);
        game.tick(30);
        // At 60 ticks the scale is about 20.1, and one tick later the rotation is back to 0.
        assertTrue(portal.scale >= 20f);
        game.tick(1);
        assertEquals(0f, portal.rotation);

        AbyssalTravelEntity loaded = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
        // Rotation is set to a new value before saving so the load is seen to copy it.
        portal.rotation = 12f;
        loaded.loadData(portal.saveData());
        assertEquals(portal.scale, loaded.scale);
        assertEquals(12f, loaded.rotation);
    }

    @Test
    void domiReversiPortalRemovesItselfAfterFortyTicks() {
        DomiReversiPortal portal = YokaiEntities.DOMI_REVERSI_PORTAL.get().func_200721_a(world);
        world.func_217376_c(portal);
        game.tick(39);
        assertFalse(portal.isRemoved());
        game.tick(1);
        assertTrue(portal.isRemoved());
    }
}
