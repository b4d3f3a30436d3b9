// Stand-in for Minecraft's biped model: head, body, arms and legs as model parts.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

/**
 * Unlike Minecraft's biped model, there is no headwear part, arm pose or sneaking flag here.
 */
public class BipedModel<T extends LivingEntity> extends AgeableModel<T> implements IHasArm {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public boolean field_228270_o_;

    /** The parts start empty (no boxes); subclasses build or replace them. */
    public BipedModel(float modelSize) {
        field_78116_c = new ModelRenderer(this);
        field_78115_e = new ModelRenderer(this);
        field_178723_h = new ModelRenderer(this);
        field_178724_i = new ModelRenderer(this);
        field_178721_j = new ModelRenderer(this);
        field_178722_k = new ModelRenderer(this);
    }

    /** Turns the head by the look angles (degrees in, radians kept); nothing else is animated. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
    }

    public void func_217148_a(BipedModel<T> model) {
        model.field_217112_c = this.field_217112_c;
        model.field_217114_e = this.field_217114_e;
        model.field_228270_o_ = this.field_228270_o_;
        model.field_78116_c.func_217177_a(this.field_78116_c);
        model.field_78115_e.func_217177_a(this.field_78115_e);
        model.field_178723_h.func_217177_a(this.field_178723_h);
        model.field_178724_i.func_217177_a(this.field_178724_i);
        model.field_178721_j.func_217177_a(this.field_178721_j);
        model.field_178722_k.func_217177_a(this.field_178722_k);
    }

    public void func_178719_a(boolean visible) {
        field_78116_c.field_78806_j = visible;
        field_78115_e.field_78806_j = visible;
        field_178723_h.field_78806_j = visible;
        field_178724_i.field_78806_j = visible;
        field_178721_j.field_78806_j = visible;
        field_178722_k.field_78806_j = visible;
    }

    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        (side == HandSide.LEFT ? field_178724_i : field_178723_h).func_228307_a_(matrixStack);
    }
}
