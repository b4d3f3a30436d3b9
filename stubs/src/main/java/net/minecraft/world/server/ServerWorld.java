// Stand-in for Minecraft's ServerWorld: the server's world with its players, saved data and entity queries.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m() { return server; }

    public DimensionSavedDataManager func_217481_x() { return savedData; }
    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Entity e : getAllEntities()) if (e instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) e);
        return players;
    }

    // Entities of the type (any type when null) that pass the filter.
    public List<Entity> func_217482_a(EntityType<?> type, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : getAllEntities())
            if ((type == null || e.func_200600_R() == type) && filter.test(e)) found.add(e);
        return found;
    }

    // No clients to draw particles: the spawn is recorded, and no player received it.
    public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(particle);
        return 0;
    }
}
