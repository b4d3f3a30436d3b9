/*
 * A short-lived portal effect that counts down a life of 40 updates and then calls func_70106_y on
 * itself. On every update in a ServerWorld it emits ten particles, spread according to its fixed
 * starting scale of 5. Scale and rotation round-trip through NBT under "Scale" and "Rotation", but
 * nothing here changes them, and the life counter is not stored.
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

public class DomiReversiPortal extends Entity {

    public float scale = 5f;
    public float rotation = 0.0f;

    private static final float MAX_SCALE = 20f;
    private static final float GROWTH_RATE = 0.33333334F;

    private int life = 40;

    public DomiReversiPortal(EntityType<?> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
        this.field_70145_X = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        life--;

        // life starts at 40 and is decremented before this check, so removal is requested on the
        // 40th update. The particle burst below still runs on that same update.
        if(life <= 0){
            this.func_70106_y();
        }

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
