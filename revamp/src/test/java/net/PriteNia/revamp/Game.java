/*
 * Boots the mod for the dedicated server, starts a server, and gives the tests logged-in players,
 * server ticks, command runs and shortcuts into the ability, stats and message data the mod keeps
 * per entity.
 */
package net.PriteNia.revamp;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

/** Starts the mod as the example does and gives the tests a server with players. */
final class Game {
    final MinecraftServer server;

    /**
     * Mod loading must come first so its registries and capabilities exist before the server
     * starts and logs anyone in.
     */
    Game() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        server = new MinecraftServer();
        server.start();
    }

    ServerPlayerEntity player(String name) {
        return server.login(name);
    }

    /**
     * Faction and loyalty are both written to the same stats object the mod keeps for the player.
     */
    ServerPlayerEntity worldGov(String name, int loyalty) {
        ServerPlayerEntity player = player(name);
        stats(player).setFaction(ModValues.WORLD_GOVT);
        stats(player).setLoyalty(loyalty);
        return player;
    }

    /**
     * The entity must be a server player, since it is cast to get its command source; the
     * command's result is returned as is.
     */
    int run(Entity player, String line) throws Exception {
        return server.runCommand(((ServerPlayerEntity) player).func_195051_bN(), line);
    }

    /**
     * Each step is one full server tick; tests count these to reach charge ends and cooldowns.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    static IEntityStats stats(LivingEntity entity) {
        return EntityStatsCapability.get(entity);
    }

    /** Gives the ability as the host's own commands would and returns the equipped instance. */
    static <T extends IAbility> T give(LivingEntity entity, AbilityCore<T> core) {
        // Equipping comes first, so the lookup after returns the instance the entity now holds,
        // which later use calls act on.
        AbilityDataCapability.get(entity).equipAbility(core);
        return AbilityDataCapability.get(entity).getEquippedAbility(core);
    }

    /** The entity's equipped instance of the ability. */
    @SuppressWarnings("unchecked")
    static <T extends Ability> T ability(LivingEntity entity, AbilityCore<?> core) {
        // The cast is unchecked, so the caller's target type decides T and a mismatch surfaces
        // only where the result is used.
        return (T) AbilityDataCapability.get(entity).getEquippedAbility(core);
    }

    /** A player who ate the fruit: a right click, then its use finished as the game finishes eating. */
    ServerPlayerEntity eater(String name, String fruit) {
        ServerPlayerEntity player = player(name);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("yokai", "yokai_yokai_no_mi_model_" + fruit));
        ItemStack stack = new ItemStack(item);
        // The stack must be in the main hand before the right click, since both calls act on it;
        // finishing the use completes the eating.
        player.func_184611_a(Hand.MAIN_HAND, stack);
        item.func_77659_a(server.overworld(), player, Hand.MAIN_HAND);
        item.func_77654_b(stack, server.overworld(), player);
        return player;
    }

    /** A player with 500 health standing at (x, y, z). */
    ServerPlayerEntity target(String name, double x, double y, double z) {
        ServerPlayerEntity target = player(name);
        // The attribute base is raised to 500 before the value below is set, so the 500 is not
        // held under the default cap.
        target.func_110148_a(Attributes.field_233818_a_).func_111128_a(500);
        target.func_70606_j(500);
        target.func_70107_b(x, y, z);
        return target;
    }

    <T> List<T> all(Class<T> type) {
        // Scans every overworld entity and keeps those of the given type, cast to it.
        return server.overworld().getAllEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    static float cooldown(IAbility ability) {
        // The starting length while on cooldown, and 0 both off cooldown and when the ability has
        // no cooldown component.
        return ((xyz.pixelatedw.mineminenomi.api.abilities.Ability) ability).getComponent(xyz.pixelatedw.mineminenomi.init.ModAbilityKeys.COOLDOWN)
                .map(c -> c.isOnCooldown() ? c.getStartCooldown() : 0f).orElse(0f);
    }

    static String lastMessage(Entity entity) {
        // Null when nothing was sent, otherwise the plain text of the latest message.
        List<ITextComponent> messages = entity.getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
    }
}
