// Stand-in for Minecraft's player model: the biped parts plus leg wear parts.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Minecraft's also has sleeves, jacket, cape and ears parts; here only leg wear.
 */
public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public ModelRenderer field_178733_c;
    public ModelRenderer field_178731_d;
    private final boolean smallArms;

    public PlayerModel(float modelSize, boolean smallArms) {
        super(modelSize);
        this.smallArms = smallArms;
        field_178733_c = new ModelRenderer(this);
        field_178731_d = new ModelRenderer(this);
    }

    @Override
    public void func_178719_a(boolean visible) {
        super.func_178719_a(visible);
        field_178733_c.field_78806_j = visible;
        field_178731_d.field_78806_j = visible;
    }
}
