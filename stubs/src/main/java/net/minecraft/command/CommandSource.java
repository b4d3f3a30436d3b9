// Stand-in for Minecraft's CommandSource: who runs a command; what it is told is kept in a list and also sent to
// its entity.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final MinecraftServer server;
    private final ServerWorld world;
    private final Entity entity;
    private final int permissionLevel;
    private final List<ITextComponent> messages = new ArrayList<>();

    public CommandSource(MinecraftServer server, ServerWorld world, Entity entity, int permissionLevel) {
        this.server = server;
        this.world = world;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public Entity func_197022_f() { return entity; }
    public MinecraftServer func_197028_i() { return server; }
    public ServerWorld func_197023_e() { return world; }
    public boolean func_197034_c(int level) { return permissionLevel >= level; }

    /**
     * allowLogging is ignored; Minecraft's also tells operators when it is true.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) { tell(message); }
    /**
     * Minecraft's colours error messages red; here they pass through unchanged.
     */
    public void func_197021_a(ITextComponent message) { tell(message); }

    private void tell(ITextComponent message) {
        messages.add(message);
        if (entity != null) entity.func_145747_a(message, Util.field_240973_b_);
    }

    public List<ITextComponent> getMessages() { return messages; }
}
