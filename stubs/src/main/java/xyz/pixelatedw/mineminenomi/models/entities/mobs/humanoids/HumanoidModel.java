// Stand-in for the host mod's humanoid mob model (a plain biped model).
package xyz.pixelatedw.mineminenomi.models.entities.mobs.humanoids;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends BipedModel<T> {
    public HumanoidModel() { super(0.0F); }
}
