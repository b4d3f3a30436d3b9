/*
 * Builds a morph model from four parts: a body, plus a head and two wings that are each passed to
 * the body through the same call. Draw calls only ever go through the body. Each part gets a
 * pivot, a texture offset and one box, and the two wings are laid out as mirror images across the
 * body. The two first-person methods draw nothing.
 */
package net.PriteNia.revamp.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

/**
 * Itsumade falcon morph model. Placeholder geometry: one body block with a head and two wings.
 */
public class ItsumadeFlyPointModel<T extends LivingEntity> extends MorphModel<T>
{
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer leftWing;
    private final ModelRenderer rightWing;

    public ItsumadeFlyPointModel()
    {
        super(1.0F);
        field_78090_t = 64;
        field_78089_u = 64;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 16.0F, 0.0F);
        // The body box is 8 by 8 by 16 and starts at -4, -4, -8, so it spans z from -8 to 8 around
        // its pivot at 0, 16, 0.
        body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 16.0F, 0.0F, false);

        head = new ModelRenderer(this);
        // The head's pivot z of -8 matches the front edge of the body box, and its 6-deep box runs
        // from z -6 to 0, further toward negative z.
        head.func_78793_a(0.0F, -2.0F, -8.0F);
        body.func_78792_a(head);
        head.func_78784_a(0, 24).func_228303_a_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

        leftWing = new ModelRenderer(this);
        leftWing.func_78793_a(4.0F, -3.0F, 0.0F);
        body.func_78792_a(leftWing);
        leftWing.func_78784_a(24, 24).func_228303_a_(0.0F, 0.0F, -6.0F, 16.0F, 1.0F, 12.0F, 0.0F, false);

        rightWing = new ModelRenderer(this);
        rightWing.func_78793_a(-4.0F, -3.0F, 0.0F);
        body.func_78792_a(rightWing);
        // Pivoted at x -4 with a box from -16 to 0, this wing mirrors the left one (pivot 4, box 0
        // to 16). It shares texture offset 24, 24, and the true in the last argument is the only
        // difference in the box call.
        rightWing.func_78784_a(24, 24).func_228303_a_(-16.0F, 0.0F, -6.0F, 16.0F, 1.0F, 12.0F, 0.0F, true);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        // Only the body part is rendered here; the head and wing parts are never rendered
        // directly.
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Left empty, so this morph shows no arm in first person; the leg method below is empty in the
     * same way.
     */
    @Override
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, HandSide handSide)
    {
    }

    @Override
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, HandSide handSide)
    {
    }
}
