/*
 * Exercises the government box item. With a key in inventory, a main-hand right click uses up the
 * box and one key and gives one yokai fruit, which the one-fruit world data records for the player
 * and an event announces. Without a key, or from the off hand, the click fails and nothing is used
 * up. When the player already holds a fruit, the new one is dropped as an item entity, left
 * unrecorded for the player and not announced. Listeners added to the global Forge event bus are
 * removed in finally blocks so one test's events never reach another.
 */
package net.PriteNia.revamp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.PriteNia.revamp.init.YokaiItems;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.events.onefruit.InventoryDevilFruitEvent;
import xyz.pixelatedw.mineminenomi.data.world.OFPWWorldData;
import xyz.pixelatedw.mineminenomi.init.ModItems;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

class GovernmentBoxTest {
    /**
     * The fruit suffixes the box must be able to give out.
     */
    private static final String[] FRUITS = {"bokatsu", "fengxi", "gyuki", "itsumade", "sandwyrm"};
    private final Game game = new Game();

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai", path));
    }

    /** A player with the box in the main hand and {@code keys} keys in inventory slot 5. */
    private ServerPlayerEntity holder(int keys) {
        ServerPlayerEntity player = game.player("Agent");
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("government_box")));
        // Keys go to slot 5, clear of the main-hand box; with zero keys the slot stays empty.
        if (keys > 0) player.field_71071_by.func_70299_a(5, new ItemStack(ModItems.KEY.get(), keys));
        return player;
    }

    /** The right click as the game gives it: the held item's onItemRightClick. */
    private ActionResult<ItemStack> rightClick(ServerPlayerEntity player, Hand hand) {
        // Calls the held item's right click directly for the given hand, so an off-hand press also
        // reaches the box code.
        return player.func_184586_b(hand).func_77973_b().func_77659_a(game.server.overworld(), player, hand);
    }

    /**
     * Scans every inventory slot and collects non-empty stacks holding any devil fruit item.
     */
    private static List<ItemStack> fruits(ServerPlayerEntity player) {
        List<ItemStack> found = new ArrayList<>();
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof AkumaNoMiItem) found.add(stack);
        }
        return found;
    }

    /**
     * Dropped items are found as item entities anywhere in the overworld.
     */
    private List<ItemEntity> dropped() {
        List<ItemEntity> found = new ArrayList<>();
        for (Entity e : game.server.overworld().getAllEntities()) if (e instanceof ItemEntity) found.add((ItemEntity) e);
        return found;
    }

    @Test
    void boxWithKeyGivesARecordedFruit() {
        // The registered item and the mod's own handle must be the same object.
        assertSame(YokaiItems.GOVERNMENT_BOX.get(), item("government_box"));
        List<InventoryDevilFruitEvent> events = new ArrayList<>();
        Consumer<InventoryDevilFruitEvent> listener = events::add;
        // Registered on the global bus so the box's event is captured; unregistered in finally
        // whatever the test's outcome.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, InventoryDevilFruitEvent.class, listener);
        try {
            ServerPlayerEntity player = holder(2);
            ActionResult<ItemStack> result = rightClick(player, Hand.MAIN_HAND);

            assertEquals(ActionResultType.SUCCESS, result.func_188397_a());
            assertEquals(0, player.field_71071_by.func_213901_a(item("government_box")), "box used up");
            // Two keys in and one left, so the box uses exactly one.
            assertEquals(1, player.field_71071_by.func_213901_a(ModItems.KEY.get()), "one key used up");
            List<ItemStack> got = fruits(player);
            assertEquals(1, got.size());
            AkumaNoMiItem fruit = (AkumaNoMiItem) got.get(0).func_77973_b();
            assertTrue(fruit.getRegistryName().func_110623_a().startsWith("yokai_yokai_no_mi_model_"), fruit.toString());

            // The world record ties the fruit to this player's UUID, marks it as in inventory and
            // keeps the box message; the single event carries the same player, fruit and message.
            OneFruitEntry entry = OFPWWorldData.get().getOneFruitEntry(fruit.getRegistryName());
            assertEquals(player.func_110124_au(), entry.getOwner());
            assertEquals(OneFruitEntry.Status.INVENTORY, entry.getStatus());
            assertEquals("Obtained from [Government Box]", entry.getMessage());

            assertEquals(1, events.size());
            assertSame(player, events.get(0).getPlayer());
            assertSame(fruit, events.get(0).getDevilFruit());
            assertEquals(entry.getMessage(), events.get(0).getMessage());
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }

    @Test
    void shippedLootTableGivesOutEachOfTheFiveFruits() {
        Set<Item> seen = new HashSet<>();
        // Each opening by a fresh holder must give exactly one single fruit; over 80 openings the
        // set seen must equal all five fruits and nothing else.
        for (int i = 0; i < 80; i++) {
            ServerPlayerEntity player = holder(1);
            rightClick(player, Hand.MAIN_HAND);
            List<ItemStack> got = fruits(player);
            assertEquals(1, got.size());
            assertEquals(1, got.get(0).func_190916_E());
            seen.add(got.get(0).func_77973_b());
        }
        Set<Item> expected = new HashSet<>();
        for (String f : FRUITS) expected.add(item("yokai_yokai_no_mi_model_" + f));
        assertEquals(expected, seen);
    }

    @Test
    void withoutKeyThePlayerIsToldAndKeepsTheBox() {
        ServerPlayerEntity player = holder(0);
        ItemStack box = player.func_184614_ca();

        // FAIL with the need-key message, and the very same box stack stays in hand.
        assertEquals(ActionResultType.FAIL, rightClick(player, Hand.MAIN_HAND).func_188397_a());
        assertEquals("item.mineminenomi.message.need_key", Game.lastMessage(player));
        assertSame(box, player.func_184614_ca());
        assertTrue(fruits(player).isEmpty());
    }

    @Test
    void fromTheOffHandNothingIsUsedUp() {
        ServerPlayerEntity player = game.player("Agent");
        ItemStack box = new ItemStack(item("government_box"));
        player.func_184611_a(Hand.OFF_HAND, box);
        player.field_71071_by.func_70299_a(5, new ItemStack(ModItems.KEY.get()));

        // From the off hand the click fails silently: box and key stay, no fruit appears and no
        // message is sent.
        assertEquals(ActionResultType.FAIL, rightClick(player, Hand.OFF_HAND).func_188397_a());
        assertSame(box, player.func_184592_cb());
        assertEquals(1, player.field_71071_by.func_213901_a(ModItems.KEY.get()));
        assertTrue(fruits(player).isEmpty());
        assertTrue(player.getMessages().isEmpty());
    }

    @Test
    void atTheFruitLimitTheFruitIsDroppedAndNotRecorded() {
        List<InventoryDevilFruitEvent> events = new ArrayList<>();
        Consumer<InventoryDevilFruitEvent> listener = events::add;
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, InventoryDevilFruitEvent.class, listener);
        try {
            ServerPlayerEntity player = holder(1);
            // A fruit already in slot 7 puts the player at the limit.
            ItemStack owned = new ItemStack(item("yokai_yokai_no_mi_model_gyuki"));
            player.field_71071_by.func_70299_a(7, owned);

            // The click still succeeds and uses up box and key, but the only fruit held is the one
            // already owned.
            assertEquals(ActionResultType.SUCCESS, rightClick(player, Hand.MAIN_HAND).func_188397_a());
            assertEquals(0, player.field_71071_by.func_213901_a(item("government_box")), "box used up");
            assertEquals(0, player.field_71071_by.func_213901_a(ModItems.KEY.get()), "key used up");
            List<ItemStack> held = fruits(player);
            assertEquals(1, held.size());
            assertSame(owned, held.get(0));

            // The new fruit lies on the ground as the only item entity; its record, if any, must
            // not name this player, and no event fires.
            List<ItemEntity> dropped = dropped();
            assertEquals(1, dropped.size());
            Item fruit = dropped.get(0).func_92059_d().func_77973_b();
            assertTrue(fruit instanceof AkumaNoMiItem);
            OneFruitEntry entry = OFPWWorldData.get().getOneFruitEntry(fruit.getRegistryName());
            assertTrue(entry == null || !player.func_110124_au().equals(entry.getOwner()), "dropped fruit not recorded for the player");
            assertTrue(events.isEmpty());
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }
}
