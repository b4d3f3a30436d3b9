// Stand-in for Minecraft's ServerPlayerEntity: a player on the server in a server world.
package net.minecraft.entity.player;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
        super(world, name);
        this.field_71133_b = server;
    }

    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }

    /**
     * Minecraft's source also holds the player's position and permission level; this one gets a
     * fixed 0.
     */
    @Override
    public CommandSource func_195051_bN() { return new CommandSource(field_71133_b, func_71121_q(), this, 0); }
}
