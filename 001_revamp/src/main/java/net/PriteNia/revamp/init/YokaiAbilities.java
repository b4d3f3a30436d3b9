package net.PriteNia.revamp.init;

import net.PriteNia.revamp.abilities.abyss.AbyssImmunitiesAbility;
import net.PriteNia.revamp.abilities.abyss.AbyssPassiveBonusesAbility;
import net.PriteNia.revamp.abilities.abyss.AbyssalGateAbility;
import net.PriteNia.revamp.abilities.abyss.ImmortalityAbility;
import net.PriteNia.revamp.abilities.abyss.ShallowsPassiveBonusesAbility;
import net.PriteNia.revamp.abilities.supremeruler.DomiReversiAbility;
import net.PriteNia.revamp.abilities.supremeruler.RevocationAbility;
import net.PriteNia.revamp.api.helpers.YokaiRegistries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

/**
 * The mod's ability catalogue: every ability core, registered in the host's ability registry under
 * the "yokai" namespace.
 */
public class YokaiAbilities {

    public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(YokaiRegistries.ABILITIES, "yokai");

    private static final AbilityCore<?>[] FACTION_ABILITIES = {
            AbyssalGateAbility.INSTANCE, DomiReversiAbility.INSTANCE, RevocationAbility.INSTANCE,
            AbyssImmunitiesAbility.INSTANCE, AbyssPassiveBonusesAbility.INSTANCE,
            ImmortalityAbility.INSTANCE, ShallowsPassiveBonusesAbility.INSTANCE
    };

    private static void registerAbilities(AbilityCore<?>... cores) {
        for (AbilityCore<?> core : cores) {
            ABILITIES.register(WyHelper.getResourceName(core.getName()), () -> core);
        }
    }

    public static void register(IEventBus eventBus) {
        registerAbilities(FACTION_ABILITIES);
        ABILITIES.register(eventBus);
    }
}
