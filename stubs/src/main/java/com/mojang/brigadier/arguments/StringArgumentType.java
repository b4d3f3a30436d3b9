// Stand-in for brigadier's StringArgumentType: string() takes one word or a quoted phrase (plain, for tests and the example).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private StringArgumentType() { }

    public static StringArgumentType string() { return new StringArgumentType(); }

    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Empty input throws here. Brigadier's readString gives an empty string instead.
        if (!reader.canRead()) throw new CommandSyntaxException("Expected string");
        return reader.readString();
    }
}
