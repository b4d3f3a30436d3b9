/*
 * Tests a spawned Cipher Pol agent, a YokaiGruntEntity. The first two tests check what it rolls on
 * spawn: faction, race, fighting style, doriki, belly, hat, texture, cooldown attribute and AI
 * goals, and how the doriki range and goal count change on Hard. The third checks whom it treats
 * as allied or hostile and when its ranged attack fires. Each test uses a fresh Game and its
 * overworld. spawn() adds every agent to that world, so count() sees each projectile the agents
 * create.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.api.helpers.YokaiMobsHelper;
import net.PriteNia.revamp.entities.mobs.YokaiGruntEntity;
import net.PriteNia.revamp.init.YokaiEntities;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.helpers.FactionHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsBase;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModArmors;
import xyz.pixelatedw.mineminenomi.init.ModValues;
import xyz.pixelatedw.mineminenomi.init.ModWeapons;

class CipherPolAgentTest {
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();

    /**
     * Every test reads the agent's stats straight after this call, so the random rolls checked
     * below are already made by the time it returns; each call gives a new, independent roll.
     */
    private YokaiGruntEntity spawn() {
        YokaiGruntEntity agent = YokaiEntities.CIPHERPOL_AGENT.get().func_200721_a(world);
        world.func_217376_c(agent);
        return agent;
    }

    @Test
    void agentIsRolledAsAWorldGovernmentHuman() {
        world.setDifficulty(Difficulty.NORMAL);
        YokaiGruntEntity agent = spawn();
        IEntityStats stats = Game.stats(agent);
        assertEquals(ModValues.WORLD_GOVT, stats.getFaction());
        assertEquals(ModValues.HUMAN, stats.getRace());
        assertTrue(Arrays.asList(ModValues.BRAWLER, ModValues.SNIPER, ModValues.SWORDSMAN).contains(stats.getFightingStyle()));
        // On Normal the rolled doriki must stay within 2000–4000 and belly within 5–10, both ends
        // inclusive.
        assertTrue(stats.getDoriki() >= 2000 && stats.getDoriki() <= 4000);
        assertTrue(stats.getBelly() >= 5 && stats.getBelly() <= 10);
        ItemStack hat = agent.func_184582_a(EquipmentSlotType.HEAD);
        assertSame(ModArmors.WIDE_BRIM_HAT.get(), hat.func_77973_b());
        // The hat must be dyed with exactly the RGB int of java.awt.Color.BLACK, read from its
        // "display" tag.
        assertEquals(java.awt.Color.BLACK.getRGB(), hat.func_190925_c("display").func_74762_e("color"));
        assertTrue(Arrays.asList(YokaiMobsHelper.AGENT_TEXTURES).contains(agent.getTexture()));
        assertEquals(60.0, agent.func_110148_a(xyz.pixelatedw.mineminenomi.init.ModAttributes.GCD.get()).func_111125_b());
        // A sniper carries one more priority-1 goal than the other styles, so subtracting it
        // leaves exactly one for every style; priority 2 must stay empty on Normal.
        assertEquals(1, agent.getGoalsAt(1).size() - (stats.isSniper() ? 1 : 0));
        assertTrue(agent.getGoalsAt(2).isEmpty());
    }

    @Test
    void aboveNormalDifficultyAddsOneStyleGoal() {
        world.setDifficulty(Difficulty.HARD);
        // Ten spawns because the style roll is random; each one must get exactly one priority-2
        // goal, and its doriki may reach 6000 instead of Normal's 4000.
        for (int i = 0; i < 10; i++) {
            YokaiGruntEntity agent = spawn();
            assertEquals(1, agent.getGoalsAt(2).size());
            assertTrue(Game.stats(agent).getDoriki() >= 2000 && Game.stats(agent).getDoriki() <= 6000);
        }
    }

    @Test
    void alliesCommandsAndRangedAttack() {
        YokaiGruntEntity agent = spawn();
        ServerPlayerEntity marine = game.player("Marine");
        Game.stats(marine).setFaction(ModValues.MARINE);
        ServerPlayerEntity agentPlayer = game.worldGov("Agent", 20);
        ServerPlayerEntity pirate = game.player("Pirate");
        Game.stats(pirate).setFaction(ModValues.PIRATE);

        // func_184191_r is expected true for the marine and the world-government player and false
        // for the pirate; func_213336_c must give the opposite answer for each.
        assertTrue(agent.func_184191_r(marine));
        assertTrue(agent.func_184191_r(agentPlayer));
        assertFalse(agent.func_184191_r(pirate));
        assertFalse(agent.func_213336_c(marine));
        assertFalse(agent.func_213336_c(agentPlayer));
        assertTrue(agent.func_213336_c(pirate));

        ((EntityStatsBase) Game.stats(marine)).setMarineRank(FactionHelper.MarineRank.COMMANDER);
        assertFalse(agent.canReceiveCommandFrom(marine));

        agent.func_70624_b(pirate);
        // With field_190927_a in the main hand, the ranged attack below must spawn no
        // AbilityProjectileEntity.
        agent.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        agent.func_82196_d(pirate, 1f);
        assertEquals(0, count(AbilityProjectileEntity.class));
        YokaiGruntEntity sniper = spawn();
        while (!Game.stats(sniper).isSniper()) sniper = spawn();
        assertSame(ModWeapons.FLINTLOCK.get(), sniper.func_184614_ca().func_77973_b());
        sniper.func_70624_b(pirate);
        sniper.func_82196_d(pirate, 1f);
        assertEquals(1, count(AbilityProjectileEntity.class));
    }

    /**
     * Uses isInstance, so subclasses of the given type are counted too.
     */
    private long count(Class<?> type) {
        return world.getAllEntities().stream().filter(type::isInstance).count();
    }
}
