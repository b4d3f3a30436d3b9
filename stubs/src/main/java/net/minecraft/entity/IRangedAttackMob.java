// Stand-in for Minecraft's IRangedAttackMob (plain, for tests and the example).
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(LivingEntity target, float distanceFactor);
}
