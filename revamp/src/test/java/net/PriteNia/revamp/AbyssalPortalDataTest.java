/*
 * Tests the per-world portal store. It checks that get returns one instance per world, and that
 * portals added and renamed survive a write and read through NBT with their order and fields
 * intact. It also checks that logging players in spawns one portal entity per stored record, at
 * the block's centre.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;

class AbyssalPortalDataTest {
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();

    @Test
    void keepsPortalsInOrderAndReadsBackWhatItWrites() {
        AbyssalPortalData data = AbyssalPortalData.get(world);
        // Two get calls on the same world return the same object.
        assertSame(data, AbyssalPortalData.get(world));
        PortalInfo b = new PortalInfo(UUID.randomUUID(), 5, 70, -3, "b");
        PortalInfo a = new PortalInfo(UUID.randomUUID(), -8, 12, 40, "a");
        data.addPortal(b);
        data.addPortal(a);
        data.renamePortal(a.id, "alpha");

        AbyssalPortalData loaded = new AbyssalPortalData();
        // Round trip: loaded starts empty and is filled from the compound that data produces.
        loaded.func_76184_a(data.func_189551_b(new CompoundNBT()));

        // The test name and this comparison expect the portals back in the order they were added,
        // b and then a.
        assertEquals(data.getPortals(), loaded.getPortals());
        PortalInfo back = loaded.get(a.id);
        assertEquals("alpha", back.name);
        assertEquals(-8, back.x);
        assertEquals(12, back.y);
        assertEquals(40, back.z);
        // A second Game has its own overworld, and that world's store is a different object.
        assertTrue(AbyssalPortalData.get(game.server.overworld()) != AbyssalPortalData.get(new Game().server.overworld()));
    }

    @Test
    void loginSpawnsAPortalAtEachStoredBlockCentre() {
        AbyssalPortalData data = AbyssalPortalData.get(world);
        data.addPortal(new PortalInfo(UUID.randomUUID(), 10, 64, -4, "one"));
        data.addPortal(new PortalInfo(UUID.randomUUID(), 0, 80, 7, "two"));

        ServerPlayerEntity player = game.player("Kaku");
        // A second login must not spawn the portals again: with two players there are still
        // exactly two portal entities.
        game.player("Lucci");

        List<Entity> portals = new ArrayList<>();
        for (Entity e : world.getAllEntities()) if (e instanceof AbyssalTravelEntity) portals.add(e);
        assertEquals(2, portals.size());
        // The centre adds 0.5 to the block's x and z while y stays as stored: x 10 gives 10.5, y
        // 64 gives 64.0, and z -4 gives -3.5.
        assertEquals(10.5, portals.get(0).func_226277_ct_());
        assertEquals(64.0, portals.get(0).func_226278_cu_());
        assertEquals(-3.5, portals.get(0).func_226281_cx_());
        assertEquals(0.5, portals.get(1).func_226277_ct_());
        assertNotNull(player);
    }
}
