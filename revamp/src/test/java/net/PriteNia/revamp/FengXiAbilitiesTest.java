/*
 * Drives the FengXi abilities on a fresh test server and checks their exact numbers. Hard Head is
 * a rooting stance that counters one hit from the front. Tusk Raid charges, then rushes forward,
 * hitting each target once. Wild Roar charges, then hurts everything in range and spawns a
 * lightning discharge sized by the caster's Haoshoku Haki experience. Each test builds players
 * through the helpers below, presses abilities and advances the server tick by tick. It then
 * compares health, effects, motion, a tracked coordinate, step height and the cooldown that
 * Game.cooldown reports.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.abilities.yokaifengxi.FengxiGuardPointAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.HardHeadAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.TuskRaidAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.WildRoarAbility;
import net.PriteNia.revamp.entities.mobs.YokaiGruntEntity;
import net.PriteNia.revamp.init.YokaiEntities;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModValues;

class FengXiAbilitiesTest {
    /**
     * A new Game per test instance means each test runs on its own freshly started server and
     * world.
     */
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();

    /** Eats the FengXi fruit as the host does; with {@code morph} the Guard Point key is pressed too. */
    private ServerPlayerEntity fengXi(String name, boolean morph) {
        ServerPlayerEntity player = game.eater(name, "fengxi");
        // Pressing the guard point ability switches the FengXi form on, which Hard Head requires
        // before it will start.
        if (morph) Game.ability(player, FengxiGuardPointAbility.INSTANCE).use(player);
        return player;
    }

    /** A player with 100 health standing at the given place. */
    private ServerPlayerEntity sturdy(String name, double x, double z) {
        ServerPlayerEntity player = game.player(name);
        // The attribute base is raised to 100 before the value below is set, so the 100 is not
        // held under the default cap.
        player.func_110148_a(Attributes.field_233818_a_).func_111128_a(100);
        player.func_70606_j(100);
        player.func_70107_b(x, 64, z);
        return player;
    }

    /**
     * Takes a Supplier so registry-held mod effects pass straight in; the tests rely on it giving
     * null when the entity lacks the effect.
     */
    private static EffectInstance effect(LivingEntity entity, java.util.function.Supplier<Effect> effect) {
        return entity.func_70660_b(effect.get());
    }

    /**
     * All three components are compared at once within 1e-9, with the expected values first.
     */
    private static void assertMotion(double x, double y, double z, Entity entity) {
        Vector3d motion = entity.func_213322_ci();
        assertArrayEquals(new double[] {x, y, z}, new double[] {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c}, 1e-9);
    }

    /**
     * Walks every overworld entity and keeps discharges whose owner is this exact instance, so
     * other casters' discharges are never counted.
     */
    private List<LightningDischargeEntity> discharges(LivingEntity owner) {
        List<LightningDischargeEntity> list = new ArrayList<>();
        for (Entity e : world.getAllEntities())
            if (e instanceof LightningDischargeEntity && ((LightningDischargeEntity) e).getOwner() == owner) list.add((LightningDischargeEntity) e);
        return list;
    }

    /**
     * Current value of the mod's step height attribute, read before and after a rush to see the
     * bonus added and removed.
     */
    private static double stepHeight(LivingEntity entity) {
        return entity.func_110148_a(ModAttributes.STEP_HEIGHT.get()).func_111126_e();
    }

    @Test
    void hardHeadRootsTheUserAndCountersAnAttackerInFront() {
        ServerPlayerEntity user = fengXi("Kirin", true);
        HardHeadAbility hardHead = Game.ability(user, HardHeadAbility.INSTANCE);
        ServerPlayerEntity attacker = sturdy("Brawler", 0, 3);

        // One tick after use the stance is up; Brawler at z=3 is in front, so its hit leaves the
        // user's health unchanged, takes Brawler from 100 to 50 and sets its motion to (0, 1.5,
        // 6).
        hardHead.use(user);
        game.tick(1);
        float health = user.func_110143_aJ();
        attacker.func_71059_n(user);
        assertEquals(health, user.func_110143_aJ());
        assertEquals(50f, attacker.func_110143_aJ());
        assertMotion(0, 1.5, 6, attacker);

        // After 1 + 78 = 79 ticks the user is still rooted and no cooldown runs; the 80th tick
        // ends the stance with a 500-tick cooldown, while the root lasts a few ticks longer.
        game.tick(78);
        assertTrue(user.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        assertEquals(0f, Game.cooldown(hardHead));
        game.tick(1);
        assertEquals(500f, Game.cooldown(hardHead));
        game.tick(5);
        assertFalse(user.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));

        // 495 more ticks make 500 since the cooldown began, so the ability works again and the
        // second counter takes Brawler from 50 to 0.
        game.tick(495);
        hardHead.use(user);
        game.tick(1);
        health = user.func_110143_aJ();
        attacker.func_71059_n(user);
        assertEquals(health, user.func_110143_aJ(), "countered again in a later stance");
        assertEquals(0f, attacker.func_110143_aJ());
    }

    @Test
    void hardHeadLetsThroughHitsItCannotCounter() {
        ServerPlayerEntity user = fengXi("Kirin", true);
        HardHeadAbility hardHead = Game.ability(user, HardHeadAbility.INSTANCE);
        // Only Close is both in front and near enough to be countered; Behind stands on the other
        // side and Distant further out.
        ServerPlayerEntity behind = sturdy("Behind", 0, -3), distant = sturdy("Distant", 0, 7), close = sturdy("Close", 0, 3);
        float health = user.func_110143_aJ();

        // Each hit that gets through costs 1 health: one before the stance, then one each from
        // Behind and Distant, giving health - 3.
        close.func_71059_n(user);
        assertEquals(health - 1, user.func_110143_aJ(), "outside the stance");
        hardHead.use(user);
        game.tick(1);
        behind.func_71059_n(user);
        distant.func_71059_n(user);
        assertEquals(health - 3, user.func_110143_aJ());
        assertEquals(100f, behind.func_110143_aJ());
        assertEquals(100f, distant.func_110143_aJ());

        // Close's first hit is countered; its second gets through for the fourth point, so one
        // stance counters only once.
        close.func_71059_n(user);
        close.func_71059_n(user);
        assertEquals(50f, close.func_110143_aJ(), "countered once");
        assertEquals(health - 4, user.func_110143_aJ());
    }

    @Test
    void hardHeadNeedsTheMorphAndEndsWithIt() {
        ServerPlayerEntity user = fengXi("Kirin", false);
        HardHeadAbility hardHead = Game.ability(user, HardHeadAbility.INSTANCE);
        assertNull(Game.lastMessage(user));
        // Without the form the press is refused with a message and the ability never becomes
        // continuous.
        hardHead.use(user);
        assertFalse(hardHead.isContinuous());
        assertNotNull(Game.lastMessage(user));

        FengxiGuardPointAbility morph = Game.ability(user, FengxiGuardPointAbility.INSTANCE);
        morph.use(user);
        hardHead.use(user);
        game.tick(10);
        // Ending the form 10 ticks into the stance stops Hard Head and still starts its full
        // 500-tick cooldown.
        morph.use(user);
        game.tick(1);
        assertFalse(hardHead.isContinuous());
        assertEquals(500f, Game.cooldown(hardHead));
    }

    @Test
    void tuskRaidChargesThenRushesHittingEachTargetOnce() {
        ServerPlayerEntity user = fengXi("Tusk", true);
        TuskRaidAbility raid = Game.ability(user, TuskRaidAbility.INSTANCE);
        ServerPlayerEntity near = sturdy("Near", 0, 3), far = sturdy("Far", 0, 20), aside = sturdy("Aside", 10, 10);
        double step = stepHeight(user);

        // Ticks 1 to 19 are the charge: the user is rooted, the tracked coordinate stays at 0 and
        // Near is untouched.
        raid.use(user);
        game.tick(19);
        assertTrue(user.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        assertEquals(0, user.func_226281_cx_());
        assertEquals(100f, near.func_110143_aJ());

        // Tick 20 starts the rush: the user moves 1.35, Near loses 50, bleeds, gets an effect at
        // level 1 and is pushed 1.35 × 1.25 along z, and the user's step height rises by 2.
        game.tick(1);
        assertEquals(1.35, user.func_226281_cx_(), 1e-9);
        assertEquals(50f, near.func_110143_aJ());
        assertNotNull(effect(near, ModEffects.BLEEDING));
        assertEquals(1, near.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertMotion(0, 0.2, 1.35 * 1.25, near);
        assertEquals(step + 2, stepHeight(user), 1e-9);

        // 29 more ticks make 30 rush ticks, 30 × 1.35 = 40.5. Near is not hit twice, Far takes
        // exactly one hit and Aside off the path none. The rush then leaves the user dizzy,
        // restores step height and sets a 300-tick cooldown.
        game.tick(29);
        assertEquals(40.5, user.func_226281_cx_(), 1e-9);
        assertEquals(50f, near.func_110143_aJ());
        assertEquals(50f, far.func_110143_aJ());
        assertEquals(100f, aside.func_110143_aJ());
        assertNotNull(effect(user, ModEffects.DIZZY));
        assertEquals(step, stepHeight(user), 1e-9);
        assertEquals(300f, Game.cooldown(raid));
    }

    @Test
    void tuskRaidRefusesARootedUserAndASecondPressEndsTheRush() {
        ServerPlayerEntity user = fengXi("Tusk", true);
        TuskRaidAbility raid = Game.ability(user, TuskRaidAbility.INSTANCE);
        // A three-tick root makes the first press fail with a message and no movement; the 20
        // ticks that follow let the root run out.
        user.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 3, 0));
        assertNull(Game.lastMessage(user));
        raid.use(user);
        game.tick(20);
        assertEquals(0, user.func_226281_cx_());
        assertNotNull(Game.lastMessage(user));

        // With the charge ending at tick 19, 24 ticks give rush moves on ticks 20 to 24, 5 × 1.35.
        // The second press stops the rush before tick 25 moves, still leaves the user dizzy and
        // sets a shorter 250-tick cooldown.
        raid.use(user);
        game.tick(24);
        raid.use(user);
        game.tick(1);
        assertEquals(5 * 1.35, user.func_226281_cx_(), 1e-9);
        assertNotNull(effect(user, ModEffects.DIZZY));
        assertEquals(250f, Game.cooldown(raid));
    }

    @Test
    void wildRoarChargesThenHurtsEverythingInRangeAndSpawnsADischarge() {
        ServerPlayerEntity user = fengXi("Roarer", true);
        WildRoarAbility roar = Game.ability(user, WildRoarAbility.INSTANCE);
        ServerPlayerEntity near = sturdy("Near", 0, 30), beyond = sturdy("Beyond", 0, 61);

        // The charge lasts 60 ticks and a second press at tick 30 does not cancel it; nothing is
        // hurt or spawned before tick 61.
        roar.use(user);
        game.tick(30);
        assertTrue(user.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        roar.use(user);
        game.tick(30);
        assertEquals(100f, near.func_110143_aJ());
        assertTrue(discharges(user).isEmpty());

        // On tick 61 Near loses 50 and gets two effects at level 1, dizziness with 99 ticks left,
        // fragility and exactly one discharge; Beyond, 61 away, is untouched.
        game.tick(1);
        assertEquals(50f, near.func_110143_aJ());
        assertEquals(1, near.func_70660_b(Effects.field_76437_t).func_76458_c());
        assertEquals(1, near.func_70660_b(Effects.field_76431_k).func_76458_c());
        assertEquals(99, effect(near, ModEffects.DIZZY).func_76459_b());
        assertNotNull(effect(near, ModEffects.FRAGILE));
        assertEquals(100f, beyond.func_110143_aJ());
        assertNull(effect(beyond, ModEffects.DIZZY));
        assertEquals(1, discharges(user).size());

        // 40 more ticks, 100 since the press, end the roar with an 800-tick cooldown.
        game.tick(39);
        assertEquals(800f, Game.cooldown(roar));
    }

    @Test
    void wildRoarDischargeFollowsHakiAndIsSpawnedOnlyForPlayers() {
        // Experience 100, 175 and 176 must give lengths 30, 75 and 120, with a split discharge
        // only at 100, so the step from 75 to 120 falls between 175 and 176.
        float[] haki = {100, 175, 176};
        float[] length = {30, 75, 120};
        ServerPlayerEntity[] users = new ServerPlayerEntity[3];
        for (int i = 0; i < 3; i++) {
            users[i] = fengXi("Roarer" + i, true);
            // Casters stand 200 apart on x and the grunt at 1000, so Victim, 10 from the grunt, is
            // in range of the grunt's roar alone.
            users[i].func_70107_b(200 * i, 64, 0);
            HakiDataCapability.get(users[i]).setHaoshokuHakiExp(haki[i]);
            ((Ability) Game.ability(users[i], WildRoarAbility.INSTANCE)).use(users[i]);
        }
        YokaiGruntEntity grunt = YokaiEntities.CIPHERPOL_AGENT.get().func_200721_a(world);
        grunt.func_70107_b(1000, 64, 0);
        world.func_217376_c(grunt);
        ServerPlayerEntity victim = sturdy("Victim", 1000, 10);
        // The grunt takes the guard point form before roaring, as the players do; its roar must
        // hurt Victim yet spawn no discharge.
        Game.give(grunt, FengxiGuardPointAbility.INSTANCE).use(grunt);
        Game.give(grunt, WildRoarAbility.INSTANCE).use(grunt);

        // All four roars start on the same tick, so 61 ticks bring each to its release, and each
        // discharge must live 20 ticks.
        game.tick(61);
        for (int i = 0; i < 3; i++) {
            LightningDischargeEntity discharge = discharges(users[i]).get(0);
            assertEquals(length[i], discharge.getLightningLength(), "haki " + haki[i]);
            assertEquals(i == 0, discharge.isSplit());
            assertEquals(20, discharge.getAliveTicks());
        }
        assertEquals(50f, victim.func_110143_aJ());
        assertTrue(discharges(grunt).isEmpty());
    }

    @Test
    void wildRoarOnlyDizziesATargetItCannotHurt() {
        ServerPlayerEntity user = fengXi("Agent", true);
        // A world government user and a marine target: the roar cannot hurt the marine, so health
        // stays 100 and the level-1 effect is absent, but dizziness is still given, with 79 ticks
        // left where a hurt target has 99.
        Game.stats(user).setFaction(ModValues.WORLD_GOVT);
        ServerPlayerEntity marine = sturdy("Marine", 0, 10);
        Game.stats(marine).setFaction(ModValues.MARINE);

        Game.ability(user, WildRoarAbility.INSTANCE).use(user);
        game.tick(61);
        assertEquals(100f, marine.func_110143_aJ());
        assertEquals(79, effect(marine, ModEffects.DIZZY).func_76459_b());
        assertNull(marine.func_70660_b(Effects.field_76437_t));
    }
}
