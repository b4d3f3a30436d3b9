package net.PriteNia.revamp.init;

import net.PriteNia.revamp.renderers.abilities.AbyssalTravelDummyPortalRenderer;
import net.PriteNia.revamp.renderers.abilities.AbyssalTravelRenderer;
import net.PriteNia.revamp.renderers.abilities.DomiReversiPortalRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import xyz.pixelatedw.mineminenomi.models.entities.mobs.humanoids.HumanoidModel;
import xyz.pixelatedw.mineminenomi.renderers.entities.HumanoidRenderer;

public class YokaiRenderers {


    public static void registerRenderers() {


        // Client-only registration; every entity type here must already be registered in
        // YokaiEntities, since get() is called on each supplier. The raw EntityType casts only
        // satisfy the generic signature and change nothing at runtime.
        RenderingRegistry.registerEntityRenderingHandler((EntityType) YokaiEntities.CIPHERPOL_AGENT.get(), (IRenderFactory) new HumanoidRenderer.Factory((BipedModel) new HumanoidModel(), 1F));
        // Portal entities get constructor-reference factories, so each renderer is built from the
        // rendering manager when the registry calls it.
        RenderingRegistry.registerEntityRenderingHandler((EntityType) YokaiEntities.ABYSS_PORTAL.get(), AbyssalTravelRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) YokaiEntities.ABYSS_DUMMY_PORTAL.get(), AbyssalTravelDummyPortalRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler((EntityType) YokaiEntities.DOMI_REVERSI_PORTAL.get(), DomiReversiPortalRenderer::new);
    }


}
