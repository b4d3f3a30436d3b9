/*
 * Registers the Domi Reversi projectile's entity type through YokaiRegistry with a 0.4 by 0.4 size
 * under the id "yokai:domi_reversi". During client setup it binds that type to a stretching
 * renderer built on a pillar model.
 */
package net.PriteNia.revamp.entities.projectiles.supreme_ruler;

import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.entities.projectiles.PillarModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.StretchingProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SupremeRulerProjectiles {

    public static final RegistryObject<EntityType<DomiReversiProjectile>> DOMI_REVERSI = YokaiRegistry.registerEntityType("Domi Reversi", () ->(YokaiRegistry.createEntityType(DomiReversiProjectile::new).func_220321_a(0.4F, 0.4F).func_206830_a("yokai:domi_reversi")));

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerEntityRenderers(FMLClientSetupEvent event) {
        // The renderer is coloured "#000000" and uses a stretch scale of 1, 1 with a scale of 1,
        // 1, 3, so the pillar is three times larger on its third axis.
        RenderingRegistry.registerEntityRenderingHandler(DOMI_REVERSI.get(), new StretchingProjectileRenderer.Factory(new PillarModel()).setStretchScale(1, 1).setColor("#000000").setScale(1, 1, 3));
    }
}
