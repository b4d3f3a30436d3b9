/*
 * Checks the world-government rules through ticks, damage, hits and a posted event. A player made
 * by game.worldGov with 9 has loyalty held at 0, unlike one made with 10, and turns pirate on
 * death. Melee between marines and world-government players is blocked unless the attacker is
 * rogue. A marine's projectile hitting a world-government player is cancelled.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;

import xyz.pixelatedw.mineminenomi.api.events.ProjectileHitEvent;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsBase;
import xyz.pixelatedw.mineminenomi.entities.projectiles.extra.NormalBulletProjectile;
import xyz.pixelatedw.mineminenomi.init.ModValues;

class WorldGovernmentEventsTest {
    private final Game game = new Game();

    @Test
    void demonRankIsHeldAtZeroLoyaltyAndTurnsPirateOnDeath() {
        ServerPlayerEntity demon = game.worldGov("Demon", 9);
        ServerPlayerEntity agent = game.worldGov("Agent", 10);
        ServerPlayerEntity pirate = game.player("Pirate");
        Game.stats(pirate).setFaction(ModValues.PIRATE);
        Game.stats(pirate).setLoyalty(5);

        // One tick applies the rule: the player made with 9 reads 0, while the one made with 10
        // and the pirate keep 10 and 5.
        game.tick(1);
        assertEquals(0, Game.stats(demon).getLoyalty(), 0.0);
        assertEquals(10, Game.stats(agent).getLoyalty(), 0.0);
        assertEquals(5, Game.stats(pirate).getLoyalty(), 0.0);

        // A 1000-point hit kills each player; only the one made with 9 leaves the world
        // government, for the pirates.
        demon.func_70097_a(DamageSource.field_76380_i, 1000);
        assertEquals(ModValues.PIRATE, Game.stats(demon).getFaction());
        agent.func_70097_a(DamageSource.field_76380_i, 1000);
        assertEquals(ModValues.WORLD_GOVT, Game.stats(agent).getFaction());
    }

    /**
     * A hit counts when the target has less health after one attack than before it.
     */
    private boolean hits(ServerPlayerEntity attacker, ServerPlayerEntity target) {
        float before = target.func_110143_aJ();
        attacker.func_71059_n(target);
        return target.func_110143_aJ() < before;
    }

    @Test
    void marinesAndWorldGovernmentCannotHitEachOtherUnlessRogue() {
        ServerPlayerEntity marine = game.player("Marine");
        Game.stats(marine).setFaction(ModValues.MARINE);
        ServerPlayerEntity agent = game.worldGov("Agent", 30);
        ServerPlayerEntity other = game.worldGov("Other", 30);
        ServerPlayerEntity pirate = game.player("Pirate");
        Game.stats(pirate).setFaction(ModValues.PIRATE);

        // Marine and agent cannot hurt each other, nor can two world-government players, but the
        // pirate both hits and is hit by them.
        assertFalse(hits(marine, agent));
        assertFalse(hits(agent, marine));
        assertFalse(hits(agent, other));
        assertTrue(hits(pirate, agent));
        assertTrue(hits(agent, pirate));
        assertTrue(hits(marine, pirate));

        ((EntityStatsBase) Game.stats(marine)).setRogue(true);
        assertTrue(hits(marine, agent));
    }

    @Test
    void marineProjectilesOnTheWorldGovernmentAreCancelled() {
        ServerPlayerEntity marine = game.player("Marine");
        Game.stats(marine).setFaction(ModValues.MARINE);
        ServerPlayerEntity agent = game.worldGov("Agent", 30);
        ServerPlayerEntity pirate = game.player("Pirate");

        NormalBulletProjectile bullet = new NormalBulletProjectile(game.server.overworld(), marine);
        // post returns true when a listener cancels the event: true for the agent, false for the
        // pirate, who has no faction set.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ProjectileHitEvent(bullet, new net.minecraft.util.math.EntityRayTraceResult(agent))));
        assertFalse(MinecraftForge.EVENT_BUS.post(new ProjectileHitEvent(bullet, new net.minecraft.util.math.EntityRayTraceResult(pirate))));
    }
}
