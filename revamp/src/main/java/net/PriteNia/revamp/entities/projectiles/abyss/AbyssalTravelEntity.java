/*
 * A growing portal entity that expands its scale toward 20 while turning on each update, then
 * holds a rotation of zero. On a ServerWorld it emits a particle cloud sized by the current scale.
 * Scale and rotation are written to and read back from NBT under "Scale" and "Rotation", so a
 * reloaded entity resumes growth from its saved size.
 */
package net.PriteNia.revamp.entities.projectiles.abyss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class AbyssalTravelEntity extends Entity {

    public float scale = 0.1f;
    public float rotation = 0.0f;

    private static final float MAX_SCALE = 20f;
    private static final float GROWTH_RATE = 0.33333334F;

    public AbyssalTravelEntity(EntityType<?> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
        this.field_70145_X = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Adding a third each update from 0.1 first passes 20 after 60 updates (0.1 + 60/3 ≈
        // 20.1), so the final scale can slightly exceed MAX_SCALE. Rotation reaches about 240 by
        // then.
        if (this.scale < MAX_SCALE) {
            this.scale += GROWTH_RATE;
            this.rotation += 4F;
        } else {
            this.rotation = 0f; // stop spinning once fully grown
        }

        // Ten particles per update with a sideways spread of scale × 0.08, which is about 1.6 once
        // fully grown.
        if (this.field_70170_p instanceof ServerWorld) {
            ((ServerWorld) this.field_70170_p).func_195598_a(
                    ParticleTypes.field_197599_J,
                    this.func_226277_ct_(),
                    this.func_226278_cu_(),
                    this.func_226281_cx_(),
                    10,
                    scale * 0.08,
                    0.05,
                    scale * 0.08,
                    0.0
            );
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.scale = compound.func_74760_g("Scale");
        this.rotation = compound.func_74760_g("Rotation");
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74776_a("Scale", this.scale);
        compound.func_74776_a("Rotation", this.rotation);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
