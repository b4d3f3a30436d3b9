// Stand-in for Minecraft's PlayerEntity: a named player whose held items live in its inventory; the melee hit.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final String name;

    public PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233814_a_(Attributes.field_233825_h_);
    }

    @Override public ITextComponent func_200200_C_() { return new StringTextComponent(name); }

    @Override
    protected float func_213316_a(Pose pose, EntitySize size) {
        // Sleeping and dying poses get 0.4 here; Minecraft gives them the standing 1.62 and keeps
        // 0.4 for swimming, elytra flight and spin attack.
        return pose == Pose.CROUCHING ? 1.27F : pose == Pose.STANDING ? 1.62F : 0.4F;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        switch (slot) {
            case MAINHAND: return field_71071_by.func_70448_g();
            case OFFHAND: return field_71071_by.field_184439_c.get(0);
            default: return field_71071_by.field_70460_b.get(slot.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (stack == null) stack = ItemStack.field_190927_a;
        switch (slot) {
            case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
            case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
            default: field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    // Drops the stack at the player's feet as an item entity in the world.
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        // traceItem is ignored, and no pickup delay or throw motion is set, both of which
        // Minecraft's drop sets.
        if (stack.func_190926_b()) return null;
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3D, func_226281_cx_(), stack);
        if (field_70170_p != null) field_70170_p.func_217376_c(item);
        return item;
    }

    // The game's melee hit: the player's attack damage as a "player" damage source.
    public void func_71059_n(Entity target) {
        // There is no cooldown, critical hit, knockback or sweep as in Minecraft: the target just
        // takes the flat attack damage.
        target.func_70097_a(DamageSource.func_76365_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
    }
}
