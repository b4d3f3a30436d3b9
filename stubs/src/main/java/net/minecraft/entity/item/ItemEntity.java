// Stand-in for Minecraft's ItemEntity: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d() { return item; }
    public void func_92058_a(ItemStack stack) { item = stack; }

    /**
     * These are empty and the spawn packet is null, so the stack is never saved or sent, unlike
     * Minecraft's item entity.
     */
    @Override protected void func_70088_a() { }
    @Override protected void func_70037_a(CompoundNBT compound) { }
    @Override protected void func_213281_b(CompoundNBT compound) { }
    @Override public IPacket<?> func_213297_N() { return null; }
}
