package net.PriteNia.revamp;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModValues;

/** Starts the mod as the example does and gives the tests a server with players. */
final class Game {
    final MinecraftServer server;

    Game() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        server = new MinecraftServer();
        server.start();
    }

    ServerPlayerEntity player(String name) {
        return server.login(name);
    }

    ServerPlayerEntity worldGov(String name, int loyalty) {
        ServerPlayerEntity player = player(name);
        stats(player).setFaction(ModValues.WORLD_GOVT);
        stats(player).setLoyalty(loyalty);
        return player;
    }

    int run(Entity player, String line) throws Exception {
        return server.runCommand(((ServerPlayerEntity) player).func_195051_bN(), line);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    static IEntityStats stats(LivingEntity entity) {
        return EntityStatsCapability.get(entity);
    }

    /** Gives the ability as the host's own commands would and returns the equipped instance. */
    static <T extends IAbility> T give(LivingEntity entity, AbilityCore<T> core) {
        AbilityDataCapability.get(entity).equipAbility(core);
        return AbilityDataCapability.get(entity).getEquippedAbility(core);
    }

    static float cooldown(IAbility ability) {
        return ((xyz.pixelatedw.mineminenomi.api.abilities.Ability) ability).getComponent(xyz.pixelatedw.mineminenomi.init.ModAbilityKeys.COOLDOWN)
                .map(c -> c.isOnCooldown() ? c.getStartCooldown() : 0f).orElse(0f);
    }

    static String lastMessage(Entity entity) {
        List<ITextComponent> messages = entity.getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
    }
}
