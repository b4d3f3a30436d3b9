/*
 * Exercises the Itsumade fruit's abilities: the Fly Point and Assault Point flight rules, Inferno
 * Dive, Talon Grab, Hurricane, and Rage Beam with its projectile. Most tests start from falcon,
 * which uses Fly Point before any attack, since Inferno Dive is refused outside that form. Targets
 * come from game.target and time moves through game.tick. Blasts are found in the ExplosionAbility
 * history through explosionsBy, and motion is compared component by component with assertMotion.
 * Targets from game.target start at 500, as the untouched ones in the Rage Beam tests show.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.abilities.yokaiitsumade.HurricaneAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.InfernoDiveAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeAssaultPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeFlyPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.RageBeamAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.TalonGrabAbility;
import net.PriteNia.revamp.entities.projectiles.itsumade.RageBeamProjectile;
import net.PriteNia.revamp.init.YokaiParticleEffects;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.entities.TornadoEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

class ItsumadeAbilitiesTest {
    /**
     * Game is new for every test. The ExplosionAbility history and the particle counter are
     * reached statically and so carry across tests, which is why explosionsBy filters by source
     * and the Rage Beam test counts from a baseline.
     */
    private final Game game = new Game();
    /**
     * Used only to spawn the Rage Beam projectile built by hand.
     */
    private final ServerWorld world = game.server.overworld();

    /** An eater in the Fly Point morph. */
    private ServerPlayerEntity falcon(String name) {
        ServerPlayerEntity player = game.eater(name, "itsumade");
        // One use switches Fly Point on; using it again, as the Talon Grab test does, switches it
        // off.
        Game.ability(player, ItsumadeFlyPointAbility.INSTANCE).use(player);
        return player;
    }

    private static List<ExplosionAbility> explosionsBy(Entity source) {
        // Compares sources by identity, so only blasts caused by this entity count, whatever else
        // is in the history.
        return ExplosionAbility.getHistory().stream().filter(e -> e.getSource() == source).collect(Collectors.toList());
    }

    private static void assertMotion(double x, double y, double z, Entity entity) {
        Vector3d m = entity.func_213322_ci();
        // Checks all three components together, each within 1e-6.
        assertArrayEquals(new double[] {x, y, z}, new double[] {m.field_72450_a, m.field_72448_b, m.field_72449_c}, 1e-6);
    }

    @Test
    void flightFollowsTheFormAndSprintAndLiftsTheFlyPointNearTheGround() {
        ServerPlayerEntity bird = game.eater("Bird", "itsumade");
        // Starts at height 1 so the lift Fly Point gives near the ground shows in the first
        // reading.
        bird.func_70107_b(0, 1, 0);
        Game.ability(bird, ItsumadeFlyPointAbility.INSTANCE).use(bird);
        assertTrue(((IPlayerAbilities) bird.field_71075_bZ).hasCustomFlight());
        assertTrue(bird.field_71075_bZ.field_75101_c);
        // Flying is forced on by the first tick, not by the use itself.
        game.tick(1);
        assertTrue(bird.field_71075_bZ.field_75100_b);
        game.tick(3);
        assertMotion(0, 0.25, 0.012, bird); // 3 x 0.004 along the look, lifted 1.5 above the floor

        // At height 64 there is no lift, and 200 ticks of sprinting let the forward speed settle
        // at 0.95.
        bird.func_70107_b(0, 64, 0);
        bird.func_70031_b(true);
        game.tick(200);
        assertMotion(0, 0, 0.95, bird);
        // Fatigue at amplifier 1 halves it: 0.95 / 2 = 0.475.
        bird.func_195064_c(new EffectInstance(ModEffects.FATIGUE_EFFECT.get(), 100, 1));
        game.tick(1);
        assertMotion(0, 0, 0.475, bird);
        // Talon Grab adds a flat 1.0 on top of the fatigued speed, 0.475 + 1 = 1.475, and sets the
        // field read next to 0.7. The second use ends it.
        Game.ability(bird, TalonGrabAbility.INSTANCE).use(bird);
        game.tick(1);
        assertMotion(0, 0, 1.475, bird);
        assertEquals(0.7f, bird.field_191988_bg);
        Game.ability(bird, TalonGrabAbility.INSTANCE).use(bird);

        // Assault Point replaces Fly Point but keeps custom flight.
        Game.ability(bird, ItsumadeAssaultPointAbility.INSTANCE).use(bird);
        assertFalse(Game.ability(bird, ItsumadeFlyPointAbility.INSTANCE).isContinuous());
        assertTrue(((IPlayerAbilities) bird.field_71075_bZ).hasCustomFlight());
        bird.func_70107_b(0, 1, 0);
        game.tick(1);
        assertFalse(bird.field_71075_bZ.field_75100_b); // the assault form does not force flying
        bird.field_71075_bZ.field_75100_b = true;
        game.tick(2);
        assertMotion(0, 0, 0.01, bird); // 2 x 0.005 sprinting, no lift

        // Using Assault Point again switches it off and clears custom flight and both flight
        // flags.
        Game.ability(bird, ItsumadeAssaultPointAbility.INSTANCE).use(bird);
        assertFalse(((IPlayerAbilities) bird.field_71075_bZ).hasCustomFlight());
        assertFalse(bird.field_71075_bZ.field_75101_c);
        assertFalse(bird.field_71075_bZ.field_75100_b);
    }

    @Test
    void infernoDiveRamsTheFirstTargetAndExplodesAtTheUser() {
        ServerPlayerEntity diver = falcon("Diver");
        ServerPlayerEntity foe = game.target("Foe", 0, 64, 8);
        InfernoDiveAbility dive = Game.ability(diver, InfernoDiveAbility.INSTANCE);
        // Diver and Foe share x 2 and height 70 and are eight apart along z, so Foe lies straight
        // ahead.
        diver.func_70107_b(2, 70, -3);
        foe.func_70107_b(2, 70, 5);

        dive.use(diver);
        game.tick(1);
        // After one tick the diver moves at 1.6 along z and has already hit Foe, from 500 down to
        // 400. The source is unavoidable and fire, and the dive stops on that hit.
        assertMotion(0, 0, 1.6, diver);
        assertEquals(400f, foe.func_110143_aJ());
        AbilityDamageSource source = (AbilityDamageSource) foe.func_189748_bU();
        assertSame(InfernoDiveAbility.INSTANCE, source.getAbilityCore());
        assertTrue(source.isUnavoidable() && source.func_76347_k());
        assertTrue(foe.func_70027_ad());
        assertFalse(dive.isContinuous());

        // The blast sits at Diver's placed coordinates (2, 70, -3), not at Foe, with size 28 and
        // static damage 40. It hurts no entities but leaves fire.
        ExplosionAbility blast = explosionsBy(diver).get(0);
        assertArrayEquals(new double[] {2, 70, -3, 28, 40}, new double[] {blast.getX(), blast.getY(), blast.getZ(), blast.getSize(), blast.getStaticDamage()});
        assertFalse(blast.canDamageEntities());
        assertTrue(blast.hasFireAfterExplosion());
        assertEquals(1800f, Game.cooldown(dive));
    }

    @Test
    void infernoDiveNeedsTheMorphAndMomentumTimesOutAndHitsAgainOnTheNextDive() {
        ServerPlayerEntity walker = game.eater("Walker", "itsumade");
        // Without Fly Point the dive is refused with the forms message and does not run.
        Game.ability(walker, InfernoDiveAbility.INSTANCE).use(walker);
        game.tick(1);
        assertFalse(Game.ability(walker, InfernoDiveAbility.INSTANCE).isContinuous());
        assertTrue(Game.lastMessage(walker).startsWith("Inferno Dive can only be used in one of these forms"));
        // Moved far off so it cannot be among the targets of the later dives.
        walker.func_70107_b(500, 64, 500);

        ServerPlayerEntity diver = falcon("Diver");
        InfernoDiveAbility dive = Game.ability(diver, InfernoDiveAbility.INSTANCE);
        // MOVEMENT_BLOCKED gives a refusal message, and the five ticks let the effect run out
        // before the next use.
        diver.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 0));
        dive.use(diver);
        assertEquals("You cannot move to use Inferno Dive", Game.lastMessage(diver));
        game.tick(5);

        dive.use(diver);
        // With nothing in reach, the dive runs 59 ticks without exploding and ends at the 60th
        // with exactly one blast, so a timeout still explodes.
        game.tick(59);
        assertTrue(dive.isContinuous());
        assertTrue(explosionsBy(diver).isEmpty());
        game.tick(1);
        assertFalse(dive.isContinuous());
        assertEquals(1, explosionsBy(diver).size());

        ServerPlayerEntity a = game.target("A", 0, 64, 3), b = game.target("B", 0, 64, 6);
        // Waiting 1800 ticks clears the cooldown before each new dive.
        game.tick(1800);
        dive.use(diver);
        game.tick(1);
        assertEquals(400f, a.func_110143_aJ()); // both in range in the same tick
        assertEquals(400f, b.func_110143_aJ());
        game.tick(1800);
        dive.use(diver);
        game.tick(1);
        // A second dive hits A again, down another 100. The history now holds three blasts: the
        // timeout and one per dive.
        assertEquals(300f, a.func_110143_aJ());
        assertEquals(3, explosionsBy(diver).size());
    }

    @Test
    void talonGrabCarriesTheNearestTargetAndReleasesItAtTheEnd() {
        ServerPlayerEntity hawk = game.player("Hawk");
        Game.give(hawk, ItsumadeFlyPointAbility.INSTANCE).use(hawk);
        TalonGrabAbility talon = Game.give(hawk, TalonGrabAbility.INSTANCE);
        // Prey at distance 1 is nearer than Other at 5, so Prey is the one taken.
        ServerPlayerEntity prey = game.target("Prey", 0, 64, 1), other = game.target("Other", 0, 64, 5);

        talon.use(hawk);
        game.tick(1);
        assertTrue(hawk.func_70644_a(ModEffects.NO_HANDS.get()));
        // Prey follows to Hawk's exact new position while Other stays put.
        hawk.func_70107_b(10, 80, 10);
        game.tick(1);
        assertEquals(new Vector3d(10, 80, 10), prey.func_213303_ch());
        assertEquals(new Vector3d(0, 64, 5), other.func_213303_ch());

        // A second use ends the grab at once with cooldown 300, and Prey stays where it was when
        // Hawk moves on.
        talon.use(hawk);
        assertEquals(300f, Game.cooldown(talon));
        hawk.func_70107_b(20, 90, 20);
        game.tick(1);
        assertEquals(new Vector3d(10, 80, 10), prey.func_213303_ch());
    }

    @Test
    void talonGrabEndsAtItsLimitOnALostMorphOrTargetAndNeedsMomentum() {
        ServerPlayerEntity hawk = game.player("Hawk");
        ItsumadeFlyPointAbility morph = Game.give(hawk, ItsumadeFlyPointAbility.INSTANCE);
        morph.use(hawk);
        TalonGrabAbility talon = Game.give(hawk, TalonGrabAbility.INSTANCE);
        // The blocked use only sends a message; the two ticks let the effect expire.
        hawk.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 2, 0));
        talon.use(hawk);
        assertEquals("You cannot move to use Talon Grab", Game.lastMessage(hawk));
        game.tick(2);

        talon.use(hawk);
        // With no prey in reach, the grab still runs for 200 ticks in all, then ends with 300.
        game.tick(199);
        assertTrue(talon.isContinuous());
        game.tick(1);
        assertFalse(talon.isContinuous());
        assertEquals(300f, Game.cooldown(talon));

        ServerPlayerEntity prey = game.target("Prey", 0, 64, 1);
        game.tick(300);
        talon.use(hawk);
        game.tick(1);
        assertTrue(talon.isContinuous());
        // Prey reading 0 ends the grab on the next tick.
        prey.func_70606_j(0);
        game.tick(1);
        assertFalse(talon.isContinuous());

        game.tick(300);
        talon.use(hawk);
        game.tick(1);
        assertTrue(talon.isContinuous());
        // A second use of the morph switches Fly Point off, ending the grab with the same 300.
        morph.use(hawk);
        game.tick(1);
        assertFalse(talon.isContinuous());
        assertEquals(300f, Game.cooldown(talon));
    }

    @Test
    void hurricaneRaisesThreeTornadoesAroundTheAimAndHurtsEachTargetOncePerTick() {
        ServerPlayerEntity storm = falcon("Storm");
        HurricaneAbility hurricane = Game.ability(storm, HurricaneAbility.INSTANCE);
        // Foe's height is 64 plus the value func_70047_e gives for Storm, the height the tornadoes
        // are expected at.
        double y = 64 + storm.func_70047_e();
        ServerPlayerEntity foe = game.target("Foe", 6, y, 101);
        float health = storm.func_110143_aJ();

        hurricane.use(storm);
        game.tick(5);
        List<TornadoEntity> tornadoes = game.all(TornadoEntity.class);
        assertEquals(3, tornadoes.size());
        // Three tornadoes sit 120 degrees apart on a circle of radius 6 around x 0, z 100. They
        // come out at (6, 100), then (6 cos 120°, 100 + 6 sin 120°) = (-3, 100 + s), and (-3, 100
        // - s), with s about 5.196.
        double s = 6 * Math.sin(2 * Math.PI / 3);
        double[][] at = {{6, 100}, {-3, 100 + s}, {-3, 100 - s}};
        for (int i = 0; i < 3; i++) {
            Vector3d pos = tornadoes.get(i).func_213303_ch();
            assertArrayEquals(new double[] {at[i][0], y, at[i][1]}, new double[] {pos.field_72450_a, pos.field_72448_b, pos.field_72449_c}, 1e-4);
            assertEquals(30f, tornadoes.get(i).getSize());
        }
        // Foe at (6, 101), next to the first tornado, reads 400 after five ticks, while Storm is
        // not hurt by its own tornadoes.
        assertEquals(400f, foe.func_110143_aJ());
        assertEquals(health, storm.func_110143_aJ());

        // 5 + 115 = 120 ticks in all end the hurricane, remove its tornadoes and set 400.
        game.tick(115);
        assertFalse(hurricane.isContinuous());
        assertTrue(game.all(TornadoEntity.class).isEmpty());
        assertEquals(400f, Game.cooldown(hurricane));
    }

    @Test
    void hurricaneStopsWhenItsTornadoesAreGone() {
        ServerPlayerEntity storm = falcon("Storm");
        HurricaneAbility hurricane = Game.ability(storm, HurricaneAbility.INSTANCE);
        hurricane.use(storm);
        game.tick(1);
        // Removing every tornado by hand ends the hurricane on the next tick with the full 400
        // cooldown.
        for (TornadoEntity tornado : game.all(TornadoEntity.class)) tornado.func_70106_y();
        game.tick(1);
        assertFalse(hurricane.isContinuous());
        assertEquals(400f, Game.cooldown(hurricane));
        assertTrue(game.all(TornadoEntity.class).isEmpty());
    }

    @Test
    void rageBeamChargesThenFiresAndBurnsTargetsInLine() {
        ServerPlayerEntity beamer = falcon("Beamer");
        RageBeamAbility beam = Game.ability(beamer, RageBeamAbility.INSTANCE);
        ServerPlayerEntity foe = game.target("Foe", 0, 64, 30), aside = game.target("Aside", 10, 64, 30);
        // Baseline for a counter reached statically, so only spawns from this test are counted.
        int breath = WyHelper.getParticleEffectSpawns(YokaiParticleEffects.BREATH_PARTICLE.get());

        beam.use(beamer);
        game.tick(59);
        // 29 spawns in 59 ticks of charging fits one every second tick, from 2 to 58. The 60th
        // tick makes 30, the total still seen at the end.
        assertEquals(29, WyHelper.getParticleEffectSpawns(YokaiParticleEffects.BREATH_PARTICLE.get()) - breath);
        assertTrue(game.all(RageBeamProjectile.class).isEmpty());
        assertTrue(game.all(LightningEntity.class).isEmpty());

        // The 60th tick fires one projectile and two bolts that share a seed. Foe, in line, drops
        // from 500 to 490 and catches fire, while Aside at x 10 stays at 500.
        game.tick(1);
        assertEquals(1, game.all(RageBeamProjectile.class).size());
        List<LightningEntity> bolts = game.all(LightningEntity.class);
        assertEquals(2, bolts.size());
        assertEquals(bolts.get(0).seed, bolts.get(1).seed);
        assertEquals(new Vector3d(-0.5, 65.2, 0.8), bolts.get(1).func_213303_ch());
        assertEquals(10f, bolts.get(1).getDamage());
        assertEquals(490f, foe.func_110143_aJ());
        assertTrue(foe.func_70027_ad());
        assertEquals(500f, aside.func_110143_aJ());

        // The second use does not stop the beam. Moving Beamer 1 along z moves bolt 0 by the same
        // 1 on the next tick.
        beam.use(beamer);
        beamer.func_70107_b(0, 64, 1);
        game.tick(1);
        assertEquals(new Vector3d(-0.5, 65.2, 1.8), bolts.get(0).func_213303_ch());
        // Firing runs from tick 60 to tick 139 (59 + 1 + 1 + 77 + 1), and Foe ends 80 below its
        // start.
        game.tick(77);
        assertTrue(beam.isContinuous());
        game.tick(1);
        assertFalse(beam.isContinuous());
        assertEquals(420f, foe.func_110143_aJ());
        assertEquals(30, WyHelper.getParticleEffectSpawns(YokaiParticleEffects.BREATH_PARTICLE.get()) - breath); // the second press was ignored
        // No bolts remain once the beam ends.
        assertTrue(game.all(LightningEntity.class).isEmpty());
        assertEquals(340f, Game.cooldown(beam));
    }

    @Test
    void rageBeamProjectileExplodesOnBlocksAndPassesThroughEntities() {
        ServerPlayerEntity beamer = falcon("Beamer");
        ServerPlayerEntity foe = game.target("Foe", 40, 64, 40);
        // Built and added by hand so that onImpact can be called directly with constructed hits.
        RageBeamProjectile shot = new RageBeamProjectile(world, beamer);
        world.func_217376_c(shot);

        // An entity hit does no damage and does not end the shot.
        shot.onImpact(new EntityRayTraceResult(foe));
        assertEquals(500f, foe.func_110143_aJ());
        shot.onImpact(new BlockRayTraceResult(new Vector3d(3, 60, 20), Direction.UP, new BlockPos(3, 60, 20), false));
        // Two block hits make two blasts, and the shot survives both. The first blast sits at its
        // hit point (3, 60, 20) with size 5.5 and fire.
        shot.onImpact(new BlockRayTraceResult(new Vector3d(0, 60, 30), Direction.UP, new BlockPos(0, 60, 30), false));
        assertFalse(shot.isRemoved());
        List<ExplosionAbility> blasts = explosionsBy(beamer);
        assertEquals(2, blasts.size());
        assertArrayEquals(new double[] {3, 60, 20, 5.5}, new double[] {blasts.get(0).getX(), blasts.get(0).getY(), blasts.get(0).getZ(), blasts.get(0).getSize()});
        assertTrue(blasts.get(0).hasFireAfterExplosion());
    }
}
