// Stand-in for the host mod's handler that re-posts every LivingAttackEvent as a WyLivingAttackEvent.
package xyz.pixelatedw.mineminenomi.events;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import xyz.pixelatedw.mineminenomi.api.events.WyLivingAttackEvent;

public class WyLivingAttackEvents {
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        WyLivingAttackEvent wyEvent = new WyLivingAttackEvent(event.getEntityLiving(), event.getSource(), event.getAmount());
        if (MinecraftForge.EVENT_BUS.post(wyEvent))
            event.setCanceled(true);
    }
}
