// Stand-in for the host mod's CommandAbility: NPC command goals (commands are not simulated, so no goal is added).
package xyz.pixelatedw.mineminenomi.abilities;

import net.minecraft.entity.MobEntity;

public class CommandAbility {
    public static void addCommandGoals(MobEntity entity) {}
}
