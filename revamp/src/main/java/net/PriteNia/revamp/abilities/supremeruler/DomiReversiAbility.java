/*
 * Implements a faction ability with two modes that switch its name and icon whenever the mode
 * changes. In the default DOMI_REVERSI mode a use fires a projectile and plays an arm-swing
 * animation. In A_KUWARU mode a use picks the first living entity in a 15-block line, spawns a
 * portal entity at that entity's position and tries to convert it. Conversion passes through
 * canConvert, which compares doriki and haki experience, and then through convertTarget, which
 * rewrites the target's faction, loyalty, rank and unlocked abilities. Several data accessors are
 * reached by reflection, and a failed lookup is swallowed rather than thrown.
 */
package net.PriteNia.revamp.abilities.supremeruler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.PriteNia.revamp.Ranks.WorldGovRanks;
import net.PriteNia.revamp.entities.projectiles.abyss.DomiReversiPortal;
import net.PriteNia.revamp.entities.projectiles.supreme_ruler.DomiReversiProjectile;
import net.PriteNia.revamp.init.YokaiEntities;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.play.server.SAnimateHandPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.abilities.haki.HaoshokuHakiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AltModeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

@Mod.EventBusSubscriber(modid = "yokai")
public class DomiReversiAbility extends Ability {
    /**
     * One cooldown value is shared by both modes: it is started after each shot and after each
     * A_KUWARU attempt that finds a target, and both tooltip lines show it.
     */
    private static final float COOLDOWN = 1000.0F;
    /**
     * Length of the line search used by getTargetInLine; the A_KUWARU description text also says
     * 15 blocks, so change both together.
     */
    private static final double RANGE = 15.0D;

    public enum Mode { A_KUWARU, DOMI_REVERSI }

 private static final ResourceLocation ABYSS_ENTITY_ID = new ResourceLocation("yokai", "abyss");
    private static final ResourceLocation IMMORTALITY_ABILITY_ID = new ResourceLocation("yokai","immortality");
    private static final ResourceLocation SHALLOWS_BONUSES_ID = new ResourceLocation("yokai","shallows_passive_bonuses");

    private static final TranslationTextComponent A_KUWARU_NAME = new TranslationTextComponent("ability.yokai.a_kuwaru");
    private static final TranslationTextComponent DOMI_REVERSI_NAME = new TranslationTextComponent("ability.yokai.domi_reversi");

    private static final ResourceLocation A_KUWARU_ICON = new ResourceLocation("yokai","textures/abilities/a_kuwaru.png");
    private static final ResourceLocation DOMI_REVERSI_ICON = new ResourceLocation("yokai","textures/abilities/domi_reversi.png");

    /**
     * Index 0 holds the A_KUWARU text and index 1 the DOMI_REVERSI text; the two tooltip lines in
     * INSTANCE read them by these positions.
     */
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("yokai", "domi_reversi",
                    ImmutablePair.of("§aSHIFT-USE§r: A_KUWARU - Summon an abyss on the targeted player (15 blocks) and attempt to convert them.", null),
                    ImmutablePair.of("DOMI_REVERSI - Fire a projectile that attempts to convert on hit.", null));

    public static final AbilityCore<DomiReversiAbility> INSTANCE = new AbilityCore.Builder<>("Domi Reversi", AbilityCategory.FACTION, DomiReversiAbility::new)
            .addAdvancedDescriptionLine((e, a) -> A_KUWARU_NAME.func_230532_e_().func_230530_a_(Style.field_240709_b_.func_240712_a_(TextFormatting.GREEN)), (e, a) -> DESCRIPTION[0], CooldownComponent.getTooltip(COOLDOWN))
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, (e, a) -> DOMI_REVERSI_NAME.func_230532_e_().func_230530_a_(Style.field_240709_b_.func_240712_a_(TextFormatting.GREEN)), (e, a) -> DESCRIPTION[1], CooldownComponent.getTooltip(COOLDOWN))
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    /**
     * Starts in DOMI_REVERSI mode, and each mode change calls onAltModeChange so the displayed
     * name and icon follow the current mode.
     */
    private final AltModeComponent<Mode> altModeComponent = new AltModeComponent<>(this, Mode.class, Mode.DOMI_REVERSI, false).addChangeModeEvent(100, (entity, ability, mode) -> onAltModeChange(entity, ability, mode));
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public DomiReversiAbility(AbilityCore<DomiReversiAbility> core) {
        super(core);
        this.isNew = true;
        addComponents(this.rangeComponent, this.altModeComponent, this.projectileComponent);
        addUseEvent(this::onUse);
        // The initial name and icon match the default mode, DOMI_REVERSI.
        setDisplayName(DOMI_REVERSI_NAME);
        setDisplayIcon(DOMI_REVERSI_ICON);
    }

    /**
     * Work happens only on the server world; a client-side call returns before any target search,
     * spawn or cooldown.
     */
    private void onUse(LivingEntity user, IAbility ability) {
        if (user.field_70170_p.field_72995_K)
            return;
        // A_KUWARU returns early after its own cooldown, so the projectile code below runs only in
        // DOMI_REVERSI mode.
        if (this.altModeComponent.getCurrentMode() == Mode.A_KUWARU) {
            LivingEntity target = getTargetInLine(user);
            // With no target the user only gets a message and no cooldown starts, so a miss costs
            // nothing.
            if (target == null) {
                user.func_145747_a(new TranslationTextComponent("message.yokai.domi_reversi.no_target"), Util.field_240973_b_);
                return;
            }
            ServerWorld world = (ServerWorld)user.field_70170_p;
            // The portal is spawned at the target's coordinates before the conversion check, so it
            // appears whether or not conversion succeeds.
            DomiReversiPortal portal = YokaiEntities.DOMI_REVERSI_PORTAL.get().func_200721_a(world);
            portal.func_70107_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
            world.func_217376_c(portal);
            if (canConvert(user, target)) {
                convertTarget(target);
            } else {
                user.func_145747_a(new TranslationTextComponent("message.yokai.domi_reversi.failed"), Util.field_240973_b_);
            }
            // The cooldown starts after both a successful and a failed conversion.
            this.cooldownComponent.startCooldown(user, COOLDOWN);
            return;
        }
        this.projectileComponent.shoot(user);

        // Sends an animation packet of type 0 for the user through the server chunk provider, so
        // the swing is shown to other clients.
        if (user.field_70170_p instanceof ServerWorld)
            ((ServerWorld)user.field_70170_p).func_72863_F().func_217216_a(user, new SAnimateHandPacket(user, 0));
        this.cooldownComponent.startCooldown(user, COOLDOWN);
    }

    /**
     * Returns the first entity in the list from the range component that is non-null, is not the
     * user and is alive, or null when none qualifies or the list is null or empty.
     */
    private LivingEntity getTargetInLine(LivingEntity user) {
        List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(user, (float)RANGE, 2.0F);
        if (targets == null || targets.isEmpty())
            return null;
        for (LivingEntity t : targets) {
            if (t != null && t != user && t.func_70089_S())
                return t;
        }
        return null;
    }

    private void onAltModeChange(LivingEntity entity, IAbility ability, Mode mode) {
        if (mode == Mode.A_KUWARU) {
            setDisplayName(A_KUWARU_NAME);
            setDisplayIcon(A_KUWARU_ICON);
        } else {
            setDisplayName(DOMI_REVERSI_NAME);
            setDisplayIcon(DOMI_REVERSI_ICON);
        }
    }

    /**
     * Returns true at once when the target has no ability data or has not unlocked Haoshoku Haki,
     * so such targets are always converted. A target whose haki reads as 0, including after a
     * reflection failure, passes the guaranteed check against any user with non-negative haki.
     */
    public static boolean canConvert(LivingEntity user, LivingEntity target) {
        IAbilityData targetAbl = AbilityDataCapability.get(target);
        if (targetAbl == null || !targetAbl.hasUnlockedAbility(HaoshokuHakiAbility.INSTANCE))
            return true;
        double userDoriki = getDoriki(user);
        double targetDoriki = getDoriki(target);
        double userHaki = getTotalHakiExp(user);
        double targetHaki = getTotalHakiExp(target);
        // Conversion is guaranteed when the target is at or below 95% of the user in either doriki
        // or haki, e.g. target 950 and user 1000 doriki passes.
        boolean guaranteed = (targetDoriki <= userDoriki * 0.95D || targetHaki <= userHaki * 0.95D);
        if (guaranteed)
            return true;
        // Only when neither guarantee holds and both haki totals are equal within 1e-6 is there a
        // 5% roll. For example, user 1000 doriki and 300 haki against a target with 980 doriki and
        // 300 haki fails the guarantee and gets the roll; any other haki difference returns false.
        boolean sameHaki = (Math.abs(userHaki - targetHaki) <= 1.0E-6D);
        if (sameHaki)
            return (user.func_70681_au().nextFloat() <= 0.05F);
        return false;
    }

    /**
     * Missing stats count as 0 doriki. A target with 0 doriki passes the guarantee against any
     * user with non-negative doriki.
     */
    private static double getDoriki(LivingEntity e) {
        IEntityStats s = EntityStatsCapability.get(e);
        return (s == null) ? 0.0D : s.getDoriki();
    }

    // Haki data is looked up reflectively; any failure counts as 0 experience
    private static double getTotalHakiExp(LivingEntity e) {
        try {
            Class<?> cap = Class.forName("xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataCapability");
            Method get = cap.getMethod("get", LivingEntity.class);
            Object hd = get.invoke(null, e);
            if (hd == null)
                return 0.0D;
            Method m = hd.getClass().getMethod("getTotalHakiExp");
            Object v = m.invoke(hd);
            return (v instanceof Number) ? ((Number)v).doubleValue() : 0.0D;
        } catch (Exception ex) {
            return 0.0D;
        }
    }

    /**
     * Does nothing when the target has no stats capability. Otherwise the faction and loyalty are
     * set directly, while the rank and the two unlocks go through reflection and may silently have
     * no effect.
     */
    public static void convertTarget(LivingEntity target) {
        IEntityStats stats = EntityStatsCapability.get(target);
        if (stats == null)
            return;
        stats.setFaction(ModValues.WORLD_GOVT);
        stats.setLoyalty(0.0D);
        trySetWorldGovRankDemon(stats);
        IAbilityData data = AbilityDataCapability.get(target);
        if (data != null) {
            unlockAbilityById(data, IMMORTALITY_ABILITY_ID);
            unlockAbilityById(data, SHALLOWS_BONUSES_ID);
        }
    }

    /**
     * Tries a public setWorldGovRank(WorldGovRanks) first and falls back to
     * setRank(WorldGovRanks); if neither exists or both throw, the rank is left unchanged without
     * any error.
     */
    private static void trySetWorldGovRankDemon(IEntityStats stats) {
        try {
            Method m = stats.getClass().getMethod("setWorldGovRank", WorldGovRanks.class);
            m.invoke(stats, WorldGovRanks.DEMON);
        } catch (Exception e) {
            try {
                Method m2 = stats.getClass().getMethod("setRank", WorldGovRanks.class);
                m2.invoke(stats, WorldGovRanks.DEMON);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Skips unlocking only when the check call succeeds and returns Boolean true. If the check
     * method is missing or throws, the code goes on to the unlock attempt anyway.
     */
    private static void unlockAbilityById(IAbilityData data, ResourceLocation abilityId) {
        if (data == null || abilityId == null)
            return;
        try {
            Method has = data.getClass().getMethod("hasUnlockedAbility", ResourceLocation.class);
            Object r = has.invoke(data, abilityId);
            if (r instanceof Boolean && ((Boolean)r).booleanValue())
                return;
        } catch (Exception ignored) {}
        // Tries unlockAbility(ResourceLocation) first, then addUnlockedAbility(ResourceLocation);
        // failures of both are swallowed.
        try {
            Method m = data.getClass().getMethod("unlockAbility", ResourceLocation.class);
            m.invoke(data, abilityId);
        } catch (Exception e) {
            try {
                Method m2 = data.getClass().getMethod("addUnlockedAbility", ResourceLocation.class);
                m2.invoke(data, abilityId);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Reads a public static field of the given name from YokaiEntities, calls get() on the object
     * it holds and, if the result is an EntityType, creates an entity in the given world without
     * adding it to that world. Any reflection failure yields null.
     */
    private static Entity trySpawnFromYokaiEntities(ServerWorld world, String fieldName) {
        try {
            Class<?> cls = Class.forName("net.PriteNia.revamp.init.YokaiEntities");
            Field f = cls.getField(fieldName);
            Object regObj = f.get(null);
            Method get = regObj.getClass().getMethod("get");
            Object entityType = get.invoke(regObj);
            if (!(entityType instanceof EntityType))
                return null;
            return ((EntityType)entityType).func_200721_a(world);
        } catch (Exception e) {
            return null;
        }
    }

    private DomiReversiProjectile createProjectile(LivingEntity user) {
        DomiReversiProjectile p = new DomiReversiProjectile(user.field_70170_p, user);
        // Widens the projectile's hitbox against entities to 1.5.
        p.setEntityCollisionSize(1.5D);
        return p;
    }
}
