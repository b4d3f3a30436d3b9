// Stand-in for the host mod's fighting style helper: brawlers get a fixed attack damage bonus.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public class FightingStyleHelper {
    public static final UUID BRAWLER_DAMAGE_UUID = UUID.nameUUIDFromBytes("mineminenomi:brawler_damage".getBytes(StandardCharsets.UTF_8));

    public static void applyBrawlerModifiers(LivingEntity entity) {
        ModifiableAttributeInstance attr = entity.func_110148_a(Attributes.field_233823_f_);
        if (attr != null && attr.func_111127_a(BRAWLER_DAMAGE_UUID) == null)
            attr.func_233767_b_(new AttributeModifier(BRAWLER_DAMAGE_UUID, "Brawler Damage", 2.0D, AttributeModifier.Operation.ADDITION));
    }
}
