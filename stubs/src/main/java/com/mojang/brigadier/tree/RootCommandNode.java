// Stand-in for brigadier's RootCommandNode (plain, for tests and the example).
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super(null, null); }

    @Override
    public String getName() { return ""; }
}
