/*
 * Tests the Bokatsu fruit's abilities in a simulated game. It measures results as health lost from
 * a starting 500, effect durations and amplifiers, positions, cooldowns and stack counts. Each
 * test builds an eater and may press a morph ability and tick once. It then presses the ability
 * under test and advances ticks to the points where damage, cooldown or continuity change.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuGuardPointAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuWalkPointAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.IcyImbuingAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.IcyPresenceAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.SpectralSpeedAbility;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

import xyz.pixelatedw.mineminenomi.abilities.EffectImmunityAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

class BokatsuAbilitiesTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts with its own
     * Game.
     */
    private final Game game = new Game();

    /** A player who ate the Bokatsu fruit and, when a morph ability is given, pressed it. */
    private ServerPlayerEntity bokatsu(AbilityCore<?> morph) {
        ServerPlayerEntity player = game.eater("Bokatsu", "bokatsu");
        if (morph != null) {
            Game.ability(player, morph).use(player);
            // One tick after the press lets the morph take hold before later abilities check for
            // it.
            game.tick(1);
        }
        return player;
    }

    private static float lost(ServerPlayerEntity target) {
        // Assumes the target started at 500 health, so the result is the damage taken so far.
        return 500 - target.func_110143_aJ();
    }

    private static int stacks(Ability ability) {
        // Reads the current stack count from the ability's STACK component.
        return ability.getComponent(ModAbilityKeys.STACK).get().getStacks();
    }

    @Test
    void icyImbuingHitsHarderWithEachStackAndEndsWhenTheyRunOut() {
        ServerPlayerEntity user = bokatsu(BokatsuGuardPointAbility.INSTANCE);
        ServerPlayerEntity target = game.target("Target", 0, 64, 1);
        IcyImbuingAbility imbuing = Game.ability(user, IcyImbuingAbility.INSTANCE);
        imbuing.use(user);
        assertTrue(imbuing.isContinuous());

        float dealt = 0;
        // Damage rises by 5 with each stack used (5, 10, 15, 20), so the running total after four
        // hits is 50.
        for (float damage : new float[] {5, 10, 15, 20}) {
            // Both effects are removed before each hit, so the duration checks below see what this
            // hit applied: 100 ticks each.
            target.func_195063_d(ModEffects.SCALING_FROSTBITE.get());
            target.func_195063_d(ModEffects.FROZEN.get());
            user.func_71059_n(target);
            dealt += damage;
            assertEquals(dealt, lost(target), 1e-4);
            assertEquals(100, target.func_70660_b(ModEffects.SCALING_FROSTBITE.get()).func_76459_b());
            assertEquals(100, target.func_70660_b(ModEffects.FROZEN.get()).func_76459_b());
            game.tick(1);
        }
        // Four hits use all four stacks, so continuity has ended by now, the count is back at 4,
        // and the cooldown is 300.
        assertFalse(imbuing.isContinuous());
        assertEquals(4, stacks(imbuing));
        assertEquals(300f, Game.cooldown(imbuing));
    }

    @Test
    void icyImbuingNeedsTheGuardPointAndGivesNoFrostbiteWithoutStacks() {
        ServerPlayerEntity walker = bokatsu(BokatsuWalkPointAbility.INSTANCE);
        IcyImbuingAbility refused = Game.ability(walker, IcyImbuingAbility.INSTANCE);
        refused.use(walker);
        assertFalse(refused.isContinuous());
        // The actual message is passed as the failure text, so a different refusal shows up when
        // this check fails.
        assertTrue(Game.lastMessage(walker).startsWith("Icy Imbuing can only be used"), Game.lastMessage(walker));

        ServerPlayerEntity user = bokatsu(BokatsuGuardPointAbility.INSTANCE);
        ServerPlayerEntity target = game.target("Target", 0, 64, 1);
        IcyImbuingAbility imbuing = Game.ability(user, IcyImbuingAbility.INSTANCE);
        imbuing.use(user);
        // Four hits in one tick: 5 + 10 + 15 + 20 = 50.
        for (int i = 0; i < 4; i++) user.func_71059_n(target);
        assertEquals(50, lost(target), 1e-4);
        target.func_195063_d(ModEffects.SCALING_FROSTBITE.get());
        target.func_195063_d(ModEffects.FROZEN.get());

        // A fifth hit in the same tick, before continuity ends: no stack left.
        user.func_71059_n(target);
        // With no stack left, the hit still deals 5 and applies Frozen but not Scaling Frostbite.
        // Stacks read 0 until the next tick refills them to 4.
        assertEquals(55, lost(target), 1e-4);
        assertFalse(target.func_70644_a(ModEffects.SCALING_FROSTBITE.get()));
        assertTrue(target.func_70644_a(ModEffects.FROZEN.get()));
        assertEquals(0, stacks(imbuing));
        game.tick(1);
        assertEquals(4, stacks(imbuing));
    }

    @Test
    void icyPresencePulsesWithGrowingRangeAndDamage() {
        ServerPlayerEntity user = bokatsu(BokatsuWalkPointAbility.INSTANCE);
        // Targets at distances 5, 15, 45 and 60 from the user at the origin show how far each
        // pulse reaches.
        ServerPlayerEntity near = game.target("Near", 0, 64, 5), mid = game.target("Mid", 15, 64, 0), far = game.target("Far", 0, 64, -45), out = game.target("Out", 60, 64, 0);
        IcyPresenceAbility presence = Game.ability(user, IcyPresenceAbility.INSTANCE);
        presence.use(user);

        game.tick(1);
        // The first pulse deals 6 and reaches only Near at 5 blocks. Mid at 15 is still out of
        // range, and Near's frostbite amplifier is 9.
        assertEquals(6, lost(near), 1e-4);
        assertEquals(0, lost(mid), 1e-4);
        assertEquals(9, near.func_70660_b(ModEffects.FROSTBITE.get()).func_76458_c());
        // Pulses are 20 ticks apart, so nothing lands in the next 19 ticks. The second pulse, on
        // tick 21, deals 12 and now also reaches Mid.
        game.tick(19);
        assertEquals(6, lost(near), 1e-4);
        game.tick(1);
        assertEquals(18, lost(near), 1e-4);
        assertEquals(12, lost(mid), 1e-4);
        game.tick(60);
        // After 81 ticks five pulses have fired, each 6 stronger than the last. Near took all five
        // for 90, Mid the last four, Far at 45 only the fifth for 30, and Out at 60 none.
        assertEquals(6 + 12 + 18 + 24 + 30, lost(near), 1e-4);
        assertEquals(12 + 18 + 24 + 30, lost(mid), 1e-4);
        assertEquals(30, lost(far), 1e-4);
        assertEquals(0, lost(out), 1e-4);
        // The frostbite amplifier grows by 10 for each pulse received: 9 after one pulse, 49 after
        // five.
        assertEquals(49, near.func_70660_b(ModEffects.FROSTBITE.get()).func_76458_c());
        assertEquals(9, far.func_70660_b(ModEffects.FROSTBITE.get()).func_76458_c());
        assertFalse(out.func_70644_a(ModEffects.FROSTBITE.get()));
        // No cooldown after the fifth pulse. By tick 100 the ability has finished with a cooldown
        // of 500, and no sixth pulse landed.
        assertEquals(0f, Game.cooldown(presence));

        game.tick(19);
        assertEquals(500f, Game.cooldown(presence));
        assertEquals(90, lost(near), 1e-4);
    }

    @Test
    void icyPresenceStopsOnASecondPressAndStartsSmallAgain() {
        ServerPlayerEntity user = bokatsu(BokatsuGuardPointAbility.INSTANCE);
        ServerPlayerEntity near = game.target("Near", 0, 64, 5), mid = game.target("Mid", 0, 64, 15);
        IcyPresenceAbility presence = Game.ability(user, IcyPresenceAbility.INSTANCE);
        presence.use(user);
        // 21 ticks give two pulses, 6 + 12 = 18. Pressing again ends the ability at once with the
        // full 500 cooldown, and Near takes no more damage.
        game.tick(21);
        assertEquals(18, lost(near), 1e-4);
        presence.use(user);
        assertEquals(500f, Game.cooldown(presence));
        game.tick(40);
        assertEquals(18, lost(near), 1e-4);

        // After 40 + 460 = 500 ticks the cooldown has run out. A new press starts over at the
        // first pulse: Near takes another 6, and Mid stays at the 12 from the first run, so range
        // and damage have reset.
        game.tick(460);
        presence.use(user);
        game.tick(1);
        assertEquals(18 + 6, lost(near), 1e-4);
        assertEquals(12, lost(mid), 1e-4);
    }

    @Test
    void icyPresenceHurtsOnlyTargetsFrostbittenOrFrozen() {
        // A passive whose only immunity is to Frostbite, given to both targets.
        AbilityCore<EffectImmunityAbility> coldProof = new AbilityCore.Builder<EffectImmunityAbility>("Cold Proof", AbilityCategory.DEVIL_FRUITS, AbilityType.PASSIVE,
                core -> new EffectImmunityAbility(core, new EffectImmunityAbility.ImmunityInfo().addImmunityEffects(ModEffects.FROSTBITE))).build();
        ServerPlayerEntity user = bokatsu(BokatsuWalkPointAbility.INSTANCE);
        ServerPlayerEntity immune = game.target("Immune", 0, 64, 3), frozen = game.target("Frozen", 0, 64, -3);
        AbilityDataCapability.get(immune).unlockAbility(coldProof);
        AbilityDataCapability.get(frozen).unlockAbility(coldProof);
        // Frozen is applied by hand for 100 ticks, so this target qualifies even though frostbite
        // cannot reach it.
        frozen.func_195064_c(new EffectInstance(ModEffects.FROZEN.get(), 100));

        Game.ability(user, IcyPresenceAbility.INSTANCE).use(user);
        game.tick(1);
        assertFalse(immune.func_70644_a(ModEffects.FROSTBITE.get()));
        assertEquals(0, lost(immune), 1e-4);
        // The immune target gets no frostbite and takes no damage, while the frozen one still
        // takes the first pulse's 6.
        assertEquals(6, lost(frozen), 1e-4);
    }

    @Test
    void spectralSpeedDashesHitsOnceAndCoolsDownByItsRun() {
        ServerPlayerEntity user = bokatsu(BokatsuWalkPointAbility.INSTANCE);
        // The 30 set here matches the 30 degrees used in speed: the dash keeps y at 64 while z
        // advances 1.8 × cos 30, about 1.559, per tick.
        user.field_70125_A = 30;
        ServerPlayerEntity target = game.target("Target", 0, 64, 10), aside = game.target("Aside", 3, 64, 10);
        SpectralSpeedAbility dash = Game.ability(user, SpectralSpeedAbility.INSTANCE);
        double step = user.func_110148_a(ModAttributes.STEP_HEIGHT.get()).func_111126_e();
        double speed = 1.8 * Math.cos(Math.toRadians(30));

        dash.use(user);
        // The dash raises step height by 2 while it runs, and it is back to the original value
        // once the dash ends.
        assertEquals(step + 2, user.func_110148_a(ModAttributes.STEP_HEIGHT.get()).func_111126_e(), 1e-9);
        game.tick(7);
        // After 7 ticks z is 7 × 1.559, about 10.9, which is past the target at z 10. The target
        // takes 35 once, and Aside, 3 blocks off along x, is untouched.
        assertEquals(7 * speed, user.func_226281_cx_(), 1e-6);
        assertEquals(64, user.func_226278_cu_(), 1e-9);
        assertEquals(35, lost(target), 1e-4);
        assertEquals(0, lost(aside), 1e-4);
        // The hit applies amplifier 3 of the effect in field_76421_d plus Scaling Frostbite. It
        // pushes the target along z at 1.25 times the dash speed, about 1.949, with 0.2 upward.
        assertEquals(3, target.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertTrue(target.func_70644_a(ModEffects.SCALING_FROSTBITE.get()));
        Vector3d push = target.func_213322_ci();
        assertEquals(speed * 1.25, push.field_72449_c, 1e-6);
        assertEquals(0.2, push.field_72448_b, 1e-9);

        game.tick(73);
        assertFalse(dash.isContinuous());
        // The dash runs 80 ticks in all and reaches 80 × 1.559, about 124.7, without hitting
        // again. After a full run the cooldown is 280.
        assertEquals(80 * speed, user.func_226281_cx_(), 1e-6);
        assertEquals(35, lost(target), 1e-4);
        assertEquals(step, user.func_110148_a(ModAttributes.STEP_HEIGHT.get()).func_111126_e(), 1e-9);
        assertEquals(280f, Game.cooldown(dash));
    }

    @Test
    void spectralSpeedStopsOnASecondPressAndEachDashHitsAnew() {
        ServerPlayerEntity user = bokatsu(BokatsuGuardPointAbility.INSTANCE);
        ServerPlayerEntity target = game.target("Target", 0, 64, 0.5);
        SpectralSpeedAbility dash = Game.ability(user, SpectralSpeedAbility.INSTANCE);
        dash.use(user);
        game.tick(1);
        dash.use(user);
        assertFalse(dash.isContinuous());
        // Stopped after 1 tick, the cooldown is 201, against 280 after 80 ticks, so both match 200
        // plus the ticks the dash ran.
        assertEquals(201f, Game.cooldown(dash));
        assertEquals(35, lost(target), 1e-4);

        game.tick(201);
        // Moving the user back to the origin puts the second dash beside the target again; it hits
        // anew for a second 35, 70 in total.
        user.func_70107_b(0, 64, 0);
        dash.use(user);
        game.tick(1);
        assertEquals(70, lost(target), 1e-4);
    }

    @Test
    void spectralSpeedNeedsAMorphAndMomentum() {
        ServerPlayerEntity plain = bokatsu(null);
        SpectralSpeedAbility unmorphed = Game.ability(plain, SpectralSpeedAbility.INSTANCE);
        unmorphed.use(plain);
        assertFalse(unmorphed.isContinuous());
        // Without a morph the press is refused with exactly one message, and the dash never
        // starts.
        assertEquals(1, plain.getMessages().size());

        ServerPlayerEntity user = bokatsu(BokatsuWalkPointAbility.INSTANCE);
        // With movement blocked, the dash refuses to start: the user stays at z 0, no cooldown
        // begins, and exactly one message is sent.
        user.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 100));
        SpectralSpeedAbility dash = Game.ability(user, SpectralSpeedAbility.INSTANCE);
        dash.use(user);
        assertFalse(dash.isContinuous());
        assertEquals(0, user.func_226281_cx_(), 1e-9);
        assertEquals(0f, Game.cooldown(dash));
        assertEquals(1, user.getMessages().size());
    }
}
