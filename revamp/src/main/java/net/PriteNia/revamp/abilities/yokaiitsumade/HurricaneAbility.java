/*
 * Summons three tornadoes around the point the user aims at and keeps them hurting nearby entities
 * for as long as the continuous phase lasts. The start event empties the tornado list, so the
 * first tick spawns and records a fresh set. Every later tick scans around each living tornado and
 * hurts each target once per tick through the shared hit tracker. The phase stops on its own once
 * every recorded tornado is dead, and the end event removes any still alive, empties the list and
 * starts the cooldown.
 */
package net.PriteNia.revamp.abilities.yokaiitsumade;

import java.util.ArrayList;
import java.util.List;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.TornadoEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class HurricaneAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "hurricane",
            ImmutablePair.of("The user summons multiple tornados that fling and shred targets caught inside.", null));

    private static final int COOLDOWN = 400;
    private static final int HOLD_TIME = 120;

    public static final AbilityCore<HurricaneAbility> INSTANCE = (new AbilityCore.Builder("Hurricane",
            AbilityCategory.DEVIL_FRUITS, HurricaneAbility::new))
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME))
            .build();

    private final ContinuousComponent continuityComponent = new ContinuousComponent(this)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);

    private final DealDamageComponent damageComponent = new DealDamageComponent(this);

    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);

    /**
     * Tornadoes spawned by the current use, shared by the tick and end events; it is emptied at
     * both start and end so one use never sees another's entities.
     */
    private final List<TornadoEntity> tornadoes = new ArrayList<>();

    private final RequireMorphComponent requireMorphComponent;


    public HurricaneAbility(AbilityCore<HurricaneAbility> core) {
        super(core);
        // Requires the Itsumade fly morph before the ability can be used.
        this.requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.ITSUMADE_FLY_POINT.get());
        this.isNew = true;
        this.addComponents(
                this.requireMorphComponent,
                continuityComponent,
                damageComponent,
                hitTrackerComponent
        );
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        continuityComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // Emptying the list here is what makes the first tick spawn a new set.
        tornadoes.clear();
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Traces up to 100 blocks along the user's view against blocks and entities; the hit
        // position is only read on the tick that spawns tornadoes.
        RayTraceResult mop = WyHelper.rayTraceBlocksAndEntities(entity, 100);

        if (tornadoes.isEmpty()) {
            // Three tornadoes spread evenly in a circle around the aimed point
            for (int i = 0; i < 3; i++) {
                // Angles 0, 2π/3 and 4π/3 with radius 6 give X/Z offsets of (6, 0), (-3, 5.20) and
                // (-3, -5.20); Y stays at the aimed point's height.
                double angle = i * (2 * Math.PI / 3);
                double offsetX = Math.cos(angle) * 6;
                double offsetZ = Math.sin(angle) * 6;

                TornadoEntity tornado = new TornadoEntity(entity.field_70170_p, entity);
                tornado.setMaxLife(300);
                tornado.setSize(30);
                tornado.setSpeed(-2.0F);
                tornado.func_70107_b(
                        mop.func_216347_e().field_72450_a + offsetX,
                        mop.func_216347_e().field_72448_b,
                        mop.func_216347_e().field_72449_c + offsetZ
                );
                entity.field_70170_p.func_217376_c(tornado);
                // Recording each tornado keeps this spawn block from running again on later ticks
                // of the same use.
                tornadoes.add(tornado);
            }
        }


        hitTrackerComponent.clearHits();
        for (TornadoEntity tornado : tornadoes) {
            // Dead tornadoes are skipped but left in the list, where the allMatch check below
            // still counts them.
            if (tornado == null || !tornado.func_70089_S()) continue;

            // Searches the tornado's bounding box grown by 5 blocks on every side, leaving out the
            // user.
            List<LivingEntity> targets = tornado.field_70170_p.func_175647_a(LivingEntity.class, tornado.func_174813_aQ().func_186662_g(5), e -> e != entity);

            for (LivingEntity target : targets) {
                // The hit tracker, cleared each tick, hurts a target once per tick even when the
                // widened boxes of two tornadoes overlap.
                if (hitTrackerComponent.canHit(target)) {
                    // 20 damage per target for each tick it stays within range of any tornado.
                    damageComponent.hurtTarget(entity, target, 20);
                }
            }
        }

        // Ends the phase early once every tornado has died; the list is not empty here, because
        // the spawn block above runs on the first tick.
        boolean allDead = tornadoes.stream().allMatch(t -> t == null || !t.func_70089_S());
        if (allDead) {
            continuityComponent.stopContinuity(entity);
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        // Runs on both timeout and early stop: any tornado still alive is removed so none outlive
        // the ability, then the list is emptied and COOLDOWN starts.
        for (TornadoEntity tornado : tornadoes) {
            if (tornado != null && tornado.func_70089_S()) {
                tornado.func_70106_y();
            }
        }
        tornadoes.clear();
        cooldownComponent.startCooldown(entity, COOLDOWN);
    }


}
