/*
 * Holds the namespaced texture locations for the immortality flame and abyssal travel particles,
 * both under the "yokai" namespace.
 */
package net.PriteNia.revamp.init;

import net.minecraft.util.ResourceLocation;

public class YokaiResources {

    public static final ResourceLocation IMMORTALITY = new ResourceLocation("yokai", "textures/particle/immortality_flame.png");
    public static final ResourceLocation ABYSSAL_TRAVEL = new ResourceLocation("yokai", "textures/particle/abyssal_travel.png");

}
