/*
 * Exercises the server-side World Government abilities on a fresh Game. It covers Abyssal Gate's
 * portal creation, portal selection and teleport, short-range jump and loyalty unlock. It also
 * covers Domi Reversi's conversion in line and by projectile with its Haoshoku check, Revocation's
 * agent selection and punishment, and the abyss passives. Abilities are handed out through
 * Game.give and driven by switchMode and use. game.tick then advances the world so charged effects
 * finish. Results are read from messages, cooldowns, stats and the overworld's AbyssalPortalData.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.abilities.abyss.AbyssImmunitiesAbility;
import net.PriteNia.revamp.abilities.abyss.AbyssPassiveBonusesAbility;
import net.PriteNia.revamp.abilities.abyss.AbyssalGateAbility;
import net.PriteNia.revamp.abilities.abyss.ImmortalityAbility;
import net.PriteNia.revamp.abilities.abyss.ShallowsPassiveBonusesAbility;
import net.PriteNia.revamp.abilities.supremeruler.DomiReversiAbility;
import net.PriteNia.revamp.abilities.supremeruler.RevocationAbility;
import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.entities.projectiles.abyss.DomiReversiPortal;
import net.PriteNia.revamp.entities.projectiles.supreme_ruler.DomiReversiProjectile;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModValues;
import net.minecraftforge.registries.RegistryManager;

class FactionAbilitiesTest {
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();
    /**
     * The overworld's portal store, fetched once per test; the tests add portals to it and read it
     * directly to see what the gate created.
     */
    private final AbyssalPortalData portals = AbyssalPortalData.get(world);

    private long count(Class<?> type) {
        return world.getAllEntities().stream().filter(type::isInstance).count();
    }

    @Test
    void abilitiesAreRegisteredUnderTheModsNamespace() {
        String[] ids = {"abyssal_gate", "domi_reversi", "revocation_protocol", "abyss_immunities", "abyss_passive_bonuses", "immortality", "shallows_passive_bonuses"};
        // Each id must resolve in the AbilityCore registry under the yokai namespace, and a
        // failure names the missing id.
        for (String id : ids)
            assertNotNull(RegistryManager.ACTIVE.getRegistry(AbilityCore.class).getValue(new ResourceLocation("yokai", id)), id);
    }

    @Test
    void abyssalGateCreatesAPortalAfterItsCharge() {
        ServerPlayerEntity user = game.worldGov("Elder", 60);
        // 10.7 and -3.2 are expected to be stored as 10 and -3, which is truncation toward zero;
        // flooring would give -4 for z.
        user.func_70107_b(10.7, 64, -3.2);
        AbyssalGateAbility gate = Game.give(user, AbyssalGateAbility.INSTANCE);
        // Three switches from the default mode reach CREATE.
        for (int i = 0; i < 3; i++) gate.switchMode(user);
        assertTrue(gate.altModeComponent.isMode(AbyssalGateAbility.Mode.CREATE));

        gate.use(user);
        // The charge lasts 60 ticks: nothing is stored after 59, and the portal appears on the
        // 60th.
        game.tick(59);
        assertTrue(portals.getAll().isEmpty());
        game.tick(1);
        PortalInfo info = portals.getAll().iterator().next();
        assertEquals(10, info.x);
        assertEquals(-3, info.z);
        // Creation also spawns one AbyssalTravelEntity and sets a 40-tick cooldown.
        assertEquals(1, count(AbyssalTravelEntity.class));
        assertEquals(40f, Game.cooldown(gate));

        // Loyalty 59 is one short of the 60 that succeeded above, so the full charge ends in a
        // message and the store still holds only the first portal.
        ServerPlayerEntity shallow = game.worldGov("Shallow", 59);
        AbyssalGateAbility weak = Game.give(shallow, AbyssalGateAbility.INSTANCE);
        for (int i = 0; i < 3; i++) weak.switchMode(shallow);
        weak.use(shallow);
        game.tick(60);
        assertEquals("You must sink further to gain this power...", Game.lastMessage(shallow));
        assertEquals(1, portals.getAll().size());
    }

    @Test
    void abyssalGateCyclesAndTeleportsToTheSelectedPortal() {
        ServerPlayerEntity user = game.worldGov("Elder", 60);
        AbyssalGateAbility gate = Game.give(user, AbyssalGateAbility.INSTANCE);
        // With no switch, the default mode works on stored portals; an empty store gives a message
        // and leaves the cooldown at 0.
        gate.use(user);
        game.tick(60);
        assertEquals("No portals available.", Game.lastMessage(user));
        assertEquals(0f, Game.cooldown(gate));

        // "b" is added second, so its index is 1.
        portals.addPortal(new PortalInfo(UUID.randomUUID(), 100, 70, -20, "a"));
        portals.addPortal(new PortalInfo(UUID.randomUUID(), -5, 30, 8, "b"));
        gate.switchMode(user);
        gate.use(user);
        // One switch moves to the selecting mode, and use reports the chosen portal's name and
        // index.
        assertEquals("Selected portal: b (1)", Game.lastMessage(user));
        // Three more switches make four in all, bringing the mode back to the first one, which
        // teleports to the selected portal after the 60-tick charge.
        gate.switchMode(user);
        gate.switchMode(user);
        gate.switchMode(user);
        gate.use(user);
        game.tick(60);
        // Portal x -5 becomes -4.5, the block's centre (-5 + 0.5); y 30 is kept as stored, and the
        // teleport sets a 1200-tick cooldown.
        assertEquals(-4.5, user.func_226277_ct_());
        assertEquals(30.0, user.func_226278_cu_());
        assertEquals("Teleported to b (1)", Game.lastMessage(user));
        assertEquals(1200f, Game.cooldown(gate));
    }

    @Test
    void abyssalGateShortRangeJumpsToTheAimedPoint() {
        ServerPlayerEntity user = game.worldGov("Elder", 60);
        AbyssalGateAbility gate = Game.give(user, AbyssalGateAbility.INSTANCE);
        // Two switches reach SHORT_RANGE.
        gate.switchMode(user);
        gate.switchMode(user);
        assertTrue(gate.altModeComponent.isMode(AbyssalGateAbility.Mode.SHORT_RANGE));
        // A second World Government holder of the gate is present, so the jump is checked with
        // another player around.
        Game.give(game.worldGov("Other", 60), AbyssalGateAbility.INSTANCE);
        gate.use(user);
        game.tick(60);
        // After the charge, the value from func_226281_cx_ must be 80 to within 0.01, with a
        // 300-tick cooldown.
        assertEquals(80.0, user.func_226281_cx_(), 0.01);
        assertEquals(300f, Game.cooldown(gate));
    }

    @Test
    void abyssalGateUnlocksForWorldGovernmentFromFiftyLoyalty() {
        ServerPlayerEntity fifty = game.worldGov("Fifty", 50);
        ServerPlayerEntity low = game.worldGov("Low", 49);
        // One tick is enough for the unlock to reach loyalty 50 and skip 49.
        game.tick(1);
        assertTrue(AbilityDataCapability.get(fifty).hasUnlockedAbility(AbyssalGateAbility.INSTANCE));
        assertFalse(AbilityDataCapability.get(low).hasUnlockedAbility(AbyssalGateAbility.INSTANCE));
    }

    @Test
    void domiReversiConvertsTheTargetInLine() {
        ServerPlayerEntity user = game.worldGov("Ruler", 100);
        ServerPlayerEntity target = game.player("Pirate");
        Game.stats(target).setFaction(ModValues.PIRATE);
        Game.stats(target).setLoyalty(30);
        // Placed at 0, 64, 10 so the target is the player in line with the user.
        target.func_70107_b(0, 64, 10);
        DomiReversiAbility domi = Game.give(user, DomiReversiAbility.INSTANCE);
        // One switch selects the in-line mode; without it, use fires a projectile instead, as the
        // projectile test shows.
        domi.switchMode(user);

        domi.use(user);
        assertEquals(1, count(DomiReversiPortal.class));
        // Conversion moves the target to World Government, resets its loyalty from 30 to 0,
        // unlocks Immortality and the Shallows passives, and sets a 1000-tick cooldown.
        assertEquals(ModValues.WORLD_GOVT, Game.stats(target).getFaction());
        assertEquals(0, Game.stats(target).getLoyalty(), 0.0);
        IAbilityData data = AbilityDataCapability.get(target);
        assertTrue(data.hasUnlockedAbility(ImmortalityAbility.INSTANCE));
        assertTrue(data.hasUnlockedAbility(ShallowsPassiveBonusesAbility.INSTANCE));
        assertEquals(1000f, Game.cooldown(domi));
    }

    @Test
    void domiReversiFailsOnAStrongerHaoshokuUserAndNeedsATarget() {
        ServerPlayerEntity user = game.worldGov("Ruler", 100);
        DomiReversiAbility domi = Game.give(user, DomiReversiAbility.INSTANCE);
        domi.switchMode(user);
        // With nobody in line, no cooldown is set and exactly one message is sent.
        domi.use(user);
        assertEquals(0f, Game.cooldown(domi));
        assertEquals(1, user.getMessages().size());

        ServerPlayerEntity king = game.player("King");
        king.func_70107_b(0, 64, 5);
        AbilityDataCapability.get(king).unlockAbility(HaoshokuHakiAbility.INSTANCE);
        // At 1000 doriki against a Haoshoku user with 5000 and Haoshoku exp 50, conversion is
        // refused. The failed use still sends a second message and costs the 1000-tick cooldown.
        Game.stats(user).setDoriki(1000);
        Game.stats(king).setDoriki(5000);
        ((xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataBase) xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability.get(king)).setHaoshokuHakiExp(50);
        assertFalse(DomiReversiAbility.canConvert(user, king));
        domi.use(user);
        assertNotEquals(ModValues.WORLD_GOVT, Game.stats(king).getFaction());
        assertEquals(2, user.getMessages().size());
        assertEquals(1000f, Game.cooldown(domi));
        // With the king at 950, below the user's 1000, conversion is allowed; a player without
        // Haoshoku unlocked is always convertible here.
        Game.stats(king).setDoriki(950);
        assertTrue(DomiReversiAbility.canConvert(user, king));
        assertTrue(DomiReversiAbility.canConvert(user, game.player("Nobody")));
    }

    @Test
    void domiReversiProjectileParalysesAndConverts() {
        ServerPlayerEntity user = game.worldGov("Ruler", 100);
        ServerPlayerEntity target = game.player("Pirate");
        DomiReversiAbility domi = Game.give(user, DomiReversiAbility.INSTANCE);
        // Without a switch, use fires a DomiReversiProjectile, and the cooldown is set at firing
        // rather than on impact.
        domi.use(user);
        DomiReversiProjectile shot = (DomiReversiProjectile) world.getAllEntities().stream().filter(e -> e instanceof DomiReversiProjectile).findFirst().get();
        assertEquals(1000f, Game.cooldown(domi));

        // Impact is invoked directly with a hit on the target: 60 ticks of paralysis, conversion
        // to World Government, and the shot is removed.
        shot.onImpact(new EntityRayTraceResult(target));
        EffectInstance paralysis = target.func_70660_b(ModEffects.PARALYSIS.get());
        assertEquals(60, paralysis.func_76459_b());
        assertEquals(ModValues.WORLD_GOVT, Game.stats(target).getFaction());
        assertTrue(shot.isRemoved());
    }

    @Test
    void revocationCyclesAgentsAndRevokesTheSelectedOne() {
        ServerPlayerEntity user = game.worldGov("Ruler", 100);
        RevocationAbility revocation = Game.give(user, RevocationAbility.INSTANCE);
        // Agent at 50 qualifies and Weak at 49 does not, so the list shows "1/1".
        ServerPlayerEntity agent = game.worldGov("Agent", 50);
        game.worldGov("Weak", 49);

        revocation.use(user);
        assertEquals("Selected Agent for Revocation: Agent (1/1)", Game.lastMessage(user));
        // After the switch, use revokes the selected agent: it no longer passes func_70089_S and
        // its loyalty drops from 50 to 40.
        revocation.switchMode(user);
        revocation.use(user);
        assertEquals("Revocation Order Executed: Agent", Game.lastMessage(user));
        assertFalse(agent.func_70089_S());
        assertEquals(40, Game.stats(agent).getLoyalty(), 0.0);

        // Every other player and the user drop to 10 loyalty, so nobody qualifies any more, and
        // the user gets the no-agents message.
        for (Entity e : world.getAllEntities()) if (e instanceof ServerPlayerEntity && e != user) Game.stats((ServerPlayerEntity) e).setLoyalty(10);
        Game.stats(user).setLoyalty(10);
        revocation.switchMode(user);
        revocation.use(user);
        assertEquals("No World Government agents meet the requirements.", Game.lastMessage(user));
    }

    @Test
    void abyssPassivesKeepEffectsOffAndAddTheirBonuses() {
        ServerPlayerEntity holder = game.worldGov("Abyss", 95);
        AbilityDataCapability.get(holder).unlockAbility(AbyssImmunitiesAbility.INSTANCE);
        AbilityDataCapability.get(holder).unlockAbility(AbyssPassiveBonusesAbility.INSTANCE);
        // Base health and armor are read before the tick so the bonuses can be measured: +25 and
        // +10 after one tick.
        double health = holder.func_110148_a(Attributes.field_233818_a_).func_111126_e();
        double armor = holder.func_110148_a(Attributes.field_233826_i_).func_111126_e();
        game.tick(1);

        // The unlocked instance must be exactly the passive bonuses class, not some other ability
        // class.
        assertEquals(AbyssPassiveBonusesAbility.class, AbilityDataCapability.get(holder).getUnlockedAbility(AbyssPassiveBonusesAbility.INSTANCE).getClass());
        // Bleeding is refused and absent afterwards, while paralysis is still accepted, so the
        // immunity covers only some effects.
        assertFalse(holder.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 100, 0)));
        assertFalse(holder.func_70644_a(ModEffects.BLEEDING.get()));
        assertTrue(holder.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 100, 0)));
        assertEquals(health + 25, holder.func_110148_a(Attributes.field_233818_a_).func_111126_e(), 1e-6);
        assertEquals(armor + 10, holder.func_110148_a(Attributes.field_233826_i_).func_111126_e(), 1e-6);
    }
}
