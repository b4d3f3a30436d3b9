package net.PriteNia.revamp.models.morphs;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/**
 * The body overlay the loyalty mark layers draw: a plain biped, posed from the player's model.
 */
public class AbyssalMarkModel<T extends LivingEntity> extends BipedModel<T> {

    public AbyssalMarkModel() {
        // Size 0 grows no box, so the overlay keeps standard biped dimensions.
        super(0.0F);
    }
}
