/*
 * Implements a grab-and-bite ability for the sandwyrm tunnel-point morph as a chain of stages
 * driven by component events. A use opens a continuity window and tries to grab the nearest
 * entity, and a landed hit during that window can grab instead. The finished pull hands the held
 * target to a charge, and the charge's end deals the damage and debuffs. The continuity, grab and
 * charge components hold the shared state, and each handler checks them before acting, so the
 * stages rely on being reached in that order. A cooldown starts on a miss, on a window that ends
 * without a usable hold, or after the bite.
 */
package net.PriteNia.revamp.abilities.yokaisandwyrm;

import net.PriteNia.revamp.init.YokaiMorphs;
import net.PriteNia.revamp.init.YokaiValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.GrabEntityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTriggerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RequireMorphComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Bites an opponent from the back and applies debuffs.
 */

public class ConsumeAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "consume",
            ImmutablePair.of(
                    "Bites an opponent from the back and applies debuffs. (Bleeding, weakness, slowness, mining fatigue, and nausea)",
                    null));

    /**
     * PULL_TIME bounds both the window opened on use and the window reset when a pull starts, and
     * CHARGE_TIME is how long the target is held before the bite. CHARGE_TIME, COOLDOWN and DAMAGE
     * also feed the advanced tooltip, so the text follows these values.
     */
    private static final int PULL_TIME = 200;
    private static final int CHARGE_TIME = 60;
    private static final float COOLDOWN = 500;
    private static final float DAMAGE = 50;

    /**
     * Shared core that builds each instance through the constructor reference; the hardening haki
     * nature and the fist source type are set here rather than per instance.
     */
    public static final AbilityCore<ConsumeAbility> INSTANCE = new AbilityCore.Builder<ConsumeAbility>("Consume",
            AbilityCategory.DEVIL_FRUITS, ConsumeAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    ChargeComponent.getTooltip(CHARGE_TIME),
                    DealDamageComponent.getTooltip(DAMAGE),
                    CooldownComponent.getTooltip(COOLDOWN))
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .setSourceType(SourceType.FIST)
            .build();

    /**
     * Continuity marks the grab window, and its end handler decides between keeping the hold and
     * starting the cooldown.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this, true)
            .addEndEvent(this::onContinuityEnd);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addStartEvent(this::onChargeStart)
            .addTickEvent(this::onChargeTick)
            .addEndEvent(this::onChargeEnd);
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    /**
     * The pull events chain the stages. Pull start sets the continuity window to PULL_TIME, and
     * pull end passes the held target on to the charge.
     */
    private final GrabEntityComponent grabComponent = new GrabEntityComponent(this, true, false, true, 2f)
            .addPullStartEvent(this::onPullStart)
            .addPullEndEvent(this::onPullEnd);
    private final HitTriggerComponent hitTriggerComponent = new HitTriggerComponent(this)
            .addOnHitEvent(this::onHitEvent);

    private final PoolComponent poolComponent;
    private final RequireMorphComponent requireMorphComponent = new RequireMorphComponent(this, YokaiMorphs.SANDWYRM_TUNNEL_POINT.get());

    public ConsumeAbility(AbilityCore<ConsumeAbility> core) {
        super(core);

        // Unlike the field-initialised components, the pool component is built in the constructor
        // after super(core), and it places the ability in the shared grab-ability pool.
        this.poolComponent = new PoolComponent(this, ModAbilityPools.GRAB_ABILITY);

        this.isNew = true;

        // Registers the components with the base ability; the morph requirement ties use to the
        // sandwyrm tunnel-point morph.
        this.addComponents(this.requireMorphComponent, this.continuousComponent, this.dealDamageComponent,
                this.chargeComponent, this.animationComponent, this.grabComponent, this.hitTriggerComponent,
                this.poolComponent);

        // Brawler checks gate each use, and onChargeTick repeats the base canUse on every tick so
        // the hold breaks if the user stops qualifying.
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    /**
     * Acts as a toggle: a second use during the window releases the grab and ends the window. A
     * use during the charge is ignored, so input cannot cut the bite short.
     */
    private void onUseEvent(LivingEntity entity, IAbility ability) {
        if (this.chargeComponent.isCharging()) return;
        if (this.continuousComponent.isContinuous()) {
            this.grabComponent.release(entity);
            this.continuousComponent.stopContinuity(entity);
        } else {
            // Any grab state other than IDLE skips the window and only applies the miss cooldown.
            if (this.grabComponent.getState() == GrabEntityComponent.GrabState.IDLE) {
                // Opens the window for a pull, or for a hit-grab after a miss.
                this.continuousComponent.startContinuity(entity, PULL_TIME);
                // After a miss, the window stays open even though the miss cooldown has started,
                // which is what lets onHitEvent grab on contact.
                if (this.grabComponent.grabNearest(entity, YokaiValues.GRAB_RANGE, YokaiValues.GRAB_SIZE, false))
                    this.grabComponent.triggerPulling(entity);
                else this.cooldownComponent.startCooldown(entity, YokaiValues.GRAB_MISS_CD);
            }
            else this.cooldownComponent.startCooldown(entity, YokaiValues.GRAB_MISS_CD);
        }
    }

    /**
     * Only intercepts hits while the window is open and nothing is held. It then tries a manual
     * grab, starts pulling and calls func_70634_a on the target with the user's three coordinates,
     * and returns false; every other hit returns true.
     */
    private boolean onHitEvent(LivingEntity entity, LivingEntity target, ModDamageSource damageSource, IAbility ability) {
        if (this.continuousComponent.isContinuous() && !this.grabComponent.hasGrabbedEntity()) {
            if (this.grabComponent.grabManually(entity, target)) {
                this.grabComponent.startPulling(entity);
                target.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            }
            // One tick of ANTI_KNOCKBACK is applied even when the manual grab fails.
            target.func_195064_c(new EffectInstance(ModEffects.ANTI_KNOCKBACK.get(), 1));
            return false;
        }
        return true;
    }

    public void onPullStart(LivingEntity entity, IAbility ability) {
        this.continuousComponent.setThresholdTime(entity, PULL_TIME);
    }

    /**
     * Continuity is stopped before the charge so the window no longer counts as open; if the grab
     * cannot continue, no charge starts.
     */
    public void onPullEnd(LivingEntity entity, IAbility ability) {
        this.continuousComponent.stopContinuity(entity);
        if (this.grabComponent.canContinueGrab(entity)) {
            this.chargeComponent.startCharging(entity, CHARGE_TIME);
        }
    }

    /**
     * Runs only where field_72995_K is false. A grab in any state but GRABBED is released, and the
     * cooldown starts only when the grab cannot continue, so a window that ends with a usable hold
     * leaves the cooldown to onChargeEnd.
     */
    private void onContinuityEnd(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            if (this.grabComponent.getState() != GrabEntityComponent.GrabState.GRABBED)
                this.grabComponent.release(entity);
            if (!this.grabComponent.canContinueGrab(entity))
                this.cooldownComponent.startCooldown(entity, COOLDOWN);
        }
    }

    private void onChargeStart(LivingEntity entity, IAbility ability) {
        this.animationComponent.start(entity, ModAnimations.POINT_ARMS);
    }

    /**
     * Each tick re-applies two-tick effects, MOVEMENT_BLOCKED at amplifier 1 on the user and
     * GRABBED at amplifier 3 on the target, so they last only while ticks keep coming. It also
     * calls func_70634_a to keep the target on the user's coordinates.
     */
    public void onChargeTick(LivingEntity entity, IAbility ability) {
        if (!entity.field_70170_p.field_72995_K) {
            // Failing the base use checks or losing the grab ends the charge early.
            if (super.canUse(entity).isFail() || !this.grabComponent.canContinueGrab(entity)) {
                this.chargeComponent.stopCharging(entity);
            } else {
                LivingEntity target = this.grabComponent.getGrabbedEntity();
                entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 2, 1));
                target.func_195064_c(new EffectInstance(ModEffects.GRABBED.get(), 2, 3));
                target.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            }
        }
    }

    /**
     * Damage and debuffs need both a held target and a successful hurtTarget call for DAMAGE (50),
     * and all six effects last 200 ticks at amplifier 0. The animation stop and the COOLDOWN (500)
     * run whether or not anything was held.
     */
    public void onChargeEnd(LivingEntity entity, IAbility ability) {
        if (this.grabComponent.hasGrabbedEntity()) {
            LivingEntity target = this.grabComponent.getGrabbedEntity();
            if (this.dealDamageComponent.hurtTarget(entity, target, DAMAGE)) {
                target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 200, 0));
                target.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));
                target.func_195064_c(new EffectInstance(ModEffects.BLEEDING.get(), 200, 0));
                target.func_195064_c(new EffectInstance(Effects.field_76419_f, 200, 0));
                target.func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 0));
                target.func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 0));


            }
            this.grabComponent.release(entity);
        }
        this.animationComponent.stop(entity);
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
