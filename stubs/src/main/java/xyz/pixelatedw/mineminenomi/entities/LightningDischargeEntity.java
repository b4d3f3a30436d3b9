// Stand-in for the host mod's lightning discharge entity: keeps its look settings; with alive ticks of 0 or more it is
// removed after that many ticks (-1: stays until removed).
package xyz.pixelatedw.mineminenomi.entities;

import java.awt.Color;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.init.ModEntities;

public class LightningDischargeEntity extends Entity {
    private LivingEntity owner;
    private int aliveTicks = -1, updateRate, details, density, skipSegments;
    private float lightningLength, size;
    private Color color, outlineColor;
    private boolean renderTransparent, split;

    public LightningDischargeEntity(EntityType<? extends LightningDischargeEntity> type, World world) {
        super(type, world);
    }

    public LightningDischargeEntity(LivingEntity owner, double x, double y, double z, float yaw, float pitch) {
        this(ModEntities.LIGHTNING_DISCHARGE.get(), owner.field_70170_p);
        this.owner = owner;
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void setAliveTicks(int ticks) { this.aliveTicks = ticks; }
    public void setUpdateRate(int rate) { this.updateRate = rate; }
    public void setLightningLength(float length) { this.lightningLength = length; }
    public void setColor(Color color) { this.color = color; }
    public void setOutlineColor(Color color) { this.outlineColor = color; }
    public void setRenderTransparent() { this.renderTransparent = true; }
    public void setDetails(int details) { this.details = details; }
    public void setDensity(int density) { this.density = density; }
    public void setSize(float size) { this.size = size; }
    public void setSkipSegments(int skip) { this.skipSegments = skip; }
    public void setSplit() { this.split = true; }

    // Plumbing getters.
    public LivingEntity getOwner() { return owner; }
    public int getAliveTicks() { return aliveTicks; }
    public float getLightningLength() { return lightningLength; }
    public boolean isSplit() { return split; }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (aliveTicks >= 0 && --aliveTicks <= 0) func_70106_y();
    }

    protected void func_70088_a() {
    }

    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74768_a("aliveTicks", aliveTicks);
    }

    protected void func_70037_a(CompoundNBT nbt) {
        aliveTicks = nbt.func_74762_e("aliveTicks");
    }

    /**
     * Gives no spawn packet in this stub, while a real entity returns the packet that spawns it on
     * clients.
     */
    public IPacket<?> func_213297_N() { return null; }
}
