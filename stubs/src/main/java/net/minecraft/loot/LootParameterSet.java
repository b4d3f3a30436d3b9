// Stand-in for Minecraft's LootParameterSet: which parameters a loot context must carry.
package net.minecraft.loot;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LootParameterSet {
    private final Set<LootParameter<?>> required;

    public LootParameterSet(Set<LootParameter<?>> required) { this.required = Collections.unmodifiableSet(new HashSet<>(required)); }

    public Set<LootParameter<?>> func_216277_a() { return required; }
}
