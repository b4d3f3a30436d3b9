// Stand-in for the host mod's AkumaNoMiItem: a devil fruit holding its ability cores; eating it (onItemUseFinish) unlocks them all,
// equips the non-passive ones and uses up one fruit.
package xyz.pixelatedw.mineminenomi.items;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

public class AkumaNoMiItem extends Item {
    private final List<AbilityCore<?>> abilities;

    public AkumaNoMiItem(AbilityCore<?>... abilities) {
        super(new Item.Properties());
        this.abilities = Collections.unmodifiableList(Arrays.asList(abilities));
    }

    public List<AbilityCore<?>> getAbilities() { return abilities; }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        if (world.field_72995_K) return stack;
        IAbilityData data = AbilityDataCapability.get(entity);
        for (AbilityCore<?> core : abilities) {
            data.unlockAbility(core);
            if (core.getType() != AbilityType.PASSIVE) data.equipAbility(core);
        }
        stack.func_190918_g(1);
        return stack;
    }
}
