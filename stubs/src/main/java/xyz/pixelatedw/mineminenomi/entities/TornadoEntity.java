// Stand-in for the host mod's tornado entity: keeps its size and speed and is removed after its max life.
package xyz.pixelatedw.mineminenomi.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class TornadoEntity extends Entity {
    private LivingEntity owner;
    private int maxLife = 100, life;
    private float size = 1.0F, speed;

    public TornadoEntity(EntityType<? extends TornadoEntity> type, World world) {
        super(type, world);
    }

    public TornadoEntity(World world, LivingEntity owner) {
        this(ModEntities.TORNADO.get(), world);
        this.owner = owner;
    }

    public void setMaxLife(int maxLife) { this.maxLife = maxLife; }
    public void setSize(float size) { this.size = size; }
    public void setSpeed(float speed) { this.speed = speed; }

    // Plumbing getters.
    public LivingEntity getOwner() { return owner; }
    public int getMaxLife() { return maxLife; }
    public float getSize() { return size; }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (++life >= maxLife) func_70106_y();
    }

    protected void func_70088_a() {
    }

    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74768_a("life", life);
        nbt.func_74768_a("maxLife", maxLife);
    }

    protected void func_70037_a(CompoundNBT nbt) {
        life = nbt.func_74762_e("life");
        maxLife = nbt.func_74762_e("maxLife");
    }

    /**
     * Gives no spawn packet in this stub, while a real entity returns the packet that spawns it on
     * clients.
     */
    public IPacket<?> func_213297_N() { return null; }
}
