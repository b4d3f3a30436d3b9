/*
 * Builds a static leg model on a 256 by 256 texture. One pivot part, leg, owns five boxed child
 * parts whose positions are offsets from leg's pivot. Rendering draws leg, which draws its
 * children with it. The pose setup is empty, so the leg never animates from entity state; any
 * movement has to come from the matrix stack the caller passes in.
 */
package net.PriteNia.revamp.models.abilities;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class GyukiLegModel extends EntityModel<Entity> {
	public final ModelRenderer leg;
	public final ModelRenderer cube_r1;
	public final ModelRenderer cube_r2;
	public final ModelRenderer cube_r3;
	public final ModelRenderer cube_r4;
	public final ModelRenderer cube_r5;

	public GyukiLegModel() {
		// Texture width and height; the UV offsets below, up to 175 and 184, must lie within
		// these.
		field_78090_t = 256;
		field_78089_u = 256;

		leg = new ModelRenderer(this);
		// Root pivot; each child's pivot below is relative to this point, so cube_r1 sits at about
		// (0.25, 3.0, -17.5) in model space.
		leg.func_78793_a(0.5098F, -16.8829F, 37.4663F);
		

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-0.2598F, 19.8829F, -54.9663F);
		leg.func_78792_a(cube_r1);
		// -1.5708 radians is a quarter turn about X, tipping boxes modelled along Y to lie along
		// Z; cube_r5 uses +1.5708 and turns the opposite way.
		setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
		cube_r1.func_78784_a(137, 184).func_228303_a_(-2.75F, -3.75F, -1.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-0.8848F, 19.0579F, -59.5913F);
		leg.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
		// Width 0 makes this a flat 14 by 6 plane rather than a solid box.
		cube_r2.func_78784_a(98, 183).func_228303_a_(0.375F, -5.375F, -1.375F, 0.0F, 14.0F, 6.0F, 0.0F, false);

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-0.2598F, 19.8829F, -55.2163F);
		leg.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -1.5708F, 0.0F, 0.0F);
		cube_r3.func_78784_a(31, 165).func_228303_a_(-3.75F, -12.0F, -2.0F, 7.0F, 9.0F, 6.0F, 0.0F, false);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-0.5098F, 20.8829F, -34.2163F);
		leg.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -1.5708F, 0.0F, 0.0F);
		cube_r4.func_78784_a(175, 145).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-0.5098F, 20.7579F, -10.4663F);
		leg.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 1.5708F, 0.0F, 0.0F);
		cube_r5.func_78784_a(158, 155).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 4.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only leg is rendered directly; the five cubes are drawn because they were added as its
		// children, and colour and light pass down to them.
		leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Sets the part's rotation in radians about X, Y and Z.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
