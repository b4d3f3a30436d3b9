// Stand-in for Minecraft's Commands: holds the server's brigadier dispatcher.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
    /**
     * Starts empty here; Minecraft's Commands constructor registers the vanilla commands into it.
     */
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public CommandDispatcher<CommandSource> func_197054_a() { return dispatcher; }

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
}
