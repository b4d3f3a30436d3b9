/*
 * A single-use box item that, when right-clicked in the main hand on the server, spends one key
 * from the inventory, deletes itself and rolls the loot table named by its tier. The first
 * non-empty rolled stack is handed out. Ordinary items go straight into the inventory. A devil
 * fruit is either dropped at the player's feet when the inventory fruit limit is reached, or
 * stored, recorded in the one-fruit world data and announced with an event on the Forge bus.
 */
package net.PriteNia.revamp.items;

import com.google.common.collect.ImmutableSet;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.events.onefruit.InventoryDevilFruitEvent;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.data.world.OFPWWorldData;
import xyz.pixelatedw.mineminenomi.init.ModCreativeTabs;
import xyz.pixelatedw.mineminenomi.init.ModI18n;
import xyz.pixelatedw.mineminenomi.init.ModItems;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class YokaiAkumaNoMiBoxItem extends Item {

    /**
     * Tier 4 pairs level 4 with the government_box loot table; getTierLevel reports the number and
     * the location picks the table rolled on use.
     */
    public static final Pair<Integer, ResourceLocation> TIER_4_FRUITS = ImmutablePair.of(4, new ResourceLocation("yokai", "dfboxes/government_box"));
    private Pair<Integer, ResourceLocation> tier;

    public YokaiAkumaNoMiBoxItem(Pair<Integer, ResourceLocation> tier) {
        // Listed in the MISC creative tab with a maximum stack size of 1.
        super(new Item.Properties().func_200916_a(ModCreativeTabs.MISC).func_200917_a(1));
        this.tier = tier;
    }

    /**
     * Returns the index of the first inventory slot holding a key, or -1 after messaging the
     * player when no key is anywhere in the inventory. The final -1 is only reached if the any-of
     * check passed but the slot scan found nothing.
     */
    public int getKeySlot(PlayerEntity player) {
        if (!player.field_71071_by.func_213902_a(ImmutableSet.of(ModItems.KEY.get()))) {
            player.func_145747_a(new TranslationTextComponent(ModI18n.ITEM_MESSAGE_NEED_KEY), Util.field_240973_b_);
            return -1;
        } else {
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if (stack != null && !stack.func_190926_b() && stack.func_77973_b() == ModItems.KEY.get()) {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemStack = player.func_184586_b(hand);

        // The client side returns without consuming anything; all inventory changes and the loot
        // roll happen only on the server.
        if (world.field_72995_K)
            return ActionResult.func_226248_a_(itemStack);

        // The key check runs before the off-hand check, so off-hand use without a key still shows
        // the missing-key message.
        int keySlot = getKeySlot(player);
        if (keySlot < 0)
            return ActionResult.func_226251_d_(itemStack);

        if (hand == Hand.OFF_HAND)
            return ActionResult.func_226251_d_(itemStack);

        // One key is taken from the found slot and then the held box stack is removed, both before
        // the loot roll, so the box is spent whatever the roll yields.
        player.field_71071_by.func_70298_a(keySlot, 1);
        player.field_71071_by.func_184437_d(itemStack);

        OFPWWorldData.get();

        LootTable lootTable = player.field_70170_p.func_73046_m().func_200249_aQ().func_186521_a(tier.getValue());

        // The player is supplied as the loot context's entity, so conditions or functions in the
        // table can refer to the player.
        LootContext.Builder builder = new LootContext.Builder((ServerWorld) player.field_70170_p).func_216015_a(LootParameters.field_216281_a, player);
        LootContext context = builder.func_216022_a(LootParameterSets.field_216260_a);

        List<ItemStack> stacks = lootTable.func_216113_a(context);

        // Starts as the empty stack; the loop replaces it with the first non-empty roll, so a
        // table that yields only empty stacks leaves it empty.
        ItemStack boxItemStack = ItemStack.field_190927_a;

        for (ItemStack stack : stacks) {
            if (stack != null && !stack.func_190926_b()) {
                boxItemStack = stack;
                break;
            }
        }

        if (boxItemStack == null) {
            player.field_71071_by.func_184437_d(itemStack);
            return ActionResult.func_226248_a_(player.func_184586_b(hand));
        }

        // Anything that is not a devil fruit, including the empty stack, is offered to the
        // inventory and the use ends there.
        if (!(boxItemStack.func_77973_b() instanceof AkumaNoMiItem)) {
            player.field_71071_by.func_70441_a(boxItemStack);
            return new ActionResult<ItemStack>(ActionResultType.SUCCESS, player.func_184586_b(hand));
        }

        // When the player already holds the fruit limit, the fruit is dropped in the world instead
        // of given, and no world data or event is recorded.
        if (DevilFruitHelper.hasDFLimitInInventory(player)) {
            player.func_71019_a(boxItemStack, true);
            return new ActionResult<ItemStack>(ActionResultType.SUCCESS, player.func_184586_b(hand));
        }

        AkumaNoMiItem fruit = (AkumaNoMiItem) boxItemStack.func_77973_b();

        player.field_71071_by.func_70441_a(boxItemStack);

        OFPWWorldData worldProps = OFPWWorldData.get();

        // Records the fruit against the player's UUID as held in an inventory, with a reason built
        // from the box's display name, e.g. "Obtained from " followed by that name.
        worldProps.updateOneFruit(fruit.getRegistryName(), player.func_110124_au(), OneFruitEntry.Status.INVENTORY, "Obtained from " + itemStack.func_151000_E().getString());

        InventoryDevilFruitEvent event = new InventoryDevilFruitEvent(player, fruit, "Obtained from " + itemStack.func_151000_E().getString());
        MinecraftForge.EVENT_BUS.post(event);

        // The returned stack is read from the hand again because the original box stack has
        // already been removed.
        return new ActionResult<ItemStack>(ActionResultType.SUCCESS, player.func_184586_b(hand));
    }

    /**
     * Integer half of the tier pair, such as 4 for TIER_4_FRUITS.
     */
    public int getTierLevel() {
        return this.tier.getKey();
    }

}
