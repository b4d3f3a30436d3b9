// Stand-in for Minecraft's LootParameters: the parameters the project uses.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class LootParameters {
    public static final LootParameter<Entity> field_216281_a = new LootParameter<>(new ResourceLocation("this_entity"));
}
