// Stand-in for Minecraft's MinecraftServer: one overworld, the command manager and loot tables.
// Plumbing: start() (server-starting event), login(name), runCommand(source, line), getConsoleSource(), tick().
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.LootTableManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class MinecraftServer {
    private final ServerWorld overworld = new ServerWorld(this);
    private final Commands commands = new Commands();
    private final LootTableManager lootTables = new LootTableManager();

    public MinecraftServer() { }

    public ServerWorld overworld() { return overworld; }
    public Commands func_195571_aL() { return commands; }
    public LootTableManager func_200249_aQ() { return lootTables; }

    public void start() { MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this)); }

    public ServerPlayerEntity login(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, name);
        // Always places the player at 0, 64, 0; the game uses saved player data or the world spawn
        // point.
        player.func_70107_b(0.0D, 64.0D, 0.0D);
        overworld.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public CommandSource getConsoleSource() { return new CommandSource(this, overworld, null, 4); }

    public int runCommand(CommandSource source, String line) throws CommandSyntaxException {
        return commands.func_197054_a().execute(line.startsWith("/") ? line.substring(1) : line, source);
    }

    public void tick() { overworld.tick(); }
}
