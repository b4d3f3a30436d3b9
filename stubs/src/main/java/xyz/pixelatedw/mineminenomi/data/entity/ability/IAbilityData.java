// Stand-in for the host mod's IAbilityData: an entity's unlocked, equipped and passive abilities (one instance per core).
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public interface IAbilityData {
    <T extends IAbility> T getEquippedAbility(AbilityCore<T> core);
    <T extends IAbility> T getPassiveAbility(AbilityCore<T> core);
    boolean hasPassiveAbility(AbilityCore<?> core);
    boolean hasUnlockedAbility(AbilityCore<?> core);

    // Plumbing: giving abilities (also by registry id, as the add-on does by reflection) and reading them back.
    boolean unlockAbility(AbilityCore<?> core);
    boolean unlockAbility(ResourceLocation id);
    boolean addUnlockedAbility(ResourceLocation id);
    boolean hasUnlockedAbility(ResourceLocation id);
    boolean removeUnlockedAbility(AbilityCore<?> core);
    boolean equipAbility(AbilityCore<?> core);
    boolean isEquipped(AbilityCore<?> core);
    <T extends IAbility> T getUnlockedAbility(AbilityCore<T> core);
    List<IAbility> getUnlockedAbilities();
    List<IAbility> getActiveAbilities();
}
