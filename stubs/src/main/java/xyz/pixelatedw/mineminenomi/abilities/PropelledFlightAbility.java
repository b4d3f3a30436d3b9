// Stand-in for the host mod's propelled flight passive: while the player flies, its speed grows by the acceleration up
// to the max speed and it is pushed along its look; enableFlight/disableFlight switch the player's custom flight.
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.IPlayerAbilities;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;

public abstract class PropelledFlightAbility extends PassiveAbility2 {
    protected float speed;

    public PropelledFlightAbility(AbilityCore<?> core) {
        super(core);
        addDuringPassiveEvent(this::propel);
    }

    protected abstract float getAcceleration(LivingEntity entity);

    protected abstract int getHeightDifference(LivingEntity entity);

    public abstract float getMaxSpeed(LivingEntity entity);

    public float getSpeed(LivingEntity entity) { return speed; }

    private void propel(LivingEntity entity) {
        if (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75100_b) {
            speed = 0;
            return;
        }
        speed = Math.min(speed + getAcceleration(entity), getMaxSpeed(entity));
        Vector3d push = entity.func_70040_Z().func_186678_a(getSpeed(entity));
        entity.func_213317_d(push);
    }

    public static void enableFlight(PlayerEntity player) {
        ((IPlayerAbilities) player.field_71075_bZ).setCustomFlight(true);
        player.field_71075_bZ.field_75101_c = true;
    }

    public static void disableFlight(PlayerEntity player) {
        ((IPlayerAbilities) player.field_71075_bZ).setCustomFlight(false);
        player.field_71075_bZ.field_75101_c = false;
        player.field_71075_bZ.field_75100_b = false;
    }
}
