/*
 * Exercises the Gyuki fruit's abilities in the game's overworld. Each test makes a Gyuki eater
 * through gyuki, which first switches on the requested morph, and places other players with at. It
 * then uses one ability, steps the game with game.tick, and checks effects, the players' readings,
 * whether the ability is still running, and Game.cooldown. Attacks are refused outside a morph, so
 * the morph use in gyuki must come before the attack use. Using the morph ability a second time
 * switches it off, which several tests do to end an attack early.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.abilities.yokaigyuki.GyukiGattlingAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiGlareAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiLegPointAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiUfoAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiWalkPointAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.PoisonPelletsAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.SuppressionAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.VenomCoatingAbility;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiEmissionAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.BusoshokuHakiInternalDestructionAbility;
import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiInfusionAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.entities.projectiles.doku.ChloroBallProjectile;
import xyz.pixelatedw.mineminenomi.entities.projectiles.gomu.GomuGomuNoElephantGunProjectile;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Game.cooldown reads 0 whenever an ability is refused and takes its set value only once a run
 * ends. That lets each test tell a refused use from a finished one.
 */
class GyukiAbilitiesTest {
    /**
     * JUnit 5 builds a new instance for every test method by default, so each test starts from its
     * own Game.
     */
    private final Game game = new Game();
    private final ServerWorld world = game.server.overworld();
    /**
     * Used only in the venom test, held in the main hand so that the second hit there is not
     * bare-handed.
     */
    private final Item fruit = ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai", "yokai_yokai_no_mi_model_gyuki"));

    /** A player who ate the Gyuki fruit, in the given morph (none when null), bare-handed. */
    private ServerPlayerEntity gyuki(String name, AbilityCore<?> morph) {
        ServerPlayerEntity player = game.eater(name, "gyuki");
        // Starts bare-handed so Venom Coating's poison applies to punches. The venom test later
        // puts the fruit in hand to show the contrast.
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // One use switches the morph on; a second use switches it off, which is how several tests
        // end the morph mid-run. Passing null leaves the eater in no morph, as
        // attacksNeedTheirGyukiMorphs needs.
        if (morph != null) ((Ability) Game.ability(player, morph)).use(player);
        return player;
    }

    /**
     * Places a plain player at height 64. The x and z given here are what the tests' range checks
     * compare, for example Near at 10 and Far at 25 for Suppression.
     */
    private ServerPlayerEntity at(String name, double x, double z) {
        ServerPlayerEntity player = game.player(name);
        player.func_70107_b(x, 64, z);
        return player;
    }

    /**
     * Resolves the Supplier that ModEffects fields provide at call time. A null result means the
     * entity lacks that effect, which the assertNull checks rely on.
     */
    private static EffectInstance effect(LivingEntity entity, java.util.function.Supplier<Effect> effect) {
        return entity.func_70660_b(effect.get());
    }

    @Test
    void ufoLaunchesAlongTheLookPoisoningTargetsOnceAndEndsOnLanding() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        ServerPlayerEntity near = at("Near", -2, 1), far = at("Far", 3, 0);
        GyukiUfoAbility ufo = Game.ability(user, GyukiUfoAbility.INSTANCE);
        // Facing is set to 90 so the launch runs along negative x: the first tick expects x -3 and
        // z 0. Near at (-2, 1) is poisoned, while Far at (3, 0), on the other side, is not.
        user.field_70177_z = 90;
        // The UFO ends only when this flag becomes true again after being false. It keeps running
        // through 40 ticks with the flag true, stays on for five ticks with it false, and stops in
        // the first tick after it is set back.
        user.func_230245_c_(true);

        ufo.use(user);
        game.tick(1);
        assertEquals(-3, user.func_213322_ci().field_72450_a, 1e-9);
        assertEquals(0, user.func_213322_ci().field_72449_c, 1e-9);
        // The poison instance on Near reads 2 and 40, with the duration allowed to drift by 1.
        assertEquals(2, effect(near, ModEffects.DOKU_POISON).func_76458_c());
        assertEquals(40, effect(near, ModEffects.DOKU_POISON).func_76459_b(), 1);
        assertNull(effect(far, ModEffects.DOKU_POISON));

        // Clearing Near's poison and running 39 more ticks without it coming back shows that a
        // launch poisons each target only once.
        near.func_195063_d(ModEffects.DOKU_POISON.get());
        game.tick(39);
        assertNull(effect(near, ModEffects.DOKU_POISON));
        assertTrue(ufo.isContinuous());
        user.func_230245_c_(false);
        // During these five ticks the ability keeps running and no cooldown is set, because the
        // cooldown only appears when the run ends.
        game.tick(5);
        assertTrue(ufo.isContinuous());
        assertEquals(0f, Game.cooldown(ufo));
        user.func_230245_c_(true);
        game.tick(1);
        assertFalse(ufo.isContinuous());
        assertEquals(300f, Game.cooldown(ufo));
    }

    @Test
    void ufoNeedsMomentumAndStopsOnceTheMorphEnds() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        GyukiUfoAbility ufo = Game.ability(user, GyukiUfoAbility.INSTANCE);
        // MOVEMENT_BLOCKED makes the use fail outright: nothing runs and the cooldown stays 0, so
        // the ability can be used again once the effect is gone.
        user.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 10, 0));
        ufo.use(user);
        game.tick(1);
        assertFalse(ufo.isContinuous());
        assertEquals(0f, Game.cooldown(ufo));

        user.func_195063_d(ModEffects.MOVEMENT_BLOCKED.get());
        ufo.use(user);
        game.tick(1);
        // Switching the morph off mid-flight ends the UFO on the next tick with the full 300
        // cooldown, even though the motion was zeroed just before.
        Game.ability(user, GyukiWalkPointAbility.INSTANCE).use(user);
        user.func_213317_d(Vector3d.field_186680_a);
        game.tick(1);
        assertFalse(ufo.isContinuous());
        assertEquals(300f, Game.cooldown(ufo));
        // Facing is left at its default here, and z reads 3, where the first test read x -3 with
        // facing 90.
        assertEquals(3, user.func_213322_ci().field_72449_c, 1e-9);
    }

    @Test
    void suppressionParalysesTargetsInRangeThatLackItAndCoolsByItsTime() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiLegPointAbility.INSTANCE);
        // Held already carries level 0 paralysis for 500 ticks before the use.
        ServerPlayerEntity near = at("Near", 10, 0), far = at("Far", 25, 0), held = at("Held", 0, -5);
        held.func_195064_c(new EffectInstance(ModEffects.PARALYSIS.get(), 500, 0));
        SuppressionAbility suppression = Game.ability(user, SuppressionAbility.INSTANCE);

        suppression.use(user);
        game.tick(1);
        // Near gains level 1, while Held keeps its own level 0, so targets that already have the
        // effect are skipped.
        assertEquals(1, effect(near, ModEffects.PARALYSIS).func_76458_c());
        assertNull(effect(far, ModEffects.PARALYSIS));
        assertEquals(0, effect(held, ModEffects.PARALYSIS).func_76458_c());
        // After 1 + 58 ticks it is still running, and the 60th tick ends it with 600. Both
        // cooldowns in these tests fit 300 plus 5 per tick held: 300 + 5 × 60 = 600 here, and 300
        // + 5 × 4 = 320 in the blocking test.
        game.tick(58);
        assertTrue(suppression.isContinuous());
        game.tick(1);
        assertFalse(suppression.isContinuous());
        assertEquals(600f, Game.cooldown(suppression));
    }

    @Test
    void suppressionIsStoppedByABlockingTargetUnlessItIsWeakerAndBelowHalf() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        ServerPlayerEntity guard = at("Guard", 5, 0);
        // Guard blocks while reading 9, and the ability runs on for three ticks. Raising Guard to
        // 11 stops it on the next tick.
        guard.setBlocking(true);
        guard.func_70606_j(9);
        SuppressionAbility suppression = Game.ability(user, SuppressionAbility.INSTANCE);

        suppression.use(user);
        game.tick(3);
        assertTrue(suppression.isContinuous());
        guard.func_70606_j(11);
        game.tick(1);
        assertFalse(suppression.isContinuous());
        assertEquals(320f, Game.cooldown(suppression));
    }

    @Test
    void venomCoatingPoisonsBareHandedHitsForItsHoldTime() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        ServerPlayerEntity target = at("Target", 1, 0), armed = at("Armed", -1, 0);
        VenomCoatingAbility venom = Game.ability(user, VenomCoatingAbility.INSTANCE);

        venom.use(user);
        // The overlay is on as soon as the coating starts, before any tick.
        assertTrue(venom.getComponent(ModAbilityKeys.SKIN_OVERLAY).get().isShown());
        user.func_71059_n(target);
        // A bare-handed hit leaves the target at 19 and adds a level 2 poison for 40 ticks.
        assertEquals(19f, target.func_110143_aJ());
        EffectInstance poison = effect(target, ModEffects.DOKU_POISON);
        assertEquals(40, poison.func_76459_b());
        assertEquals(2, poison.func_76458_c());

        // With the fruit held, the hit still leaves 19 but adds no poison, so only the poison
        // depends on an empty hand.
        user.func_184611_a(Hand.MAIN_HAND, new ItemStack(fruit));
        user.func_71059_n(armed);
        assertEquals(19f, armed.func_110143_aJ());
        assertNull(effect(armed, ModEffects.DOKU_POISON));

        // No ticks ran before this, so 599 + 1 makes the coating last exactly 600 ticks. It then
        // hides the overlay and sets 1000.
        game.tick(599);
        assertTrue(venom.isContinuous());
        game.tick(1);
        assertFalse(venom.isContinuous());
        assertFalse(venom.getComponent(ModAbilityKeys.SKIN_OVERLAY).get().isShown());
        assertEquals(1000f, Game.cooldown(venom));
    }

    @Test
    void venomCoatingHurtsDirectAttackersUnlessTheirHakiRunsAndEndsWithTheMorph() {
        // A plain player receives both abilities through Game.give instead of eating the fruit.
        ServerPlayerEntity user = game.player("Coated");
        Ability walk = Game.give(user, GyukiWalkPointAbility.INSTANCE);
        walk.use(user);
        VenomCoatingAbility venom = Game.give(user, VenomCoatingAbility.INSTANCE);
        venom.use(user);

        ServerPlayerEntity attacker = at("Attacker", 1, 0);
        // The attacker's hit leaves the attacker at 10 and the coated user at 19, with a level 2
        // poison on the user for 100 ticks.
        attacker.func_71059_n(user);
        assertEquals(10f, attacker.func_110143_aJ());
        assertEquals(19f, user.func_110143_aJ());
        assertEquals(100, effect(user, ModEffects.DOKU_POISON).func_76459_b());
        assertEquals(2, effect(user, ModEffects.DOKU_POISON).func_76458_c());

        // Each pass clears the user's poison and uses a new attacker. That way every haki is
        // checked on its own: the attacker stays at 20 and no poison is added.
        AbilityCore<?>[] hakis = {BusoshokuHakiInternalDestructionAbility.INSTANCE, HaoshokuHakiInfusionAbility.INSTANCE, BusoshokuHakiEmissionAbility.INSTANCE};
        for (AbilityCore<?> haki : hakis) {
            user.func_195063_d(ModEffects.DOKU_POISON.get());
            ServerPlayerEntity hakiUser = at("Haki", -1, 0);
            ((Ability) Game.give(hakiUser, haki)).use(hakiUser);
            hakiUser.func_71059_n(user);
            assertEquals(20f, hakiUser.func_110143_aJ(), haki.getName());
            assertNull(effect(user, ModEffects.DOKU_POISON), haki.getName());
        }

        // Switching the Walk Point morph off ends the coating on the next tick with the same 1000
        // cooldown as a full run.
        walk.use(user);
        game.tick(1);
        assertFalse(venom.isContinuous());
        assertFalse(venom.getComponent(ModAbilityKeys.SKIN_OVERLAY).get().isShown());
        assertEquals(1000f, Game.cooldown(venom));
    }

    @Test
    void poisonPelletsShootsSixVolleysTwoTicksApart() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        PoisonPelletsAbility pellets = Game.ability(user, PoisonPelletsAbility.INSTANCE);

        pellets.use(user);
        // The first volley is fired on tick 1 with one to four pellets.
        game.tick(1);
        int first = game.all(ChloroBallProjectile.class).size();
        assertTrue(first >= 1 && first <= 4, "" + first);
        // Volleys at ticks 1, 3, 5, 7, 9 and 11 make six. The ability is still running after 10
        // ticks and ends at 11, and at one to four pellets per volley the total lies between 6 and
        // 24.
        game.tick(9);
        assertTrue(pellets.isContinuous());
        game.tick(1);
        assertFalse(pellets.isContinuous());
        assertEquals(320f, Game.cooldown(pellets));
        List<ChloroBallProjectile> shot = game.all(ChloroBallProjectile.class);
        assertTrue(shot.size() >= 6 && shot.size() <= 24, "" + shot.size());
        for (ChloroBallProjectile pellet : shot) {
            assertEquals(2.0, pellet.func_213322_ci().func_72433_c(), 1e-6);
            assertSame(user, pellet.getThrower());
            assertFalse(pellet.isDemonForm());
        }
    }

    @Test
    void poisonPelletsStopsOnASecondUseOrALostMorph() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        PoisonPelletsAbility pellets = Game.ability(user, PoisonPelletsAbility.INSTANCE);
        pellets.use(user);
        game.tick(3);
        // A second use after three ticks stops the volleys at once. The count taken right after
        // stays the same through eight more ticks, and the cooldown is still the full 320.
        pellets.use(user);
        int shot = game.all(ChloroBallProjectile.class).size();
        game.tick(8);
        assertEquals(shot, game.all(ChloroBallProjectile.class).size());
        assertFalse(pellets.isContinuous());
        assertEquals(320f, Game.cooldown(pellets));

        ServerPlayerEntity other = gyuki("Other", GyukiWalkPointAbility.INSTANCE);
        PoisonPelletsAbility otherPellets = Game.ability(other, PoisonPelletsAbility.INSTANCE);
        otherPellets.use(other);
        // Switching the morph off before any tick stops Other's pellets before their first volley,
        // which the unchanged total shows.
        Game.ability(other, GyukiWalkPointAbility.INSTANCE).use(other);
        game.tick(1);
        assertFalse(otherPellets.isContinuous());
        assertEquals(320f, Game.cooldown(otherPellets));
        assertEquals(shot, game.all(ChloroBallProjectile.class).size());
    }

    @Test
    void gattlingShootsSixVolleysOfFiveWeakenedProjectiles() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiLegPointAbility.INSTANCE);
        GyukiGattlingAbility gattling = Game.ability(user, GyukiGattlingAbility.INSTANCE);
        // Collects every projectile seen across ticks without counting any twice.
        Set<GomuGomuNoElephantGunProjectile> shot = new HashSet<>();

        gattling.use(user);
        for (int tick = 1; tick <= 61; tick++) {
            game.tick(1);
            List<GomuGomuNoElephantGunProjectile> live = game.all(GomuGomuNoElephantGunProjectile.class);
            // Tick 13 is the second volley, so projectiles not yet in the set were fired this tick
            // and must move at 1.8.
            if (tick == 13)
                for (GomuGomuNoElephantGunProjectile p : live)
                    if (!shot.contains(p)) assertEquals(1.8, p.func_213322_ci().func_72433_c(), 1e-6);
            shot.addAll(live);
            // Volleys fall on ticks 1, 13, 25, 37, 49 and 61, five projectiles each. Integer
            // division gives the count: at tick 25, 25 / 12 + 1 = 3 volleys, so 15; at tick 61, 6
            // volleys, so 30.
            if (tick % 12 == 1) assertEquals((tick / 12 + 1) * 5, shot.size(), "tick " + tick);
            if (tick == 60) assertTrue(gattling.isContinuous());
        }
        // The ability was still running at tick 60 and has stopped after tick 61, the tick of the
        // last volley.
        assertFalse(gattling.isContinuous());
        assertEquals(340f, Game.cooldown(gattling));
        for (GomuGomuNoElephantGunProjectile p : shot) {
            assertEquals(7f, p.getDamage(), 1e-4);
            assertSame(GyukiGattlingAbility.INSTANCE, p.getCore());
        }
    }

    @Test
    void glareHitsTheFirstUnsilencedTargetInItsLineAndKnocksItBack() {
        ServerPlayerEntity user = gyuki("Gyuki", GyukiWalkPointAbility.INSTANCE);
        // Silenced at (0, 5) is first in the line but is ignored, and Victim at (1, 10) is hit.
        // Behind at (0, 20), past the first target, and Aside at (8, 8), off the line, both stay
        // untouched.
        ServerPlayerEntity silenced = at("Silenced", 0, 5), victim = at("Victim", 1, 10), behind = at("Behind", 0, 20), aside = at("Aside", 8, 8);
        // These two calls set 100 for the three unsilenced players, so the hit leaving Victim at
        // 40 can be seen, and Behind and Aside can be checked at 100.
        for (ServerPlayerEntity p : new ServerPlayerEntity[] {victim, behind, aside}) {
            p.func_110148_a(Attributes.field_233818_a_).func_111128_a(100);
            p.func_70606_j(100);
        }
        silenced.func_195064_c(new EffectInstance(ModEffects.SILENT.get(), 100, 0));
        GyukiGlareAbility glare = Game.ability(user, GyukiGlareAbility.INSTANCE);

        // The glare acts during use itself; no tick runs before the checks.
        glare.use(user);
        assertEquals(20f, silenced.func_110143_aJ());
        assertEquals(40f, victim.func_110143_aJ());
        assertTrue(((AbilityDamageSource) victim.func_189748_bU()).isInternal());
        assertEquals(100, effect(victim, ModEffects.BLEEDING).func_76459_b());
        // The push is the normalised (1, -1, 10) scaled by 4.5 on x and z, with y set to 0.1
        // instead of scaled.
        Vector3d push = new Vector3d(1, -1, 10).func_72432_b();
        assertEquals(push.field_72450_a * 4.5, victim.func_213322_ci().field_72450_a, 1e-9);
        assertEquals(0.1, victim.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(push.field_72449_c * 4.5, victim.func_213322_ci().field_72449_c, 1e-9);
        assertEquals(100f, behind.func_110143_aJ());
        assertEquals(100f, aside.func_110143_aJ());
        assertEquals(300f, Game.cooldown(glare));
    }

    @Test
    void attacksNeedTheirGyukiMorphs() {
        // Each row pairs an attack with whether the Leg Point morph allows it. Suppression,
        // Gattling and Glare are allowed; the UFO, Venom Coating and Poison Pellets are not.
        Object[][] rules = {{GyukiUfoAbility.INSTANCE, false}, {SuppressionAbility.INSTANCE, true}, {VenomCoatingAbility.INSTANCE, false},
                {PoisonPelletsAbility.INSTANCE, false}, {GyukiGattlingAbility.INSTANCE, true}, {GyukiGlareAbility.INSTANCE, true}};
        ServerPlayerEntity plain = gyuki("Plain", null), leg = gyuki("Leg", GyukiLegPointAbility.INSTANCE);
        for (Object[] rule : rules) {
            AbilityCore<?> core = (AbilityCore<?>) rule[0];
            Ability attack = (Ability) Game.ability(plain, core);
            // With no morph, every attack is refused with the forms message, does not run and sets
            // no cooldown.
            attack.use(plain);
            assertTrue(Game.lastMessage(plain).startsWith(core.getName() + " can only be used in one of these forms"), core.getName());
            assertFalse(attack.isContinuous());
            assertEquals(0f, Game.cooldown(attack));

            Ability inLeg = (Ability) Game.ability(leg, core);
            int before = leg.getMessages().size();
            inLeg.use(leg);
            // The same boolean drives both checks. Allowed rows expect no new message and either a
            // running ability or a cooldown; refused rows expect a message and neither.
            assertEquals(rule[1], leg.getMessages().size() == before, core.getName());
            assertEquals(rule[1], inLeg.isContinuous() || Game.cooldown(inLeg) > 0, core.getName());
        }
    }
}
