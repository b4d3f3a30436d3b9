/*
 * A portal-like entity that only animates. On each update it grows its scale by 0.02 up to a cap
 * of 4 and adds 5 to its rotation. On a ServerWorld it also emits particles around itself, with a
 * spread that follows the scale. It registers no synced data and writes nothing to NBT, so its
 * state lives only in the two public fields.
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

public class AbyssalDummyPortalEntity extends Entity {

    public float scale = 0.1f;
    public float rotation = 0.0f;

    public AbyssalDummyPortalEntity(EntityType<?> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
        this.field_70145_X = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Starting from 0.1, the cap is reached after 195 updates (0.1 + 195 × 0.02 = 4.0).
        // Rotation has no bound and keeps rising by 5.
        this.scale = Math.min(this.scale + 0.02f, 4f);
        this.rotation += 5f;

        if (this.field_70170_p instanceof ServerWorld) {
            ((ServerWorld) this.field_70170_p).func_195598_a(
                    ParticleTypes.field_197599_J,
                    this.func_226277_ct_(),
                    this.func_226278_cu_(),
                    this.func_226281_cx_(),
                    6,
                    scale * 0.1,
                    0.02,
                    scale * 0.1,
                    0.0
            );
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public boolean shouldBeSaved() {
        return false;
    }
}
