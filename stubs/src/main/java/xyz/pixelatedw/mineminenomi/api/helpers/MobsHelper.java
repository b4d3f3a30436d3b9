// Stand-in for the host mod's mob helper: marine colours and swords, basic goals, weighted goal picks.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.item.Item;
import xyz.pixelatedw.mineminenomi.api.util.WeightedList;
import xyz.pixelatedw.mineminenomi.entities.mobs.OPEntity;
import xyz.pixelatedw.mineminenomi.init.ModWeapons;

public class MobsHelper {
    public static final Color MARINE_BLUE_COLOR = new Color(0x2B4CB0);
    public static final ArrayList<Supplier<? extends Item>> MARINE_SWORDS = new ArrayList<>();
    static {
        MARINE_SWORDS.add(ModWeapons.MARINE_SWORD);
        MARINE_SWORDS.add(ModWeapons.CUTLASS);
    }

    // Movement, looking and wandering goals need path finding, which the stand-in game does not have.
    public static void addBasicNPCGoals(OPEntity entity) {
    }

    // Picks up to `count` distinct entries by weight with the entity's random and builds their goals.
    public static Set<Goal> getRandomizedGoals(MobEntity entity, int count, WeightedList<Supplier<Goal>> goals) {
        Set<Goal> picked = new LinkedHashSet<>();
        WeightedList<Supplier<Goal>> left = goals.copy();
        for (int i = 0; i < count && !left.isEmpty(); i++) {
            Supplier<Goal> s = left.pick(entity.func_70681_au());
            left.remove(s);
            picked.add(s.get());
        }
        return picked;
    }
}
