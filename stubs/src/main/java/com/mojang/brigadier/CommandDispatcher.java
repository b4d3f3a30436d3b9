// Stand-in for brigadier's CommandDispatcher: builds the tree from register and runs a line (plain, for tests and the example).
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() { return root; }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = parse(root, reader, new HashMap<String, Object>(), source, input);
        return context.getCommand().run(context);
    }

    private CommandContext<S> parse(CommandNode<S> node, StringReader reader, Map<String, Object> args, S source, String input) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) {
            if (node.getCommand() != null && node != root) {
                return new CommandContext<>(source, input, args, node.getCommand());
            }
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        CommandSyntaxException last = null;
        // Takes the first usable child that parses through to a command and follows no redirects;
        // brigadier instead parses every usable child and keeps the best result.
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            int start = reader.getCursor();
            Map<String, Object> next = new HashMap<>(args);
            try {
                if (child instanceof LiteralCommandNode) {
                    if (!reader.readUnquotedString().equals(((LiteralCommandNode<S>) child).getLiteral())) {
                        reader.setCursor(start);
                        continue;
                    }
                } else {
                    Object value = ((ArgumentCommandNode<S, ?>) child).getType().parse(reader);
                    if (reader.canRead() && !Character.isWhitespace(reader.peek()))
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
                    next.put(child.getName(), value);
                }
                return parse(child, reader, next, source, input);
            } catch (CommandSyntaxException e) {
                last = e;
                reader.setCursor(start);
            }
        }
        if (last != null) throw last;
        throw new CommandSyntaxException(node == root ? "Unknown or incomplete command" : "Incorrect argument for command");
    }
}
