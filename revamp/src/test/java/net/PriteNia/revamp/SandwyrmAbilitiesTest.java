/*
 * Exercises the Sandwyrm abilities on a player from game.eater. It covers Great Drill's leap and
 * landing blast, Consume's grab, pull, hold and bite, and Inhale's catch and launch. It also
 * covers the need for the Tunnel Point morph and SandwyrmHelper.isTunneling. Most tests first call
 * morphed(). Targets come from game.target on the z axis in front of the user and start at 500
 * health, which the damage checks subtract from.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.abilities.yokaisandwyrm.ConsumeAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.GreatDrillAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.InhaleAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmHelper;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmTunnelPointAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.TunnelingAbility;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModI18n;
import xyz.pixelatedw.mineminenomi.init.ModValues;

class SandwyrmAbilitiesTest {
    private final Game game = new Game();

    /** A player who ate the Sandwyrm fruit, standing at the origin and facing +z. */
    private ServerPlayerEntity eater() {
        return game.eater("Wyrm", "sandwyrm");
    }

    /**
     * Uses Tunnel Point and runs one tick before returning, so the attacks below are tried on a
     * morphed user.
     */
    private ServerPlayerEntity morphed() {
        ServerPlayerEntity player = eater();
        Game.ability(player, SandwyrmTunnelPointAbility.INSTANCE).use(player);
        game.tick(1);
        return player;
    }

    @Test
    void greatDrillLeapsForwardAndExplodesOnLanding() {
        ServerPlayerEntity user = morphed();
        // Yaw -90 faces +x, toward near at x 10 and far at x 20, so the leap's motion is (1.0,
        // 2.5, 0).
        user.field_70177_z = -90f;
        ServerPlayerEntity near = game.target("Near", 10, 64, 0), far = game.target("Far", 20, 64, 0);
        GreatDrillAbility drill = Game.ability(user, GreatDrillAbility.INSTANCE);
        List<ExplosionAbility> explosions = ExplosionAbility.getHistory();
        // The history size is taken before use; comparing after the airborne ticks shows that no
        // blast goes off in the air and no cooldown starts yet.
        int before = explosions.size();

        drill.use(user);
        Vector3d motion = user.func_213322_ci();
        assertEquals(1.0, motion.field_72450_a, 1e-9);
        assertEquals(2.5, motion.field_72448_b, 1e-9);
        assertEquals(0.0, motion.field_72449_c, 1e-9);
        game.tick(3);
        assertEquals(before, explosions.size());
        assertEquals(0f, Game.cooldown(drill));

        // func_230245_c_(true) puts the user on the ground. The next tick is expected to set off
        // one explosion with the user as source, size 25, 75 static damage and y 64, then start
        // the 300 cooldown.
        user.func_230245_c_(true);
        game.tick(1);
        ExplosionAbility boom = explosions.get(explosions.size() - 1);
        assertSame(user, boom.getSource());
        assertEquals(25f, boom.getSize());
        assertEquals(75f, boom.getStaticDamage());
        assertEquals(64.0, boom.getY());
        // near: 500 - 75 - 40 = 385; far, 20 blocks off, loses only the 75 static damage, leaving
        // 425.
        assertEquals(500 - 75 - 40, near.func_110143_aJ(), 1e-3);
        assertEquals(500 - 75, far.func_110143_aJ(), 1e-3);
        assertEquals(300f, Game.cooldown(drill));
    }

    @Test
    void consumeGrabsTheNearestPullsHoldsAndBites() {
        ServerPlayerEntity user = morphed();
        // prey at z 4 is nearer than other at z 5, so prey is the one grabbed.
        ServerPlayerEntity prey = game.target("Prey", 0, 64, 4), other = game.target("Other", 0, 64, 5);
        ConsumeAbility consume = Game.ability(user, ConsumeAbility.INSTANCE);

        consume.use(user);
        game.tick(2);
        // Two ticks in, prey has gone from z 4 to 2, one block a tick, and other has not moved.
        assertEquals(2.0, prey.func_226281_cx_(), 1e-9);
        assertEquals(5.0, other.func_226281_cx_(), 1e-9);
        game.tick(59);
        // By tick 61 prey is at the user's z 0 and grabbed, and the user cannot move; there is no
        // damage or cooldown yet.
        assertEquals(0.0, prey.func_226281_cx_(), 1e-9);
        assertTrue(prey.func_70644_a(ModEffects.GRABBED.get()));
        assertTrue(user.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        assertEquals(500f, prey.func_110143_aJ());
        assertEquals(0f, Game.cooldown(consume));

        game.tick(1);
        // Tick 62 is the bite: 50 damage (500 to 450), six effects of 200 ticks, other unharmed,
        // and the 500 cooldown.
        assertEquals(450f, prey.func_110143_aJ(), 1e-3);
        for (Effect effect : Arrays.asList(ModEffects.DIZZY.get(), Effects.field_76431_k, ModEffects.BLEEDING.get(),
                Effects.field_76419_f, Effects.field_76437_t, Effects.field_76421_d))
            assertEquals(200 - 1, prey.func_70660_b(effect).func_76459_b(), effect.toString()); // the prey's own tick ran one down
        assertEquals(500f, other.func_110143_aJ());
        assertEquals(500f, Game.cooldown(consume));
        prey.func_70107_b(0, 64, 9);
        game.tick(3);
        // Three ticks after being moved to z 9, prey is still there, so the bite released it.
        assertEquals(9.0, prey.func_226281_cx_(), 1e-9);
    }

    @Test
    void consumeNeedsAnEmptyHandAndAfterAMissGrabsWhatTheUserHits() {
        ServerPlayerEntity user = morphed();
        ServerPlayerEntity prey = game.target("Prey", 0, 64, 6);
        ConsumeAbility consume = Game.ability(user, ConsumeAbility.INSTANCE);

        // Any item in the main hand makes the use fail with a message and no cooldown.
        user.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai", "yokai_yokai_no_mi_model_gyuki"))));
        consume.use(user);
        assertEquals("You need an empty hand to use Consume", Game.lastMessage(user));
        assertEquals(0f, Game.cooldown(consume));

        user.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        consume.use(user);
        // With an empty hand the use starts, and a 10 cooldown is shown while it keeps running.
        assertEquals(10f, Game.cooldown(consume));
        assertTrue(consume.isContinuous());
        game.tick(10);
        // Prey at z 6 is not pulled in 10 ticks, so the first grab missed it; the user's melee hit
        // then grabs it to z 0 without damage.
        assertEquals(6.0, prey.func_226281_cx_(), 1e-9);
        user.func_71059_n(prey);
        assertEquals(500f, prey.func_110143_aJ(), 1e-3);
        assertEquals(0.0, prey.func_226281_cx_(), 1e-9);
        game.tick(61);
        // 61 ticks after the hit the bite lands for 50, and the cooldown becomes the full 500.
        assertEquals(450f, prey.func_110143_aJ(), 1e-3);
        assertEquals(500f, Game.cooldown(consume));
    }

    @Test
    void consumeCostsItsFullCooldownWhenTheWindowEndsOrASecondPressLetsGo() {
        ServerPlayerEntity user = morphed();
        ServerPlayerEntity prey = game.target("Prey", 0, 64, 6);
        ConsumeAbility consume = Game.ability(user, ConsumeAbility.INSTANCE);

        consume.use(user);
        // With nothing caught for 200 ticks, the ability ends itself at the full 500 cooldown.
        game.tick(200);
        assertFalse(consume.isContinuous());
        assertEquals(500f, Game.cooldown(consume));

        game.tick(500);
        prey.func_70107_b(0, 64, 5);
        consume.use(user);
        game.tick(1);
        // A second use one tick after the first lets go: full 500 cooldown, and no bite in the
        // following 63 ticks.
        consume.use(user);
        assertEquals(500f, Game.cooldown(consume));
        game.tick(63);
        assertEquals(500f, prey.func_110143_aJ(), 1e-3);
    }

    @Test
    void consumeTargetKilledDuringTheHoldGetsNoDebuffs() {
        ServerPlayerEntity user = morphed();
        ServerPlayerEntity prey = game.target("Prey", 0, 64, 3);
        ConsumeAbility consume = Game.ability(user, ConsumeAbility.INSTANCE);
        consume.use(user);
        game.tick(10);
        // At 1 health, one hit from another player kills the held prey; the next tick applies no
        // bleeding, but the 500 cooldown is still charged.
        prey.func_70606_j(1);
        game.player("Killer").func_71059_n(prey);
        game.tick(1);
        assertFalse(prey.func_70644_a(ModEffects.BLEEDING.get()));
        assertEquals(500f, Game.cooldown(consume));
    }

    @Test
    void inhaleCatchesEnemiesAtTheAimedPointThenHitsAndLaunchesThem() {
        ServerPlayerEntity user = morphed();
        Game.stats(user).setFaction(ModValues.PIRATE);
        // The marine enemy at z 4 should be caught; the ally at x 1.5, z 5 shares the user's
        // pirate faction and is skipped.
        ServerPlayerEntity enemy = game.target("Enemy", 0, 64, 4), ally = game.target("Ally", 1.5, 64, 5);
        Game.stats(enemy).setFaction(ModValues.MARINE);
        Game.stats(ally).setFaction(ModValues.PIRATE);
        InhaleAbility inhale = Game.ability(user, InhaleAbility.INSTANCE);

        inhale.use(user);
        game.tick(1);
        // A caught enemy gets amplifier 5 of field_76421_d and is movement-blocked; the ally gets
        // neither.
        assertEquals(5, enemy.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertTrue(enemy.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        assertFalse(ally.func_70644_a(Effects.field_76421_d));
        game.tick(18);
        // A second use after 19 ticks ends the ability; damage and launch wait for the next tick.
        inhale.use(user);
        assertFalse(inhale.isContinuous());
        assertEquals(500f, enemy.func_110143_aJ());
        // Motion is kept here so the launch is measured as the change over that one tick.
        Vector3d held = enemy.func_213322_ci();

        game.tick(1);
        // The release tick deals 30 (500 to 470), adds (0, 0.2, 3.0) to motion along +z, spares
        // the ally and starts the 440 cooldown.
        assertEquals(470f, enemy.func_110143_aJ(), 1e-3);
        Vector3d launch = enemy.func_213322_ci().func_178788_d(held);
        assertEquals(0.0, launch.field_72450_a, 1e-9);
        assertEquals(0.2, launch.field_72448_b, 1e-9);
        assertEquals(3.0, launch.field_72449_c, 1e-9);
        assertEquals(500f, ally.func_110143_aJ());
        assertEquals(440f, Game.cooldown(inhale));
    }

    @Test
    void inhaleCoolsDownWhenItCatchesNothing() {
        ServerPlayerEntity user = morphed();
        Game.stats(user).setFaction(ModValues.PIRATE);
        // The ally at z 4 is skipped, and the enemy at z 12 is too far to be caught.
        ServerPlayerEntity ally = game.target("Ally", 0, 64, 4), enemy = game.target("Enemy", 0, 64, 12);
        Game.stats(ally).setFaction(ModValues.PIRATE);
        InhaleAbility inhale = Game.ability(user, InhaleAbility.INSTANCE);

        inhale.use(user);
        // Having caught nothing, the ability runs until tick 200 and only then charges 440.
        game.tick(199);
        assertEquals(0f, Game.cooldown(inhale));
        game.tick(1);
        assertEquals(440f, Game.cooldown(inhale));
        assertFalse(enemy.func_70644_a(Effects.field_76421_d));
        assertEquals(500f, enemy.func_110143_aJ());
    }

    @Test
    void attacksNeedTheTunnelPointMorph() {
        ServerPlayerEntity user = eater();
        game.target("Prey", 0, 64, 3);
        // Without the morph, each attack must fail on use: not running, no cooldown, one new
        // message each, and the user never moves.
        for (AbilityCore<? extends Ability> core : Arrays.<AbilityCore<? extends Ability>>asList(GreatDrillAbility.INSTANCE, ConsumeAbility.INSTANCE, InhaleAbility.INSTANCE)) {
            Ability attack = Game.ability(user, core);
            int messages = user.getMessages().size();
            attack.use(user);
            game.tick(1);
            assertFalse(attack.isContinuous(), core.getName());
            assertEquals(0f, Game.cooldown(attack), core.getName());
            assertEquals(messages + 1, user.getMessages().size(), core.getName());
        }
        assertEquals(Vector3d.field_186680_a, user.func_213322_ci());
    }

    @Test
    void isTunnelingOnlyWhileTunnelingRunsUnderground() {
        ServerPlayerEntity user = eater();
        GreatDrillAbility drill = Game.ability(user, GreatDrillAbility.INSTANCE);
        TunnelingAbility tunneling = Game.ability(user, TunnelingAbility.INSTANCE);

        // Before Tunneling is used, the check fails with the single missing-dependency message
        // naming Great Drill and Tunneling.
        AbilityUseResult result = SandwyrmHelper.isTunneling(user, drill);
        assertTrue(result.isFail());
        TranslationTextComponent message = (TranslationTextComponent) result.getMessage();
        assertEquals(ModI18n.ABILITY_MESSAGE_MISSING_DEPENDENCY_SINGLE, message.func_150268_i());
        assertArrayEquals(new Object[] {"Great Drill", "Tunneling"}, message.func_150271_j());

        tunneling.use(user);
        // Tunneling running is not enough: the user must also be inside an opaque block, and a
        // second use switches Tunneling off again.
        assertTrue(SandwyrmHelper.isTunneling(user, drill).isFail());
        user.setInsideOpaqueBlock(true);
        assertFalse(SandwyrmHelper.isTunneling(user, drill).isFail());
        tunneling.use(user);
        assertTrue(SandwyrmHelper.isTunneling(user, drill).isFail());

        ServerPlayerEntity plain = game.player("Plain");
        plain.setInsideOpaqueBlock(true);
        // A player without the fruit fails even inside a block.
        assertTrue(SandwyrmHelper.isTunneling(plain, drill).isFail());
    }
}
