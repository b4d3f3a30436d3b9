/*
 * Runs a charged beam attack for an entity in the required morph: using it starts a 60-tick
 * charge, the end of the charge opens an 80-tick continuous phase, and the end of that phase
 * starts the cooldown. During the beam phase the ability builds its server-side effects every
 * tick: a projectile, two paired lightning entities kept at a point ahead of the user, particles
 * at the block hit by a ray trace, and periodic damage to entities along a line. The bolt fields
 * hold state between ticks; they are set when the bolts are spawned and cleared when the phase
 * ends, so each use spawns a fresh pair.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import java.awt.Color;
import java.util.List;

import net.PriteNia.revamp.entities.projectiles.itsumade.RageBeamProjectile;
import net.PriteNia.revamp.init.YokaiMorphs;
import net.PriteNia.revamp.init.YokaiParticleEffects;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.mrmagicalcart.cartaddon.init.CartParticleEffects;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.entities.projectiles.goro.LightningEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RageBeamAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "rage_beam",
            ImmutablePair.of("The user charges and launches an extremely explosive blast at their opponents.", null));
    private static final float COOLDOWN = 340.0f;
    /**
     * Durations are in ticks; the charge time is passed both to the tooltip and to startCharging
     * in useEvent, so the two stay in step.
     */
    private static final float CHARGE_TIME = 60.0f;

    public static final AbilityCore<RageBeamAbility> INSTANCE = new AbilityCore.Builder<>("Rage Beam", AbilityCategory.DEVIL_FRUITS, RageBeamAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    DealDamageComponent.getTooltip(20.0f, 35.0f),
                    ChargeComponent.getTooltip(CHARGE_TIME),
                    ContinuousComponent.getTooltip(80),
                    CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(90.0f, RangeComponent.RangeType.LINE))
            .setSourceHakiNature(SourceHakiNature.SPECIAL)
            .setSourceElement(SourceElement.FIRE)
            .build();

    /**
     * The charge component's end event is what starts the beam, so the charge and continuous
     * phases always run in that order.
     */
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addTickEvent(this::tickChargingEvent)
            .addEndEvent(this::endChargingEvent);
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addTickEvent(this::tickBeamEvent)
            .addEndEvent(this::endBeamEvent);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.ITSUMADE_FLY_POINT.get());
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    /**
     * Created on the first beam tick and set back to null in endBeamEvent; tickBeamEvent uses a
     * null boltOuter to decide whether to spawn or to move them.
     */
    private LightningEntity boltInner;
    private LightningEntity boltOuter;
    /**
     * Used as the reach of the line target search and as the bolts' length, and it sets their
     * segment count in spawnBeam.
     */
    private float range = 90.0f;
    /**
     * Damage for each damage pulse, and also the damage set on the outer bolt.
     */
    private float damage = 10.0f;
    private float size = 0.45f;

    /**
     * Both intervals are checked on each beam tick; with an 80-tick phase, the 10-tick damage
     * interval gives about eight damage pulses and the 4-tick particle interval about twenty
     * bursts.
     */
    private final Interval damageInterval = new Interval(10);
    private final Interval particleInterval = new Interval(4);

    public RageBeamAbility(AbilityCore<RageBeamAbility> core)
    {
        super(core);
        this.isNew = true;

        this.addComponents(
                this.projectileComponent,
                this.chargeComponent,
                this.continuousComponent,
                this.dealDamageComponent,
                this.rangeComponent,
                this.requireMorphComponent
        );

        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability)
    {
        // A use made while charging or while the beam runs does nothing, so a second press cannot
        // restart the charge part-way through.
        if(!this.chargeComponent.isCharging() && !this.continuousComponent.isContinuous()) {
            this.chargeComponent.startCharging(entity, CHARGE_TIME);
        }
    }

    private void tickChargingEvent(LivingEntity entity, IAbility ability)
    {
        // Particles are spawned only when the charge time is even, so about half as often as the
        // charge ticks.
        if(this.chargeComponent.getChargeTime() % 2 == 0) {
            WyHelper.spawnParticleEffect(YokaiParticleEffects.BREATH_PARTICLE.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        }
    }

    private void endChargingEvent(LivingEntity entity, IAbility iability)
    {
        // The 80 here matches the continuous tooltip value given in INSTANCE.
        this.continuousComponent.startContinuity(entity, 80);

        // The flag check guards the cast, so the packet is sent through the ServerWorld only when
        // the flag is false.
        if(!entity.field_70170_p.field_72995_K) {
        	((ServerWorld)entity.field_70170_p).func_72863_F().func_217216_a(entity, new SAnimateHandPacket(entity, 0));
        }
    }

    private void tickBeamEvent(LivingEntity entity, IAbility iability)
    {
        if(!entity.field_70170_p.field_72995_K)
        {
            // A new projectile is created through createProjectile on every server tick of the
            // beam, with the arguments 4 and 3.
            this.projectileComponent.shoot(entity, 4F, 3.0F);

            BlockRayTraceResult trace = WyHelper.rayTraceBlocks(entity, 0.25D);
            Direction dir = Direction.func_176733_a(entity.field_70177_z);
            // The ray-trace hit point is moved one block along the user's horizontal facing
            // direction; this point is where the particles appear.
            Vector3d hitVec = trace.func_216347_e().func_72441_c(dir.func_82601_c(), dir.func_96559_d(), dir.func_82599_e());
            // The bolts start from this point, which is offset from the user's position according
            // to their body rotation, so they follow the user when they turn.
            Vector3d origin = VectorHelper.calculateRotationBasedOffsetPosition(entity.func_213303_ch(), entity.field_70761_aq, 0.5D, 1.2D, 0.8D);

            //if the bolts don't exist spawn them in
            if(this.boltOuter == null) {
            	// Both bolts are always created together in spawnBeam and cleared together in
            	// endBeamEvent, so checking boltOuter alone is enough.
            	this.spawnBeam(entity, origin, hitVec);
            } else {//Move bolts with the entity
            	this.boltInner.func_70012_b(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, entity.field_70177_z, entity.field_70125_A);
            	this.boltOuter.func_70012_b(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, entity.field_70177_z, entity.field_70125_A);
            }
            //Charging particle
            if(this.particleInterval.canTick())
            	WyHelper.spawnParticleEffect(CartParticleEffects.OMORI_CHARGING.get(), entity, hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
           
          
            //Damage entities in front
            if(this.damageInterval.canTick())
            {
                // Targets are found along a line as long as range (90) with a width value of 4.5,
                // and each one is hurt for damage (10) once per pulse.
                List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(entity, this.range, 4.5F);
                for(LivingEntity target : targets) {
                    boolean hit = this.dealDamageComponent.hurtTarget(entity, target, this.damage);
                    // The follow-up call is made only for targets that hurtTarget reports as hit.
                    if(hit)
                    	target.func_70015_d(5);
                }
            }
        }
    }

    //Spawn the bolts
    private void spawnBeam(LivingEntity entity,Vector3d origin, Vector3d hitVec)
    {
        // Worked example: range 90 times 0.6 gives 54 segments for the inner bolt, and the outer
        // bolt gets 54 + 4 = 58.
        int segments = (int) (this.range * 0.6f);

        this.boltInner = new LightningEntity(entity, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, entity.field_70177_z, entity.field_70125_A, this.range, 20f, this.getCore());
        this.boltOuter = new LightningEntity(entity, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, entity.field_70177_z, entity.field_70125_A, this.range, 20f, this.getCore());

        this.boltInner.setSize(this.size * 0.75f);
        this.boltInner.setColor(new Color(218, 137, 0));
        // The inner bolt deals no damage of its own; the damage comes from the interval pulses in
        // tickBeamEvent and from the outer bolt.
        this.boltInner.setDamage(0.0f);
        this.boltInner.setSegments(segments);
        this.boltInner.setBranches(2);
        this.boltInner.setAngle(85);
        this.boltInner.setBoxSizeDivision(0.22f);
        this.boltInner.setCollideWithEntities(false);
        this.boltInner.setLightningMimic(false);
        // A max life of 120 is longer than the 80-tick beam phase, so endBeamEvent is what removes
        // the bolts in the normal case.
        this.boltInner.setMaxLife(120);

        this.boltOuter.setSize(this.size);
        this.boltOuter.setColor(new Color (200, 61, 0));
        this.boltOuter.setDamage(this.damage);
        this.boltOuter.setSegments(segments + 4);
        this.boltOuter.setBranches(4);
        this.boltOuter.setAngle(100);
        this.boltOuter.setBoxSizeDivision(0.22f);
        // Only the outer bolt is given an explosion, and its explosion knockback is turned off on
        // the next line.
        this.boltOuter.setExplosion(3, true, 0.3F);
        this.boltOuter.disableExplosionKnockback();
        this.boltOuter.setCollideWithEntities(false);
        this.boltOuter.setLightningMimic(false);
        this.boltOuter.setMaxLife(120);

        // Giving both bolts the same seed, before either is added to the world, keeps their
        // generated shapes matched.
        this.boltOuter.seed = this.boltInner.seed;
        entity.field_70170_p.func_217376_c(this.boltInner);
        entity.field_70170_p.func_217376_c(this.boltOuter);
    }

    //Remove bolts
    private void endBeamEvent(LivingEntity entity, IAbility iability)
    {
        // Each bolt is removed from the world and its field is set to null, so the next beam phase
        // spawns a new pair.
        if(this.boltInner != null) {
            this.boltInner.func_70106_y();
            this.boltInner = null;
        }
        if(this.boltOuter != null) {
            this.boltOuter.func_70106_y();
            this.boltOuter = null;
        }
        // The cooldown starts only when the continuous phase ends, after the charge and the full
        // beam.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Factory handed to the projectile component; it is called once for each shoot call.
     */
    private RageBeamProjectile createProjectile(LivingEntity entity)
    {
        return new RageBeamProjectile(entity.field_70170_p, entity);
    }
}
