// Stand-in for the host mod's devil fruit helper: fruit limit in a player's inventory, height above the floor.
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class DevilFruitHelper {
    // Plumbing: how many fruits a player may carry (the host's config value).
    public static int fruitsInInventoryLimit = 1;

    public static boolean hasDFLimitInInventory(PlayerEntity player) {
        int fruits = 0;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack != null && !stack.func_190926_b() && stack.func_77973_b() instanceof AkumaNoMiItem)
                fruits++;
        }
        return fruits >= fruitsInInventoryLimit;
    }

    // The stand-in world has no blocks: an entity on the ground is at 0, otherwise the floor is y = 0.
    public static double getDifferenceToFloor(LivingEntity entity) {
        return entity.func_233570_aj_() ? 0.0D : Math.max(0.0D, entity.func_226278_cu_());
    }
}
