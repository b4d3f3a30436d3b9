package net.PriteNia.revamp;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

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

    static String lastMessage(Entity entity) {
        List<ITextComponent> messages = entity.getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getString();
    }
}
