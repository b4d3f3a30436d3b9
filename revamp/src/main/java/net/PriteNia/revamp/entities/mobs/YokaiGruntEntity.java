/*
 * Defines a faction grunt mob that, when built with a non-null world whose field_72995_K flag is
 * false, picks one of three fighting styles at random, rolls its stats and gets weapons and
 * ability goals to match. setDetails routes to the style setup once faction and style are stored,
 * so those two must be set first. The grunt shoots only while holding the flintlock and gives
 * marines and members of its own faction allied answers in func_184191_r and func_213336_c. It
 * takes NPC commands from marine commanders and keeps the last command, its sender and the world
 * time it arrived.
 */
package net.PriteNia.revamp.entities.mobs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.PriteNia.revamp.api.helpers.YokaiMobsHelper;
import net.PriteNia.revamp.entities.mobs.goals.abilities.rokoshiki.RokuganWrapperGoal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IDyeableArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.abilities.CommandAbility;
import xyz.pixelatedw.mineminenomi.api.entities.ICommandReceiver;
import xyz.pixelatedw.mineminenomi.api.enums.NPCCommand;
import xyz.pixelatedw.mineminenomi.api.helpers.FactionHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.FightingStyleHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.MobsHelper;
import xyz.pixelatedw.mineminenomi.api.util.WeightedList;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.ImprovedMeleeAttackGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.GenkotsuMeteorWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.HakaiHoWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.brawler.SuplexWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.KamieWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.RankyakuWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.ShiganWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.rokushiki.TekkaiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.sniper.KaenBoshiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.sniper.SakuretsuSabotenBoshiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.sniper.TetsuBoshiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.sniper.TokuyoAburaBoshiWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.HiryuKaenWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.ShiShishiSonsonWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.mobs.goals.abilities.swordsman.YakkodoriWrapperGoal;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.extra.KairosekiBulletProjectile;
import xyz.pixelatedw.mineminenomi.entities.projectiles.extra.NormalBulletProjectile;
import xyz.pixelatedw.mineminenomi.init.ModArmors;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.init.ModValues;
import xyz.pixelatedw.mineminenomi.init.ModWeapons;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class YokaiGruntEntity extends OPEntity implements IRangedAttackMob, ICommandReceiver {

    /**
     * The constructor draws one entry uniformly with nextInt, giving each style a one-in-three
     * chance.
     */
    private static final ResourceLocation[] STYLES = {
            ModValues.BRAWLER,
            ModValues.SNIPER,
            ModValues.SWORDSMAN
    };

    /**
     * World time from func_82737_E when setCurrentCommand last ran; stays 0 until then.
     */
    private long lastCommandTime;
    /**
     * May be null; canMaintainCommand treats a missing sender as a command that can be kept.
     */
    private LivingEntity lastCommandSender;
    private NPCCommand currentCommand;
    /**
     * Every swordsman draws from the "cipherpol" entry whatever its faction; a lookup of any other
     * key returns null.
     */
    private static final Map<String, ArrayList<Supplier<? extends Item>>> MELEE_FACTION_WEAPONS = createFactionWeaponsMap();

    static Map<String, ArrayList<Supplier<? extends Item>>> createFactionWeaponsMap() {
        Map<String, ArrayList<Supplier<? extends Item>>> map = new HashMap();
        map.put("cipherpol", MobsHelper.MARINE_SWORDS);

        return map;
    }

    /**
     * Fixes the faction to WORLD_GOVT, which makes setDetails apply the agent textures.
     */
    public static YokaiGruntEntity createCipherpolGrunt(EntityType<? extends YokaiGruntEntity> type, World worldIn) {
        return new YokaiGruntEntity(type, worldIn, ModValues.WORLD_GOVT);
    }

    /**
     * The parent receives no textures; they are set later by setDetails.
     */
    public YokaiGruntEntity(EntityType<? extends YokaiGruntEntity> type, World world, ResourceLocation faction) {
        super(type, world, (ResourceLocation[]) null);
        // Set before the world check, so the command state is valid even when the rest of the
        // setup is skipped.
        this.currentCommand = NPCCommand.IDLE;
        if (world != null && !world.field_72995_K) {
            ResourceLocation style = STYLES[this.func_70681_au().nextInt(STYLES.length)];
            // Faction and style are stored before setDetails, which reads both to choose textures,
            // weapons and goals.
            this.getEntityStats().setFaction(faction);
            this.getEntityStats().setFightingStyle(style);
            this.getEntityStats().setRace(ModValues.HUMAN);
            setDetails();
            boolean isHardDifficulty = this.isAboveNormalDifficulty();
            // Doriki is 2000 plus one randomWithRange(0, 2000) roll, plus a second roll above
            // normal difficulty; rolls of 500 and 1200 give 3700.
            this.setDoriki(2000.0D + WyHelper.randomWithRange(0, 2000) + (isHardDifficulty ? WyHelper.randomWithRange(0, 2000) : 0.0D));
            this.setBelly(5.0D + WyHelper.randomWithRange(0, 5));
            this.func_110148_a(ModAttributes.GCD.get()).func_111128_a(60.0D);
            MobsHelper.addBasicNPCGoals(this);
            CommandAbility.addCommandGoals(this);
            // Added after setDetails for every style, so a sniper holds this goal at priority 1
            // beside its RangedAttackGoal, while drawn ability goals sit at priority 2.
            this.field_70714_bg.func_75776_a(1, new ImprovedMeleeAttackGoal(this, 1.0D, true));
            ItemStack hat = new ItemStack(ModArmors.WIDE_BRIM_HAT.get());
            hat.func_190925_c("display").func_74768_a("color", WyHelper.hexToRGB("#000000").getRGB());
            this.func_184201_a(EquipmentSlotType.HEAD, hat);
        }
    }

    public static AttributeModifierMap.MutableAttribute createAttributes() {
        // The randomWithRange values are drawn when this method runs, so all grunts built from one
        // returned map share them.
        return OPEntity.createAttributes().func_233815_a_(Attributes.field_233819_b_, 30.0D).func_233815_a_(Attributes.field_233821_d_, 0.35).func_233815_a_(Attributes.field_233823_f_, WyHelper.randomWithRange(5, 7)).func_233815_a_(Attributes.field_233818_a_, WyHelper.randomWithRange(40, 60)).func_233815_a_(Attributes.field_233826_i_, WyHelper.randomWithRange(8, 15));
    }

    /**
     * The IRangedAttackMob callback, driven by the RangedAttackGoal from setSniperDetails; nothing
     * fires while func_70638_az() is null.
     */
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // Only a grunt holding the FLINTLOCK weapon, as snipers do, shoots; others do nothing in
        // this ranged attack.
        if (this.func_184614_ca() != null && this.func_184614_ca().func_77973_b().equals(ModWeapons.FLINTLOCK.get())) {
            if (this.func_70638_az() != null) {
                // When func_193845_a with Difficulty.NORMAL's ordinal is true, the 4-damage normal
                // bullet is replaced by a KairosekiBulletProjectile dealing 6.
                boolean isHardDifficulty = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_193845_a(Difficulty.NORMAL.ordinal());
                AbilityProjectileEntity proj = new NormalBulletProjectile(this.field_70170_p, this);
                proj.setDamage(4.0F);
                if (isHardDifficulty) {
                    proj = new KairosekiBulletProjectile(this.field_70170_p, this);
                    proj.setDamage(6.0F);
                }

                // Spread is 16 minus six times func_151525_a(), floored at 0: a value of 1 gives
                // 10, 2 gives 4, and 3 gives 0 because 16 - 18 is negative.
                float inaccuracy = Math.max(0, 16 - this.field_70170_p.func_175659_aa().func_151525_a() * 6);
                proj.func_234612_a_(this, this.field_70125_A, this.field_70177_z, 0.0F, 3.0F, inaccuracy);
                this.field_70170_p.func_217376_c(proj);
                // Pitch is 0.75 plus a quarter of a random float, so it lies between 0.75 and 1.0.
                this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), ModSounds.PISTOL_SHOOT.get(), SoundCategory.PLAYERS, 2.5F, 0.75F + this.func_70681_au().nextFloat() / 4.0F);
            }
        }
    }

    protected boolean func_225511_J_() {
        return true;
    }

    /**
     * The faction check runs before chooseTexture, and only one style branch applies; a style
     * other than the three leaves the grunt with no style gear.
     */
    private void setDetails() {
        IEntityStats props = this.getEntityStats();
        if (ModValues.WORLD_GOVT.equals(props.getFaction())) {
            this.setCipherpolDetails();
        }

        this.chooseTexture();
        if (props.isSwordsman()) {
            this.setSwordsmanDetails();
        } else if (props.isSniper()) {
            this.setSniperDetails();
        } else if (props.isBrawler()) {
            this.setBrawlerDetails();
        }

    }

    private void setSwordsmanDetails() {
        // The marine-blue dye is applied only when the grunt is a marine and the drawn item is an
        // IDyeableArmorItem.
        List<Supplier<? extends Item>> list = MELEE_FACTION_WEAPONS.get("cipherpol");
        ItemStack randomSword = this.getRandomSword(list);
        if (this.getEntityStats().isMarine() && randomSword.func_77973_b() instanceof IDyeableArmorItem) {
            randomSword.func_190925_c("display").func_74768_a("color", MobsHelper.MARINE_BLUE_COLOR.getRGB());
        }

        this.func_184201_a(EquipmentSlotType.MAINHAND, randomSword);
        // At or below normal difficulty a swordsman gets only its sword; above it,
        // getRandomizedGoals draws from these weighted entries and each returned goal is added at
        // priority 2.
        if (this.isAboveNormalDifficulty()) {
            WeightedList<Supplier<Goal>> goals = new WeightedList<>();
            goals.addEntry(() -> new HiryuKaenWrapperGoal(this), 3.0F);
            goals.addEntry(() -> new ShiShishiSonsonWrapperGoal(this), 2.0F);
            goals.addEntry(() -> new YakkodoriWrapperGoal(this), 1.0F);
            goals.addEntry(() -> new RankyakuWrapperGoal(this), 1.0F);
            goals.addEntry(() -> new KamieWrapperGoal(this), 2.0F);
            MobsHelper.getRandomizedGoals(this, 1, goals).forEach((goal) -> this.field_70714_bg.func_75776_a(2, goal));
        }

    }

    private void setSniperDetails() {
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModWeapons.FLINTLOCK.get()));
        // Vanilla RangedAttackGoal with speed 1.0, an attack interval of 40 ticks and a maximum
        // range of 15 blocks.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.0, 40, 15.0F));
        if (this.isAboveNormalDifficulty()) {
            WeightedList<Supplier<Goal>> goals = new WeightedList<>();
            // Each float is the entry's weight in the list; KaenBoshi, at 3.0, carries the
            // largest.
            goals.addEntry(() -> new KaenBoshiWrapperGoal(this, 50), 3.0F);
            goals.addEntry(() -> new TokuyoAburaBoshiWrapperGoal(this), 2.0F);
            goals.addEntry(() -> new RankyakuWrapperGoal(this), 2.0F);
            goals.addEntry(() -> new TetsuBoshiWrapperGoal(this, 60), 1.0F);
            goals.addEntry(() -> new SakuretsuSabotenBoshiWrapperGoal(this, 60), 1.0F);
            goals.addEntry(() -> new KamieWrapperGoal(this), 2.0F);
            MobsHelper.getRandomizedGoals(this, 1, goals).forEach((goal) -> this.field_70714_bg.func_75776_a(2, goal));
        }

    }

    private void setBrawlerDetails() {
        // Brawlers get no weapon, only FightingStyleHelper's modifiers, so they rely on the melee
        // goal and any drawn abilities.
        FightingStyleHelper.applyBrawlerModifiers(this);
        if (this.isAboveNormalDifficulty()) {
            WeightedList<Supplier<Goal>> goals = new WeightedList<>();
            goals.addEntry(() -> new GenkotsuMeteorWrapperGoal(this), 3.0F);
            goals.addEntry(() -> new SuplexWrapperGoal(this), 2.0F);
            goals.addEntry(() -> new TekkaiWrapperGoal(this), 2.0F);
            goals.addEntry(() -> new KamieWrapperGoal(this), 2.0F);
            goals.addEntry(() -> new HakaiHoWrapperGoal(this), 1.0F);
            goals.addEntry(() -> new ShiganWrapperGoal(this), 1.0F);
            goals.addEntry(() -> new RokuganWrapperGoal(this), 3.0F);
            goals.addEntry(() -> new RankyakuWrapperGoal(this), 2.0F);
            MobsHelper.getRandomizedGoals(this, 1, goals).forEach((goal) -> this.field_70714_bg.func_75776_a(2, goal));
        }

    }

    private void setCipherpolDetails() {
        this.setTextures(YokaiMobsHelper.AGENT_TEXTURES);
    }

    /**
     * Returns true for a living entity whose faction is MARINE or equals this grunt's non-null
     * faction; if either stats lookup is null or neither case holds, the parent decides.
     */
    public boolean func_184191_r(Entity entityIn) {
        if (entityIn instanceof LivingEntity) {
            IEntityStats me = EntityStatsCapability.get(this);
            IEntityStats them = EntityStatsCapability.get((LivingEntity)entityIn);
            if (me != null && them != null) {
                if (ModValues.MARINE.equals(them.getFaction())) {
                    return true;
                }

                ResourceLocation myFaction = me.getFaction();
                ResourceLocation theirFaction = them.getFaction();
                if (myFaction != null && myFaction.equals(theirFaction)) {
                    return true;
                }
            }
        }

        return super.func_184191_r(entityIn);
    }

    /**
     * Gives the opposite answer for the same two cases as func_184191_r, so marines and
     * same-faction entities get false and all others defer to the parent.
     */
    public boolean func_213336_c(LivingEntity entity) {
        IEntityStats me = EntityStatsCapability.get(this);
        IEntityStats them = EntityStatsCapability.get(entity);
        if (me != null && them != null) {
            if (ModValues.MARINE.equals(them.getFaction())) {
                return false;
            }

            ResourceLocation myFaction = me.getFaction();
            ResourceLocation theirFaction = them.getFaction();
            if (myFaction != null && myFaction.equals(theirFaction)) {
                return false;
            }
        }

        return super.func_213336_c(entity);
    }

    /**
     * Only a marine grunt accepts commands, and only from a marine sender for whom
     * hasMarineRank(COMMANDER) is true.
     */
    public boolean canReceiveCommandFrom(LivingEntity sender) {
        if (!this.getEntityStats().isMarine()) {
            return false;
        } else {
            IEntityStats senderProps = EntityStatsCapability.get(sender);
            return !senderProps.isMarine() ? false : senderProps.hasMarineRank(FactionHelper.MarineRank.COMMANDER);
        }
    }

    /**
     * Records the current func_82737_E world time along with the sender and command; the sender
     * may be null.
     */
    public void setCurrentCommand(@Nullable LivingEntity sender, NPCCommand command) {
        this.lastCommandTime = this.field_70170_p.func_82737_E();
        this.lastCommandSender = sender;
        this.currentCommand = command;
    }

    /**
     * False only when a stored sender passes func_70089_S and is rogue; with no sender, or a
     * sender failing func_70089_S, the command is kept.
     */
    public boolean canMaintainCommand() {
        return this.lastCommandSender == null || !this.lastCommandSender.func_70089_S() || !EntityStatsCapability.get(this.lastCommandSender).isRogue();
    }

    public NPCCommand getCurrentCommand() {
        return this.currentCommand;
    }

    @Nullable
    public LivingEntity getLastCommandSender() {
        return this.lastCommandSender;
    }

    public long getLastCommandTime() {
        return this.lastCommandTime;
    }
}
