/*
 * Checks that building a Game registers the yokai entities, the agent's spawn egg, its attributes
 * and spawn placement, and the portal commands.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.init.YokaiEntities;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class YokaiModTest {
    @Test
    void startRegistersEntitiesEggAttributesAndCommands() throws Exception {
        Game game = new Game();
        for (String id : new String[] {"cipher_pol_agent", "abyssal_portal", "abyssal_dummy_portal", "domi_reversi_portal"}) {
            assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("yokai", id)), id);
        }
        // The registry must hold the very object that the YokaiEntities entry returns.
        assertSame(YokaiEntities.CIPHERPOL_AGENT.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("yokai", "cipher_pol_agent")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai", "cipher_pol_agent_spawn_egg")));
        assertNotNull(GlobalEntityTypeAttributes.get(YokaiEntities.CIPHERPOL_AGENT.get()));
        double health = GlobalEntityTypeAttributes.get(YokaiEntities.CIPHERPOL_AGENT.get()).func_233804_a_(Attributes.field_233818_a_);
        // Only a range, 40 to 60, is required for the field_233818_a_ attribute.
        assertTrue(health >= 40 && health <= 60);
        assertTrue(net.minecraft.entity.EntitySpawnPlacementRegistry.isRegistered(YokaiEntities.CIPHERPOL_AGENT.get()));
        // The console gets 0 from removeportal, as in the portal command tests.
        assertEquals(0, game.server.runCommand(game.server.getConsoleSource(), "removeportal 0"));
    }
}
