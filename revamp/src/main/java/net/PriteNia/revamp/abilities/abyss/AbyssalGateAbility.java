/*
 * Faction ability that creates, selects and uses shared teleport portals stored in the world's
 * AbyssalPortalData. The use event routes by mode: CYCLE steps a per-entity index kept in
 * persistent data, while TELEPORT, SHORT_RANGE and, for qualifying members, CREATE start a charge
 * of 60. Charge start spawns marker entities and a lightning visual for TELEPORT, or an animation
 * for CREATE; each tick keeps markers placed; charge end removes them and records a portal,
 * teleports to the selected one, or jumps to the aimed point. Instance fields carry marker and
 * target state between these callbacks.
 */
package net.PriteNia.revamp.abilities.abyss;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.PriteNia.revamp.Ranks.WorldGovHelper;
import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.LightningDischargeEntity;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class AbyssalGateAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "abyssal_gate",
            ImmutablePair.of("The user summons an abyss portal.", null)
    );

    /**
     * Unlocking is gated by canUnlock at loyalty 50, while using CREATE is gated separately in
     * onUseEvent at loyalty 60.
     */
    public static final AbilityCore<AbyssalGateAbility> INSTANCE = new AbilityCore.Builder<AbyssalGateAbility>(
            "Abyssal Gate",
            AbilityCategory.FACTION,
            AbyssalGateAbility::new
    )
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                    AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(400F))
            .setUnlockCheck(AbyssalGateAbility::canUnlock)

            .build();
    private final ChargeComponent chargeComponent = new ChargeComponent(this)
            .addStartEvent(this::onChargeStart)
            .addTickEvent(this::onChargeTick)
            .addEndEvent(this::onChargeEnd);

    private final AnimationComponent animationComponent = new AnimationComponent(this);
    /**
     * One per instance, so each player's ability keeps its own selected mode.
     */
    public AltModeComponent<Mode> altModeComponent;

    public AbyssalGateAbility(AbilityCore<AbyssalGateAbility> core) {
        super(core);
        this.isNew = true;
        // TELEPORT is the initial mode, so a fresh ability charges toward the selected portal on
        // first use.
        altModeComponent = new AltModeComponent<Mode>(this, Mode.class, Mode.TELEPORT);
        this.addComponents(altModeComponent, chargeComponent, animationComponent);
        this.addUseEvent(this::onUseEvent);
    }

        // Data holders between methods
    private AbyssalTravelEntity dummyPortal = null;
    /**
     * Assigned a new entity only by spawnLightningTargetingSelected, which leaves it null when no
     * portal exists; charge end shortens its life and clears it.
     */
    private LightningDischargeEntity lightning = null;
    /**
     * Updated by the tick handler during SHORT_RANGE tracking and read at charge end as the jump
     * target.
     */
    private Vector3d shortPos = null;
    private AbyssalTravelEntity shortRangeDummy = null; // dummy used for SHORT_RANGE

    private void onUseEvent(LivingEntity entity, IAbility iAbility ) {
        // Returns on the client; the ServerWorld cast below depends on it.
        if(entity.field_70170_p.field_72995_K) return;
        ServerWorld w = (ServerWorld) entity.field_70170_p;
        AbyssalPortalData data = AbyssalPortalData.get(w);
            // Copied to a list so the selection index can address portals by position; because it
            // is a position, adding or removing portals can shift which one it names.
            List<PortalInfo> portals = new ArrayList<>(data.getAll());

            // If in CYCLE mode, handle cycling and return early
            if (altModeComponent.isMode(Mode.CYCLE) && !portals.isEmpty()) {
                // Runs only when portals exist; with none, CYCLE falls through the branches below
                // without starting a charge, so the use does nothing.
                int idx = entity.getPersistentData().func_74762_e("abyss_idx");
                // Wraps past the end: with 3 portals an index of 2 becomes (2 + 1) % 3 = 0.
                idx = (idx + 1) % portals.size();
                entity.getPersistentData().func_74768_a("abyss_idx", idx);
                msg(entity, "Selected portal: " + portals.get(idx).name + " (" + idx + ")");
                return;
            }

            // Only world-government members with Loyalty >= 60 may create portals
            if (altModeComponent.isMode(Mode.CREATE)) {
                IEntityStats entityStats = EntityStatsCapability.get(entity);
                // Stricter than canUnlock: a member with loyalty 55 has the ability unlocked but
                // is refused here.
                if (!WorldGovHelper.isWorldGovernment(entityStats) || !(entityStats.getLoyalty() >= 60)) {
                    msg(entity, "You must sink further to gain this power...");
                    return;
                }
                // Charge length 60, the same in every charging mode; the tick handler's thresholds
                // of 50 fall within it.
                chargeComponent.startCharging(entity, 60.0F);
            } else {
                // SHORT_RANGE and TELEPORT both start charging

                if (altModeComponent.isMode(Mode.SHORT_RANGE)) {
                    chargeComponent.startCharging(entity, 60.0F);
                }
                else if (altModeComponent.isMode(Mode.TELEPORT))
                    chargeComponent.startCharging(entity, 60.0F);

                }
            }

    private void onChargeStart(LivingEntity entity, IAbility iAbility) {
        if(entity.field_70170_p.field_72995_K) return;
        ServerWorld world = (ServerWorld) entity.field_70170_p;
        // TELEPORT creates a visible portal (the animation entity) and spawns the lightning targeting selected portal
        if(altModeComponent.isMode(Mode.TELEPORT)) {
            // The marker follows the user each tick until charge end removes it.
            dummyPortal = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
            dummyPortal.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.1, entity.func_226281_cx_());
            world.func_217376_c(dummyPortal);
            // No lightning is spawned when there are no portals, and the tick handler then skips
            // retargeting.
            spawnLightningTargetingSelected(entity, world);
        }
        else if(altModeComponent.isMode(Mode.SHORT_RANGE)){
                shortRangeDummy = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
                if (shortRangeDummy != null) {
                    shortRangeDummy.scale = 1.0F;
                    shortRangeDummy.rotation = 0.0F;
                    // Starts one block under the feet; the tick handler moves it to the aimed
                    // point.
                    shortRangeDummy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() - 1, entity.func_226281_cx_());
                    world.func_217376_c(shortRangeDummy);
            // SHORT_RANGE also gets the same at-feet marker as TELEPORT, but only when the
            // destination marker was created.
            dummyPortal = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
            dummyPortal.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.1, entity.func_226281_cx_());
            world.func_217376_c(dummyPortal);            }
        }
        else if (altModeComponent.isMode(Mode.CREATE)) {
            // CREATE shows only an animation during charge; the portal is recorded at charge end.
            animationComponent.start(entity, ModAnimations.RYU_NO_IBUKI);
        }


    }

    private void onChargeTick(LivingEntity entity, IAbility iAbility) {
            // Tracking runs while charge time is at most 50; at exactly 50 both this block and the
            // later one run.
            if (chargeComponent.getChargeTime() <= 50F) {
                if(entity.field_70170_p.field_72995_K) return;
                ServerWorld w = (ServerWorld) entity.field_70170_p;
                // The unbraced if guards only this repositioning; the SHORT_RANGE and lightning
                // steps run even when dummyPortal is null.
                if (dummyPortal != null)
                    dummyPortal.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_() + 0.1, entity.func_226281_cx_());
                    if (altModeComponent.isMode(Mode.SHORT_RANGE)) {
                        // Re-traced every tick up to a distance of 80, so the destination follows
                        // where the user aims during the charge.
                        RayTraceResult mop = WyHelper.rayTraceBlocks(entity, 80.0D);
                        shortPos = mop.func_216347_e();
                        if (shortRangeDummy != null && shortPos != null) {
                            shortRangeDummy.func_70107_b(shortPos.field_72450_a, shortPos.field_72448_b + 0.1, shortPos.field_72449_c);
                            shortRangeDummy.scale = 1.2F;
                            // Rotation grows by 6 each tracked tick and scale is held at 1.2, up
                            // from the 1.0 set at spawn.
                            shortRangeDummy.rotation += 6F;
                        }
                    }
                if (lightning != null) {
                    // Re-resolves the selected portal each tick, so the lightning moves if the
                    // list or stored index changes mid-charge.
                    targetLightningSelected(entity, w);
                }
            }
            if(entity.field_70170_p.field_72995_K) return;
            ServerWorld w = (ServerWorld) entity.field_70170_p;
            AbyssalPortalData data = AbyssalPortalData.get(w);
            List<PortalInfo> portals = new ArrayList<>(data.getAll());
            // TELEPORT needs at least one portal here, matching the later empty-list return;
            // SHORT_RANGE needs none.
            if ((altModeComponent.isMode(Mode.TELEPORT) && !portals.isEmpty()) || altModeComponent.isMode(AbyssalGateAbility.Mode.SHORT_RANGE)) {
                if (chargeComponent.getChargeTime() >= 50F) {
                    // Set from charge time 50 onward, on the server only, in the two teleporting
                    // modes.
                    entity.field_70145_X = true;
                }
            }
    }

    private void onChargeEnd(LivingEntity entity, IAbility iAbility) {
            // Stopped before the client return so the animation ends on both sides.
            animationComponent.stop(entity);

            if(entity.field_70170_p.field_72995_K) return;
            ServerWorld world = (ServerWorld) entity.field_70170_p;
            AbyssalPortalData data = AbyssalPortalData.get(world);

            // remove dummy
            if (dummyPortal != null) {
                dummyPortal.func_70106_y();
                dummyPortal = null;
            }
            if (lightning != null) {
                // Replaces the open-ended lifetime of -1 given at spawn with 20 more ticks, then
                // drops the reference so later ticks stop moving it.
                lightning.setAliveTicks(20);
                lightning = null;
            }

            // SHORT_RANGE teleports to the ray-traced position instead of a portal
            if (altModeComponent.isMode(AbyssalGateAbility.Mode.SHORT_RANGE)) {
                // Upward motion is set before the teleport; if no ray-trace point was stored the
                // user only gets the upward push.
                AbilityHelper.setDeltaMovement(entity, 0F, 1F, 0F);
                if (shortPos != null) {
                    entity.func_70634_a(shortPos.field_72450_a, shortPos.field_72448_b, shortPos.field_72449_c);
                }
                if (shortRangeDummy != null) {
                    shortRangeDummy.func_70106_y();
                    shortRangeDummy = null;
                }
                // SHORT_RANGE costs a 300 cooldown, against 40 for CREATE and 1200 for TELEPORT.
                cooldownComponent.startCooldown(entity, 300F);
            }

            // CREATE behavior: create a portal at player's position
            if (altModeComponent.isMode(Mode.CREATE)) {
                UUID pid = UUID.randomUUID();
                // Casting truncates toward zero, so x = -3.7 is stored as -3 and the portal entity
                // below stands at -2.5; the name takes the first 4 characters of the random UUID.
                PortalInfo info = new PortalInfo(pid, (int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_(), "Portal " + pid.toString().substring(0, 4));
                data.addPortal(info);
                msg(entity, "Created portal: " + info.name + info.id);
                // A visible portal entity is spawned once here; the stored PortalInfo, not this
                // entity, is what TELEPORT reads.
                AbyssalTravelEntity portal = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
                portal.func_70107_b(info.x + 0.5, info.y, info.z + 0.5);
                world.func_217376_c(portal);
                cooldownComponent.startCooldown(entity, 40F);
                animationComponent.stop(entity);

            } else if (altModeComponent.isMode(Mode.TELEPORT)) {
                AbilityHelper.setDeltaMovement(entity, 0F, 1F, 0F);
                List<PortalInfo> list = new ArrayList<>(data.getAll());
                if (list.isEmpty()) {
                    msg(entity, "No portals available.");
                    // Returning before startCooldown means an empty list costs no cooldown, though
                    // the upward motion above is already applied.
                    return;
                }
                int idx = entity.getPersistentData().func_74762_e("abyss_idx");
                // An index left from a longer list falls back: stored 3 with 2 portals selects
                // index 0.
                if (idx >= list.size()) idx = 0;
                PortalInfo target = list.get(idx);
                // Aims at the block centre by adding 0.5 on x and z, matching where CREATE placed
                // the entity.
                entity.func_70634_a(target.x + 0.5, target.y, target.z + 0.5);
                msg(entity, "Teleported to " + target.name + " (" + idx + ")");
                // Played after the teleport, so the sound is at the arrival position.
                entity.field_70170_p.func_184133_a(
                        null,
                        entity.func_233580_cy_(),
                        ModSounds.SHORT_DISCHARGE_SFX.get(),
                        SoundCategory.PLAYERS,
                        5.0F,
                        1.0F);
                cooldownComponent.startCooldown(entity, 1200F);
            }
    }

    /**
     * Uses the same index resolution as charge end, so the lightning marks the portal that
     * TELEPORT will go to.
     */
    private void spawnLightningTargetingSelected(LivingEntity e, ServerWorld w) {
        AbyssalPortalData data = AbyssalPortalData.get(w);
        List<PortalInfo> list = new ArrayList<>(data.getAll());
        if (list.isEmpty()) return;
        int idx = e.getPersistentData().func_74762_e("abyss_idx");
        if (idx >= list.size()) idx = 0;
        PortalInfo p = list.get(idx);
        // spawn a lightning visual at the selected portal
        lightning = new LightningDischargeEntity(e, p.x + 0.5, p.y + 1, p.z + 0.5, 0F, 0F);
        lightning.setSize(1.5F);
        lightning.setAliveTicks(-1);
        lightning.setColor(Color.BLACK);
        lightning.setOutlineColor(Color.CYAN);
        lightning.setLightningLength(25F);
        w.func_217376_c(lightning);
    }
    /**
     * Called only while lightning is non-null; returns without moving it when the list becomes
     * empty.
     */
    private void targetLightningSelected(LivingEntity e, ServerWorld w) {
        AbyssalPortalData data = AbyssalPortalData.get(w);
        List<PortalInfo> list = new ArrayList<>(data.getAll());
        if (list.isEmpty()) return;
        int idx = e.getPersistentData().func_74762_e("abyss_idx");
        if (idx >= list.size()) idx = 0;
        PortalInfo p = list.get(idx);
        // move the lightning to the selected portal
        lightning.func_70107_b(p.x + 0.5, p.y + 1, p.z + 0.5);
    }

    private void msg(LivingEntity e, String t) {
        // Non-player entities get no message, so failures for them are silent.
        if (e instanceof PlayerEntity) {
            ((PlayerEntity) e).func_145747_a(new StringTextComponent(t), e.func_110124_au());
        }
    }

    /**
     * Unlock requires a player in the world-government faction with loyalty of at least 50; other
     * entity types can never unlock it.
     */
    private static boolean canUnlock(LivingEntity entity) {
        if (!(entity instanceof PlayerEntity)) return false;

        PlayerEntity player = (PlayerEntity) entity;
        IEntityStats props = EntityStatsCapability.get(player);

        return WorldGovHelper.isWorldGovernment(props) && props.getLoyalty() >= 50;
    }

    /**
     * CYCLE is the only mode that never charges; it changes the selection and returns at once.
     */
    public enum Mode {
        CREATE, TELEPORT, CYCLE, SHORT_RANGE
    }
}
