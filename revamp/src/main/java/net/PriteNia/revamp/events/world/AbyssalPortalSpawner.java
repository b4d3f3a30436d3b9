/*
 * When a player logs in, recreates abyssal portal entities at the positions stored in
 * AbyssalPortalData for that player's world.
 */
package net.PriteNia.revamp.events.world;

import net.PriteNia.revamp.entities.projectiles.abyss.AbyssalTravelEntity;
import net.PriteNia.revamp.init.YokaiEntities;
import net.PriteNia.revamp.world.AbyssalPortalData;
import net.PriteNia.revamp.world.PortalInfo;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yokai")
public class AbyssalPortalSpawner {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only a ServerPlayerEntity is handled, since the stored portal data is read from its
        // ServerWorld.
        if (!(event.getPlayer() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        ServerWorld world = player.func_71121_q();

        AbyssalPortalData data = AbyssalPortalData.get(world);

        // A new entity is spawned for every stored entry that has no portal entity at its block.
        for (PortalInfo info : data.getAll()) {
            // func_217482_a collects ABYSS_PORTAL entities whose func_233580_cy_ block equals the
            // entry's coordinates. Any match means the portal is already present, so repeated
            // logins do not duplicate it.
            if (!world.func_217482_a(YokaiEntities.ABYSS_PORTAL.get(), e -> e.func_233580_cy_().equals(new BlockPos(info.x, info.y, info.z))).isEmpty()) continue;
            AbyssalTravelEntity portal = YokaiEntities.ABYSS_PORTAL.get().func_200721_a(world);
            // A null result from func_200721_a skips only this entry; the loop goes on with the
            // rest.
            if (portal == null) continue;
            // The 0.5 offsets centre the entity on the stored block on x and z. For example, entry
            // (10, 64, -3) places it at (10.5, 64, -2.5).
            portal.func_70107_b(info.x + 0.5, info.y, info.z + 0.5);
            world.func_217376_c(portal);
        }
    }
}
