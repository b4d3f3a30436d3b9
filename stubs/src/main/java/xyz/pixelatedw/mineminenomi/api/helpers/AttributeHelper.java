// Stand-in for the host mod's attribute helper: fixed modifier UUIDs shared by morphs and abilities.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AttributeHelper {
    public static final UUID ATTACK_DAMAGE_MODIFIER = id("attack_damage_modifier");
    public static final UUID MORPH_HEALTH_UUID = id("morph_health");
    public static final UUID MORPH_MOVEMENT_SPEED_UUID = id("morph_movement_speed");
    public static final UUID MORPH_ARMOR_UUID = id("morph_armor");
    public static final UUID MORPH_ARMOR_TOUGHNESS_UUID = id("morph_armor_toughness");
    public static final UUID MORPH_STRENGTH_UUID = id("morph_strength");
    public static final UUID MORPH_ATTACK_SPEED_UUID = id("morph_attack_speed");
    public static final UUID MORPH_JUMP_BOOST_UUID = id("morph_jump_boost");
    public static final UUID MORPH_ATTACK_REACH_UUID = id("morph_attack_reach");
    public static final UUID MORPH_TOUGHNESS_UUID = id("morph_toughness");
    public static final UUID MORPH_STEP_HEIGHT_UUID = id("morph_step_height");
    public static final UUID MORPH_KNOCKBACK_RESISTANCE_UUID = id("morph_knockback_resistance");
    public static final UUID MORPH_FALL_RESISTANCE_UUID = id("morph_fall_resistance");

    private static UUID id(String name) {
        return UUID.nameUUIDFromBytes(("mineminenomi:" + name).getBytes(StandardCharsets.UTF_8));
    }
}
