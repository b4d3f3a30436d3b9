// Stand-in for Minecraft's LootParameterSets: the sets the project uses.
package net.minecraft.loot;

import java.util.Collections;

public class LootParameterSets {
    public static final LootParameterSet field_216260_a = new LootParameterSet(Collections.<LootParameter<?>>emptySet());
}
