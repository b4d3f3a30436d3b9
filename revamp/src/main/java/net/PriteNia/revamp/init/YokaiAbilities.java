/*
 * Builds one fruit item for each Yokai model, each listing its ability cores, and registers every
 * core the mod defines in a deferred register over the host's ability registry. register first
 * adds the faction cores, then walks the fruits in order, registering each fruit's cores and then
 * the fruit itself as an item. It attaches the ability register to the mod bus last. The fruit
 * items are created when the class loads, not inside a supplier, so the item supplier hands out
 * these same objects.
 */
package net.PriteNia.revamp.init;

import java.util.Arrays;

import net.PriteNia.revamp.abilities.abyss.AbyssImmunitiesAbility;
import net.PriteNia.revamp.abilities.abyss.AbyssPassiveBonusesAbility;
import net.PriteNia.revamp.abilities.abyss.AbyssalGateAbility;
import net.PriteNia.revamp.abilities.abyss.ImmortalityAbility;
import net.PriteNia.revamp.abilities.abyss.ShallowsPassiveBonusesAbility;
import net.PriteNia.revamp.abilities.supremeruler.DomiReversiAbility;
import net.PriteNia.revamp.abilities.supremeruler.RevocationAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuWalkPointAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuGuardPointAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.BokatsuNightVisionAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.IcyImbuingAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.IcyPresenceAbility;
import net.PriteNia.revamp.abilities.yokaibokatsu.SpectralSpeedAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.FengxiGuardPointAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.FengXiImmunityAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.HardHeadAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.TuskRaidAbility;
import net.PriteNia.revamp.abilities.yokaifengxi.WildRoarAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiWalkPointAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiLegPointAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiNightVisionAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiImmunityAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiUfoAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.SuppressionAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.VenomCoatingAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.PoisonPelletsAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiGattlingAbility;
import net.PriteNia.revamp.abilities.yokaigyuki.GyukiGlareAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeFlyPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeAssaultPointAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeFlightAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.ItsumadeImmunityAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.InfernoDiveAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.TalonGrabAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.HurricaneAbility;
import net.PriteNia.revamp.abilities.yokaiitsumade.RageBeamAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmTunnelPointAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.TunnelingAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmNightVisionAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.SandwyrmImmunityAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.GreatDrillAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.ConsumeAbility;
import net.PriteNia.revamp.abilities.yokaisandwyrm.InhaleAbility;
import net.PriteNia.revamp.api.helpers.YokaiRegistries;
import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * The mod's ability catalogue: every ability core, registered in the host's ability registry under
 * the "yokai" namespace.
 */
public class YokaiAbilities {

    /**
     * Entries go under the yokai namespace in the registry that YokaiRegistries.ABILITIES names.
     */
    public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(YokaiRegistries.ABILITIES, "yokai");

    /**
     * Built eagerly at class load; the item supplier in register returns this very object rather
     * than making a new one.
     */
    public static final AkumaNoMiItem YOKAI_YOKAI_NO_MI_MODEL_BOKATSU = new AkumaNoMiItem(
            BokatsuWalkPointAbility.INSTANCE,
            BokatsuGuardPointAbility.INSTANCE,
            BokatsuNightVisionAbility.INSTANCE,
            IcyImbuingAbility.INSTANCE,
            IcyPresenceAbility.INSTANCE,
            SpectralSpeedAbility.INSTANCE);
    public static final AkumaNoMiItem YOKAI_YOKAI_NO_MI_MODEL_FENGXI = new AkumaNoMiItem(
            FengxiGuardPointAbility.INSTANCE,
            FengXiImmunityAbility.INSTANCE,
            HardHeadAbility.INSTANCE,
            TuskRaidAbility.INSTANCE,
            WildRoarAbility.INSTANCE);
    public static final AkumaNoMiItem YOKAI_YOKAI_NO_MI_MODEL_GYUKI = new AkumaNoMiItem(
            GyukiWalkPointAbility.INSTANCE,
            GyukiLegPointAbility.INSTANCE,
            GyukiNightVisionAbility.INSTANCE,
            GyukiImmunityAbility.INSTANCE,
            GyukiUfoAbility.INSTANCE,
            SuppressionAbility.INSTANCE,
            VenomCoatingAbility.INSTANCE,
            PoisonPelletsAbility.INSTANCE,
            GyukiGattlingAbility.INSTANCE,
            GyukiGlareAbility.INSTANCE);
    public static final AkumaNoMiItem YOKAI_YOKAI_NO_MI_MODEL_ITSUMADE = new AkumaNoMiItem(
            ItsumadeFlyPointAbility.INSTANCE,
            ItsumadeAssaultPointAbility.INSTANCE,
            ItsumadeFlightAbility.INSTANCE,
            ItsumadeImmunityAbility.INSTANCE,
            InfernoDiveAbility.INSTANCE,
            TalonGrabAbility.INSTANCE,
            HurricaneAbility.INSTANCE,
            RageBeamAbility.INSTANCE);
    public static final AkumaNoMiItem YOKAI_YOKAI_NO_MI_MODEL_SANDWYRM = new AkumaNoMiItem(
            SandwyrmTunnelPointAbility.INSTANCE,
            TunnelingAbility.INSTANCE,
            SandwyrmNightVisionAbility.INSTANCE,
            SandwyrmImmunityAbility.INSTANCE,
            GreatDrillAbility.INSTANCE,
            ConsumeAbility.INSTANCE,
            InhaleAbility.INSTANCE);

    /**
     * FRUITS and FRUIT_NAMES are parallel arrays, so index i of one matches index i of the other
     * and both must change together. With Bokatsu at 0, its item name is Yokai Yokai no Mi, Model:
     * Bokatsu. If FRUIT_NAMES were shorter, the loop in register would throw on the missing index.
     */
    private static final AkumaNoMiItem[] FRUITS = {
            YOKAI_YOKAI_NO_MI_MODEL_BOKATSU, YOKAI_YOKAI_NO_MI_MODEL_FENGXI, YOKAI_YOKAI_NO_MI_MODEL_GYUKI,
            YOKAI_YOKAI_NO_MI_MODEL_ITSUMADE, YOKAI_YOKAI_NO_MI_MODEL_SANDWYRM
    };
    private static final String[] FRUIT_NAMES = {"Bokatsu", "FengXi", "Gyuki", "Itsumade", "Sandwyrm"};

    /**
     * Cores that no fruit lists; they are registered on their own, before any fruit's cores.
     */
    private static final AbilityCore<?>[] FACTION_ABILITIES = {
            AbyssalGateAbility.INSTANCE, DomiReversiAbility.INSTANCE, RevocationAbility.INSTANCE,
            AbyssImmunitiesAbility.INSTANCE, AbyssPassiveBonusesAbility.INSTANCE,
            ImmortalityAbility.INSTANCE, ShallowsPassiveBonusesAbility.INSTANCE
    };

    /**
     * Each core is registered under its own unlocalized name, and the supplier returns the
     * existing core. DeferredRegister rejects a second entry with the same name, so two cores
     * sharing a name, or one core listed twice, would fail here.
     */
    private static void registerAbilities(Iterable<AbilityCore<?>> cores) {
        for (AbilityCore<?> core : cores) {
            // The enhanced-for variable is fresh on each pass, so each supplier captures its own
            // core and not the last one.
            ABILITIES.register(core.getUnlocalizedName(), () -> core);
        }
    }

    /**
     * Meant to run once during mod construction, as YokaiMod does; a second call would try to
     * register every name again.
     */
    public static void register(IEventBus eventBus) {
        registerAbilities(Arrays.asList(FACTION_ABILITIES));
        for (int i = 0; i < FRUITS.length; i++) {
            AkumaNoMiItem fruit = FRUITS[i];
            // A core that appears in two fruits' lists would reach the register twice and break
            // the duplicate-name rule.
            registerAbilities(fruit.getAbilities());
            // Only adds the entry to YokaiRegistry.ITEMS; the item enters the game when that
            // register is attached to the bus. With i = 2, the id comes from Yokai Yokai no Mi,
            // Model: Gyuki through WyHelper.getResourceName.
            YokaiRegistry.registerItem("Yokai Yokai no Mi, Model: " + FRUIT_NAMES[i], () -> fruit);
        }
        // Attached last, once every entry has been added, because a register takes no new entries
        // after its registry event has fired.
        ABILITIES.register(eventBus);
    }
}
