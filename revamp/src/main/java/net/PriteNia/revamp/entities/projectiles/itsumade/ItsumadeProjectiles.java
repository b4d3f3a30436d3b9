/*
 * Registers the rage beam projectile's entity type through YokaiRegistry and, on the client only,
 * binds a renderer to it during client setup. The type is built from RageBeamProjectile's
 * two-argument constructor with a 3.0 by 3.0 size under the id "mineminenomi:rage_beam".
 */
package net.PriteNia.revamp.entities.projectiles.itsumade;

import net.PriteNia.revamp.api.helpers.YokaiRegistry;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.abilities.CubeModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.StretchingProjectileRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItsumadeProjectiles {

    public static final RegistryObject<EntityType<RageBeamProjectile>> RAGE_BEAM = YokaiRegistry.registerEntityType("Rage Beam", () -> (YokaiRegistry.createEntityType(RageBeamProjectile::new).func_220321_a(3.0F, 3.0F).func_206830_a("mineminenomi:rage_beam")));

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerEntityRenderers(FMLClientSetupEvent event) {
        // RAGE_BEAM.get() needs the registry entry to exist already. @OnlyIn keeps this renderer
        // setup out of dedicated server builds.
        RenderingRegistry.registerEntityRenderingHandler(RAGE_BEAM.get(), new StretchingProjectileRenderer.Factory(new CubeModel()).setScale(0));
    }


}
