// Stand-in for Minecraft's GlobalEntityTypeAttributes: attribute maps by entity type (put/get are plumbing).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<?>, AttributeModifierMap> MAP = new HashMap<>();

    static {
        // Only the player is preset here; Minecraft presets every vanilla living type.
        MAP.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
    }

    public static void put(EntityType<?> type, AttributeModifierMap map) { MAP.put(type, map); }

    public static AttributeModifierMap get(EntityType<?> type) { return MAP.get(type); }
}
