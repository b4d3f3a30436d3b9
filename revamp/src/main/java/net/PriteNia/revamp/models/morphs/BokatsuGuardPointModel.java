/*
 * Builds and animates a large client-side morph model made of two groups: a standalone head, body
 * and pair of arms, and a four-legged skeleton of torso, ribs, legs and tail. The constructor
 * assembles a tree of ModelRenderer parts, fixing each child's pivot and rotation once.
 * func_225597_a_ then zeroes and re-poses only the top-level parts each frame, choosing an idle or
 * a gait pose and adding an attack swing to the right arm. func_225598_a_ draws both groups, with
 * the quadruped group scaled and shifted inside its own matrix push. The part fields are the
 * shared state: the animation method writes their angles and the render method reads them.
 */
package net.PriteNia.revamp.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

/**
 * Implements IHasArm so that func_225599_a_ can position held items at this model's oversized
 * hands instead of at a standard biped hand.
 */
public class BokatsuGuardPointModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm 
{
	/**
	 * Root of the spine group. torso_r1 to torso_r3 and ribs are attached to it, so they follow
	 * its per-frame sway and roll. The legs and tail are separate roots, so rotating the torso
	 * does not carry them.
	 */
	private final ModelRenderer torso;
	private final ModelRenderer torso_r1;
	private final ModelRenderer torso_r2;
	private final ModelRenderer torso_r3;
	/**
	 * Grouping node with no boxes of its own; only ribs_r1 to ribs_r20 carry geometry, each with a
	 * fixed rotation set once in the constructor.
	 */
	private final ModelRenderer ribs;
	private final ModelRenderer ribs_r1;
	private final ModelRenderer ribs_r2;
	private final ModelRenderer ribs_r3;
	private final ModelRenderer ribs_r4;
	private final ModelRenderer ribs_r5;
	private final ModelRenderer ribs_r6;
	private final ModelRenderer ribs_r7;
	private final ModelRenderer ribs_r8;
	private final ModelRenderer ribs_r9;
	private final ModelRenderer ribs_r10;
	private final ModelRenderer ribs_r11;
	private final ModelRenderer ribs_r12;
	private final ModelRenderer ribs_r13;
	private final ModelRenderer ribs_r14;
	private final ModelRenderer ribs_r15;
	private final ModelRenderer ribs_r16;
	private final ModelRenderer ribs_r17;
	private final ModelRenderer ribs_r18;
	private final ModelRenderer ribs_r19;
	private final ModelRenderer ribs_r20;
	/**
	 * Each leg is a root holding two angled upper pieces and a *_move_this child with the lower
	 * leg and foot. Only the root is rotated per frame, so the whole leg swings as one rigid piece
	 * from its hip pivot.
	 */
	private final ModelRenderer right_front_leg;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer right_front_leg_move_this;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer left_front_leg;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer left_front_leg_move_this;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer left_back_leg;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer left_back_leg_move_this;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer right_back_leg;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer right_back_leg_move_this;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	/**
	 * Separate root at the rear; its only geometry lives on tail_r1, which keeps a fixed downward
	 * tilt under the animated root.
	 */
	private final ModelRenderer tail;
	private final ModelRenderer tail_r1;
    
    /**
     * Biped-style parts with no link to the quadruped tree. Head and Body share one pivot, and the
     * four are handed to the parent class's fields at the end of the constructor.
     */
    private final ModelRenderer Head;
    private final ModelRenderer Body;
    private final ModelRenderer smoke_r1;
    private final ModelRenderer RightArm;
    private final ModelRenderer LeftArm;

	public BokatsuGuardPointModel()
    {
		// The texture sheet is 512 by 512, so every texture offset passed to func_78784_a below
		// must leave room for its box's unwrapped faces inside that area.
		super(1.0F);
	    this.field_78090_t = 512;
	    this.field_78089_u = 512;

		// Every part follows the same pattern: create it, set its pivot, attach it to a parent if
		// it has one, fix its rotation, then choose a texture offset and add boxes whose
		// coordinates are relative to that pivot.
		torso = new ModelRenderer(this);
		torso.func_78793_a(0.0195F, -34.5149F, 11.3124F);
		// A 99-unit-long box along z forms the spine running almost the full length of the body;
		// the second, 27-unit box sits lower on the same pivot.
		torso.func_78784_a(0, 229).func_228303_a_(-2.5195F, -27.8851F, -33.3124F, 5.0F, 6.0F, 99.0F, 0.0F, false);
		torso.func_78784_a(302, 339).func_228303_a_(-2.5195F, 12.6149F, -33.3124F, 5.0F, 6.0F, 27.0F, 0.0F, false);

		// torso_r1 and torso_r2 are mirror images: their pivots differ only in the sign of x
		// (about -6 and +6) and their y and z rotations are negated, so both side bars angle
		// outward symmetrically.
		torso_r1 = new ModelRenderer(this);
		torso_r1.func_78793_a(-6.0195F, 27.1149F, 34.1876F);
		torso.func_78792_a(torso_r1);
		setRotationAngle(torso_r1, 0.3568F, -0.2048F, -0.0757F);
		torso_r1.func_78784_a(257, 93).func_228303_a_(-4.45F, -27.95F, -36.05F, 5.0F, 6.0F, 54.0F, -0.1F, false);

		torso_r2 = new ModelRenderer(this);
		torso_r2.func_78793_a(5.9805F, 27.1149F, 34.1876F);
		torso.func_78792_a(torso_r2);
		setRotationAngle(torso_r2, 0.3568F, 0.2048F, 0.0757F);
		torso_r2.func_78784_a(209, 229).func_228303_a_(-0.45F, -27.95F, -36.05F, 5.0F, 6.0F, 54.0F, -0.1F, false);

		torso_r3 = new ModelRenderer(this);
		torso_r3.func_78793_a(-0.0195F, 2.8411F, -30.265F);
		torso.func_78792_a(torso_r3);
		// 1.5708 is a quarter turn about x, which stands this z-long box upright at the front of
		// the torso.
		setRotationAngle(torso_r3, 1.5708F, 0.0F, 0.0F);
		torso_r3.func_78784_a(328, 208).func_228303_a_(-2.5F, -3.0F, -10.25F, 5.0F, 6.0F, 35.0F, 0.0F, false);

		ribs = new ModelRenderer(this);
		// This pivot cancels the torso's x and z offsets (-0.0195 + 0.0195 = 0 and -11.3124 +
		// 11.3124 = 0), so rib coordinates are effectively centred on the model's x and z axes;
		// only y keeps a net offset of 60.1149 - 34.5149 = 25.6.
		ribs.func_78793_a(-0.0195F, 60.1149F, -11.3124F);
		torso.func_78792_a(ribs);


		ribs_r1 = new ModelRenderer(this);
		ribs_r1.func_78793_a(-1.9F, -83.8F, 41.0F);
		ribs.func_78792_a(ribs_r1);
		// Rib pieces come in left and right pairs whose pivots mirror on x and whose z rotations
		// flip sign, as ribs_r1 and ribs_r4 do here; changing one side without its partner breaks
		// the symmetry.
		setRotationAngle(ribs_r1, 0.0F, 0.0F, -1.021F);
		ribs_r1.func_78784_a(219, 371).func_228303_a_(-17.95F, -2.95F, -2.05F, 21.0F, 6.0F, 4.0F, -0.1F, false);

		ribs_r2 = new ModelRenderer(this);
		ribs_r2.func_78793_a(-9.15F, -59.85F, 41.0F);
		ribs.func_78792_a(ribs_r2);
		setRotationAngle(ribs_r2, 0.0F, 0.0F, 1.4137F);
		ribs_r2.func_78784_a(206, 424).func_228303_a_(-10.05F, -2.05F, -1.95F, 12.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r3 = new ModelRenderer(this);
		ribs_r3.func_78793_a(9.15F, -59.85F, 41.0F);
		ribs.func_78792_a(ribs_r3);
		setRotationAngle(ribs_r3, 0.0F, 0.0F, -1.4137F);
		ribs_r3.func_78784_a(384, 423).func_228303_a_(-1.55F, -2.05F, -1.95F, 12.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r4 = new ModelRenderer(this);
		ribs_r4.func_78793_a(1.9F, -83.8F, 41.0F);
		ribs.func_78792_a(ribs_r4);
		setRotationAngle(ribs_r4, 0.0F, 0.0F, 1.0036F);
		ribs_r4.func_78784_a(257, 208).func_228303_a_(-3.45F, -2.95F, -2.05F, 22.0F, 6.0F, 4.0F, -0.1F, false);

		ribs_r5 = new ModelRenderer(this);
		ribs_r5.func_78793_a(-7.6244F, -71.057F, 31.0F);
		ribs.func_78792_a(ribs_r5);
		setRotationAngle(ribs_r5, 0.0F, 0.0F, -0.9687F);
		ribs_r5.func_78784_a(364, 190).func_228303_a_(-4.2516F, -5.6896F, -2.05F, 21.0F, 6.0F, 4.0F, -0.1F, false);

		ribs_r6 = new ModelRenderer(this);
		ribs_r6.func_78793_a(-7.6244F, -71.057F, 31.0F);
		ribs.func_78792_a(ribs_r6);
		setRotationAngle(ribs_r6, 0.0F, 0.0F, 1.2741F);
		ribs_r6.func_78784_a(0, 404).func_228303_a_(-1.7789F, 1.0742F, -1.95F, 16.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r7 = new ModelRenderer(this);
		ribs_r7.func_78793_a(7.6244F, -71.057F, 31.0F);
		ribs.func_78792_a(ribs_r7);
		setRotationAngle(ribs_r7, 0.0F, 0.0F, -1.2741F);
		ribs_r7.func_78784_a(219, 403).func_228303_a_(-14.3211F, 1.0742F, -1.95F, 16.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r8 = new ModelRenderer(this);
		ribs_r8.func_78793_a(7.6244F, -71.057F, 31.0F);
		ribs.func_78792_a(ribs_r8);
		setRotationAngle(ribs_r8, 0.0F, 0.0F, 0.9687F);
		ribs_r8.func_78784_a(328, 278).func_228303_a_(-17.1484F, -5.6896F, -2.05F, 21.0F, 6.0F, 4.0F, -0.1F, false);

		ribs_r9 = new ModelRenderer(this);
		ribs_r9.func_78793_a(-11.4F, -59.85F, 21.0F);
		ribs.func_78792_a(ribs_r9);
		// One rotated node carries five boxes spaced along z, so a single fixed rotation sets a
		// whole column of rib segments at once; ribs_r13 is its mirror on the other side.
		setRotationAngle(ribs_r9, 0.0F, 0.0F, 1.5708F);
		ribs_r9.func_78784_a(417, 249).func_228303_a_(-12.05F, -3.05F, -1.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r9.func_78784_a(310, 416).func_228303_a_(-12.05F, -3.05F, -21.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r9.func_78784_a(0, 414).func_228303_a_(-12.05F, -3.05F, -31.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r9.func_78784_a(409, 238).func_228303_a_(-12.05F, -3.05F, -41.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r9.func_78784_a(417, 423).func_228303_a_(-11.55F, -2.05F, 28.05F, 12.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r10 = new ModelRenderer(this);
		ribs_r10.func_78793_a(-1.9F, -83.8F, 21.0F);
		ribs.func_78792_a(ribs_r10);
		setRotationAngle(ribs_r10, 0.0F, 0.0F, -0.9338F);
		// Six boxes on ribs_r10 are placed every 10 units from z = -42.05 to 27.95 (with one step
		// skipped), repeating one rib shape down the chest; ribs_r14 mirrors it.
		ribs_r10.func_78784_a(62, 391).func_228303_a_(-16.95F, -2.95F, -2.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r10.func_78784_a(377, 375).func_228303_a_(-16.95F, -2.95F, -22.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r10.func_78784_a(376, 115).func_228303_a_(-16.95F, -2.95F, -32.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r10.func_78784_a(376, 93).func_228303_a_(-16.95F, -2.95F, -42.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r10.func_78784_a(111, 391).func_228303_a_(-16.95F, -2.95F, 27.95F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r10.func_78784_a(376, 126).func_228303_a_(-16.95F, -2.95F, -12.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);

		ribs_r11 = new ModelRenderer(this);
		ribs_r11.func_78793_a(-0.55F, -47.8F, 21.0F);
		ribs.func_78792_a(ribs_r11);
		setRotationAngle(ribs_r11, -0.0175F, 0.0F, 0.7941F);
		ribs_r11.func_78784_a(239, 426).func_228303_a_(-16.95F, -1.95F, -2.05F, 11.0F, 5.0F, 4.0F, -0.1F, false);

		ribs_r12 = new ModelRenderer(this);
		ribs_r12.func_78793_a(0.55F, -47.8F, 21.0F);
		ribs.func_78792_a(ribs_r12);
		setRotationAngle(ribs_r12, 0.0F, 0.0F, -0.7941F);
		ribs_r12.func_78784_a(425, 359).func_228303_a_(6.05F, -1.95F, -2.05F, 11.0F, 5.0F, 4.0F, -0.1F, false);

		ribs_r13 = new ModelRenderer(this);
		ribs_r13.func_78793_a(11.4F, -59.85F, 21.0F);
		ribs.func_78792_a(ribs_r13);
		setRotationAngle(ribs_r13, 0.0F, 0.0F, -1.5708F);
		ribs_r13.func_78784_a(347, 416).func_228303_a_(-2.05F, -3.05F, -1.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r13.func_78784_a(415, 186).func_228303_a_(-2.05F, -3.05F, -21.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r13.func_78784_a(206, 413).func_228303_a_(-2.05F, -3.05F, -31.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r13.func_78784_a(409, 227).func_228303_a_(-2.05F, -3.05F, -41.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
		ribs_r13.func_78784_a(417, 260).func_228303_a_(-0.05F, -2.05F, 28.05F, 12.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r14 = new ModelRenderer(this);
		ribs_r14.func_78793_a(1.9F, -83.8F, 21.0F);
		ribs.func_78792_a(ribs_r14);
		setRotationAngle(ribs_r14, 0.0F, 0.0F, 0.9338F);
		ribs_r14.func_78784_a(219, 382).func_228303_a_(-2.95F, -2.95F, -2.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r14.func_78784_a(377, 386).func_228303_a_(-2.95F, -2.95F, -12.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r14.func_78784_a(376, 137).func_228303_a_(-2.95F, -2.95F, -22.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r14.func_78784_a(376, 104).func_228303_a_(-2.95F, -2.95F, -32.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r14.func_78784_a(328, 375).func_228303_a_(-2.95F, -2.95F, -42.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
		ribs_r14.func_78784_a(328, 386).func_228303_a_(-2.95F, -2.95F, 27.95F, 20.0F, 6.0F, 4.0F, -0.1F, false);

		ribs_r15 = new ModelRenderer(this);
		ribs_r15.func_78793_a(11.7F, -59.7F, 11.0F);
		ribs.func_78792_a(ribs_r15);
		setRotationAngle(ribs_r15, 0.0F, 0.0F, -1.5708F);
		ribs_r15.func_78784_a(425, 349).func_228303_a_(1.45F, -2.55F, -1.95F, 11.0F, 5.0F, 4.0F, 0.1F, false);

		ribs_r16 = new ModelRenderer(this);
		ribs_r16.func_78793_a(1.9F, -48.3F, 11.0F);
		ribs.func_78792_a(ribs_r16);
		setRotationAngle(ribs_r16, 0.0F, 0.0F, -0.9687F);
		ribs_r16.func_78784_a(398, 339).func_228303_a_(0.55F, -1.95F, -2.05F, 17.0F, 5.0F, 4.0F, -0.1F, false);

		ribs_r17 = new ModelRenderer(this);
		ribs_r17.func_78793_a(-1.9F, -48.3F, 11.0F);
		ribs.func_78792_a(ribs_r17);
		setRotationAngle(ribs_r17, 0.0F, 0.0F, 0.9687F);
		ribs_r17.func_78784_a(393, 329).func_228303_a_(-17.45F, -1.95F, -2.05F, 17.0F, 5.0F, 4.0F, -0.1F, false);

		ribs_r18 = new ModelRenderer(this);
		ribs_r18.func_78793_a(1.95F, -45.8F, 1.0F);
		ribs.func_78792_a(ribs_r18);
		setRotationAngle(ribs_r18, 0.0F, 0.0F, -0.9338F);
		ribs_r18.func_78784_a(393, 289).func_228303_a_(-2.95F, -1.95F, -2.05F, 20.0F, 5.0F, 4.0F, -0.1F, false);
		ribs_r18.func_78784_a(393, 299).func_228303_a_(-2.95F, -1.95F, -12.05F, 20.0F, 5.0F, 4.0F, -0.1F, false);
		ribs_r18.func_78784_a(393, 309).func_228303_a_(-2.95F, -1.95F, -22.05F, 20.0F, 5.0F, 4.0F, -0.1F, false);

		ribs_r19 = new ModelRenderer(this);
		ribs_r19.func_78793_a(-1.95F, -45.8F, 1.0F);
		ribs.func_78792_a(ribs_r19);
		setRotationAngle(ribs_r19, 0.0F, 0.0F, 0.9338F);
		ribs_r19.func_78784_a(219, 393).func_228303_a_(-16.95F, -1.95F, -2.05F, 20.0F, 5.0F, 4.0F, -0.1F, false);
		ribs_r19.func_78784_a(257, 219).func_228303_a_(-16.95F, -1.95F, -12.05F, 20.0F, 5.0F, 4.0F, -0.1F, false);
		ribs_r19.func_78784_a(393, 319).func_228303_a_(-16.95F, -1.95F, -22.05F, 20.0F, 5.0F, 4.0F, -0.1F, false);

		ribs_r20 = new ModelRenderer(this);
		ribs_r20.func_78793_a(-11.7F, -59.7F, 11.0F);
		ribs.func_78792_a(ribs_r20);
		setRotationAngle(ribs_r20, 0.0F, 0.0F, 1.5708F);
		ribs_r20.func_78784_a(425, 133).func_228303_a_(-12.05F, -2.55F, -1.95F, 11.0F, 5.0F, 4.0F, 0.1F, false);

		right_front_leg = new ModelRenderer(this);
		// The front legs hang near z = -16 and the back legs near z = 72.8, so the hip pivots
		// stand about 88.8 units apart along the body.
		right_front_leg.func_78793_a(-14.8026F, -43.8475F, -16.0555F);
		

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.8526F, -3.2688F, -6.2777F);
		right_front_leg.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, -1.009F, 0.041F, 0.4416F);
		cube_r1.func_78784_a(161, 363).func_228303_a_(-2.35F, -19.1F, -6.15F, 5.0F, 26.0F, 9.0F, 0.2F, false);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-9.1224F, 33.4564F, 5.9666F);
		right_front_leg.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.8353F, -0.0208F, 0.2288F);
		cube_r2.func_78784_a(364, 154).func_228303_a_(-3.175F, -33.9212F, 12.7177F, 6.0F, 26.0F, 9.0F, -0.3F, false);

		right_front_leg_move_this = new ModelRenderer(this);
		// The lower leg and foot are grouped under this child so they sit below the angled upper
		// pieces; it gets no rotation here or in the animation, so it stays aligned with the leg
		// root.
		right_front_leg_move_this.func_78793_a(-4.5099F, 14.4762F, 10.9275F);
		right_front_leg.func_78792_a(right_front_leg_move_this);
		right_front_leg_move_this.func_78784_a(160, 399).func_228303_a_(-2.6875F, 15.605F, -3.9052F, 5.0F, 23.0F, 6.0F, -0.1F, false);
		right_front_leg_move_this.func_78784_a(395, 148).func_228303_a_(-3.3375F, 47.4213F, -12.472F, 7.0F, 6.0F, 12.0F, 0.1F, false);

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-0.4125F, 22.9802F, -4.9609F);
		right_front_leg_move_this.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -0.2182F, 0.0F, 0.0F);
		cube_r3.func_78784_a(37, 414).func_228303_a_(-2.325F, 13.5221F, 4.3066F, 5.0F, 13.0F, 6.0F, 0.0F, false);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-0.4125F, 18.9802F, -4.9609F);
		right_front_leg_move_this.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.096F, 0.0F, 0.0F);
		cube_r4.func_78784_a(287, 405).func_228303_a_(-2.225F, -22.1093F, 0.6914F, 5.0F, 19.0F, 6.0F, -0.2F, false);

		left_front_leg = new ModelRenderer(this);
		left_front_leg.func_78793_a(14.8407F, -43.8889F, -16.0473F);
		

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-0.8907F, -3.2274F, -6.2859F);
		left_front_leg.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, -1.009F, -0.041F, -0.4416F);
		cube_r5.func_78784_a(190, 371).func_228303_a_(-2.35F, -19.1F, -6.15F, 5.0F, 26.0F, 9.0F, 0.2F, false);

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(9.0843F, 33.4977F, 5.9584F);
		left_front_leg.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.8353F, 0.0208F, -0.2288F);
		cube_r6.func_78784_a(0, 368).func_228303_a_(-3.025F, -33.9212F, 12.7177F, 6.0F, 26.0F, 9.0F, -0.3F, false);

		left_front_leg_move_this = new ModelRenderer(this);
		left_front_leg_move_this.func_78793_a(4.4718F, 14.5176F, 10.9193F);
		left_front_leg.func_78792_a(left_front_leg_move_this);
		left_front_leg_move_this.func_78784_a(85, 402).func_228303_a_(-2.7125F, 15.605F, -3.9052F, 5.0F, 23.0F, 6.0F, -0.1F, false);
		left_front_leg_move_this.func_78784_a(395, 167).func_228303_a_(-3.2625F, 47.4213F, -12.472F, 7.0F, 6.0F, 12.0F, 0.1F, false);

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.4125F, 22.9802F, -4.9609F);
		left_front_leg_move_this.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.2182F, 0.0F, 0.0F);
		cube_r7.func_78784_a(425, 93).func_228303_a_(-3.175F, 13.5221F, 4.3066F, 5.0F, 13.0F, 6.0F, 0.0F, false);

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.4125F, 18.9802F, -4.9609F);
		left_front_leg_move_this.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -0.096F, 0.0F, 0.0F);
		cube_r8.func_78784_a(183, 407).func_228303_a_(-3.075F, -22.1093F, 0.6914F, 5.0F, 19.0F, 6.0F, -0.2F, false);

		left_back_leg = new ModelRenderer(this);
		// Back legs reuse the front-leg layout but their upper pieces lean the other way (positive
		// x rotation on cube_r9 and cube_r14), and their lower section has three angled pieces
		// instead of two.
		left_back_leg.func_78793_a(11.0583F, -44.1384F, 72.7654F);
		

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-1.3583F, -5.478F, 3.9015F);
		left_back_leg.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.6924F, -0.0465F, -0.4349F);
		cube_r9.func_78784_a(270, 371).func_228303_a_(-2.35F, -15.1F, -6.15F, 5.0F, 22.0F, 9.0F, 0.2F, false);

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(2.0311F, 7.4371F, 0.1745F);
		left_back_leg.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -0.4737F, 0.0208F, -0.2288F);
		cube_r10.func_78784_a(367, 339).func_228303_a_(-3.1F, -12.85F, -4.65F, 6.0F, 26.0F, 9.0F, -0.3F, false);

		left_back_leg_move_this = new ModelRenderer(this);
		left_back_leg_move_this.func_78793_a(4.0542F, 17.5081F, -6.9797F);
		left_back_leg.func_78792_a(left_back_leg_move_this);
		left_back_leg_move_this.func_78784_a(328, 397).func_228303_a_(-3.2625F, 44.6803F, -4.3857F, 7.0F, 6.0F, 12.0F, 0.1F, false);

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.4125F, 20.2391F, 3.1255F);
		left_back_leg_move_this.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, -0.2182F, 0.0F, 0.0F);
		cube_r11.func_78784_a(0, 425).func_228303_a_(-3.175F, 13.5221F, 4.3066F, 5.0F, 13.0F, 6.0F, 0.0F, false);

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.4125F, 16.2391F, 5.6255F);
		left_back_leg_move_this.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, -0.1309F, 0.0F, 0.0F);
		cube_r12.func_78784_a(62, 402).func_228303_a_(-3.125F, -3.8752F, 1.0557F, 5.0F, 23.0F, 6.0F, -0.1F, false);

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.4125F, 19.7391F, 8.1255F);
		left_back_leg_move_this.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.4276F, 0.0F, 0.0F);
		cube_r13.func_78784_a(406, 397).func_228303_a_(-3.075F, -22.1093F, 0.6914F, 5.0F, 19.0F, 6.0F, -0.2F, false);

		right_back_leg = new ModelRenderer(this);
		right_back_leg.func_78793_a(-11.0198F, -44.0979F, 72.7563F);
		

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(1.3198F, -5.5184F, 3.9105F);
		right_back_leg.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.6924F, 0.0465F, 0.4349F);
		cube_r14.func_78784_a(299, 373).func_228303_a_(-2.35F, -15.1F, -6.15F, 5.0F, 22.0F, 9.0F, 0.2F, false);

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(-2.0696F, 7.3967F, 0.1836F);
		right_back_leg.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -0.4737F, -0.0208F, 0.2288F);
		cube_r15.func_78784_a(31, 368).func_228303_a_(-3.1F, -12.85F, -4.65F, 6.0F, 26.0F, 9.0F, -0.3F, false);

		right_back_leg_move_this = new ModelRenderer(this);
		right_back_leg_move_this.func_78793_a(-4.0927F, 17.4676F, -6.9707F);
		right_back_leg.func_78792_a(right_back_leg_move_this);
		right_back_leg_move_this.func_78784_a(367, 397).func_228303_a_(-3.3375F, 44.6803F, -4.3857F, 7.0F, 6.0F, 12.0F, 0.1F, false);

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-0.4125F, 20.2391F, 3.1255F);
		right_back_leg_move_this.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -0.2182F, 0.0F, 0.0F);
		cube_r16.func_78784_a(425, 113).func_228303_a_(-2.325F, 13.5221F, 4.3066F, 5.0F, 13.0F, 6.0F, 0.0F, false);

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(-0.4125F, 16.2391F, 5.6255F);
		right_back_leg_move_this.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -0.1309F, 0.0F, 0.0F);
		cube_r17.func_78784_a(108, 402).func_228303_a_(-2.275F, -3.8752F, 1.0557F, 5.0F, 23.0F, 6.0F, -0.1F, false);

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(-0.4125F, 19.7391F, 8.1255F);
		right_back_leg_move_this.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.4276F, 0.0F, 0.0F);
		cube_r18.func_78784_a(409, 201).func_228303_a_(-2.225F, -22.1093F, 0.6914F, 5.0F, 19.0F, 6.0F, -0.2F, false);

		tail = new ModelRenderer(this);
		// The tail pivot sits at z = 74.6, just behind the back hips, so tail rotations swing it
		// from the rear of the spine.
		tail.func_78793_a(0.0F, -59.8861F, 74.6088F);
		

		tail_r1 = new ModelRenderer(this);
		tail_r1.func_78793_a(-2.0F, 7.4361F, 5.2412F);
		tail.func_78792_a(tail_r1);
		setRotationAngle(tail_r1, -0.6109F, 0.0F, 0.0F);
		tail_r1.func_78784_a(257, 154).func_228303_a_(-0.45F, -5.6613F, -8.8918F, 5.0F, 5.0F, 48.0F, -0.1F, false);

		Head = new ModelRenderer(this);
        // Head and Body share the pivot (0, -96.3, -15.4); the head box spans y from -30 to 0 and
        // the body box from 0 to 45, so the two meet exactly at that pivot and both rotate about
        // the neck.
        Head.func_78793_a(0.0F, -96.3F, -15.4F);
        Head.func_78784_a(143, 130).func_228303_a_(-15.0F, -30.0F, -15.0F, 30.0F, 30.0F, 30.0F, 0.0F, false);

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, -96.3F, -15.4F);
        Body.func_78784_a(412, 15).func_228303_a_(-15.0F, 0.0F, -7.5F, 30.0F, 45.0F, 15.0F, 0.0F, false);

        smoke_r1 = new ModelRenderer(this);
        smoke_r1.func_78793_a(2.65F, -85.3638F, -15.2986F);
        Body.func_78792_a(smoke_r1);
        setRotationAngle(smoke_r1, 0.5672F, 0.0F, 0.0F);
        // A box with zero height is a flat 121-by-92 plane; being a child of Body, it tilts and
        // rolls with the body pose.
        smoke_r1.func_78784_a(0, 0).func_228303_a_(-61.5F, -18.5F, -47.25F, 121.0F, 0.0F, 92.0F, 0.0F, false);

        RightArm = new ModelRenderer(this);
        // Arm pivots sit at x = ±18.75, and their boxes span -11.25 to 3.75 on the right and -3.75
        // to 11.25 on the left, so each arm extends outward from its shoulder by the same amount.
        RightArm.func_78793_a(-18.75F, -88.8F, -15.4F);
        RightArm.func_78784_a(0, 181).func_228303_a_(-11.25F, -7.5F, -7.5F, 15.0F, 45.0F, 15.0F, 0.0F, false);

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(18.75F, -88.8F, -15.4F);
        LeftArm.func_78784_a(0, 118).func_228303_a_(-3.75F, -7.5F, -7.5F, 15.0F, 45.0F, 15.0F, 0.0F, false);

        // These assignments let code in the parent class that reads these inherited part fields
        // act on this model's parts, for example the super call in func_225599_a_.
        super.field_78115_e = Body;
        super.field_78116_c = Head;
        super.field_178723_h = RightArm;
        super.field_178724_i = LeftArm;
        // The two leg fields receive the front legs, so anything inherited that poses or reads
        // those fields affects the quadruped's front pair.
        super.field_178721_j = right_front_leg;
        super.field_178722_k = left_front_leg;

	}
   

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitchDegrees) 
	{

	    // Clamping keeps every gait amplitude and lean below at most its full value; for example,
	    // a limbSwingAmount of 1.4 is treated as 1.0.
	    float move = MathHelper.func_76131_a(limbSwingAmount, 0.0f, 1.0f);
	
	    // All top-level angles are zeroed first because both branches below add to them with +=;
	    // without this reset the offsets would pile up from one frame to the next. Child parts are
	    // not touched, so their constructor angles stay in place.
	    Head.field_78795_f = 0.0f;
	    Head.field_78796_g = 0.0f;
	    Head.field_78808_h = 0.0f;
	    Body.field_78795_f = 0.0f;
	    Body.field_78796_g = 0.0f;
	    Body.field_78808_h = 0.0f;
	    RightArm.field_78795_f = 0.0f;
	    RightArm.field_78796_g = 0.0f;
	    RightArm.field_78808_h = 0.0f;
	    LeftArm.field_78795_f = 0.0f;
	    LeftArm.field_78796_g = 0.0f;
	    LeftArm.field_78808_h = 0.0f;
	    torso.field_78795_f = 0.0f;
	    torso.field_78796_g = 0.0f;
	    torso.field_78808_h = 0.0f;
	    tail.field_78795_f = 0.0f;
	    tail.field_78796_g = 0.0f;
	    tail.field_78808_h = 0.0f;
	
	    right_front_leg.field_78795_f = 0.0f;
	    right_front_leg.field_78796_g = 0.0f;
	    right_front_leg.field_78808_h = 0.0f;
	    left_front_leg.field_78795_f = 0.0f;
	    left_front_leg.field_78796_g = 0.0f;
	    left_front_leg.field_78808_h = 0.0f;
	    right_back_leg.field_78795_f = 0.0f;
	    right_back_leg.field_78796_g = 0.0f;
	    right_back_leg.field_78808_h = 0.0f;
	    left_back_leg.field_78795_f = 0.0f;
	    left_back_leg.field_78796_g = 0.0f;
	    left_back_leg.field_78808_h = 0.0f;
	
	    // head follows the look direction, pitch clamped
	    float headYaw = netHeadYaw * ((float) Math.PI / 180F);
	    float headPitch = headPitchDegrees * ((float) Math.PI / 180F);
	    // Yaw and pitch are turned into radians and scaled by 0.45, so a 90 degree look gives
	    // 1.5708 × 0.45 ≈ 0.707 rad of head yaw. The same pitch would also give 0.707, which the
	    // clamp cuts to 0.55.
	    Head.field_78796_g += headYaw * 0.45F;
	    Head.field_78795_f += MathHelper.func_76131_a(headPitch * 0.45F, -0.55f, 0.55f);
	
	    // Either a clamped swing above 0.06 or a func_189985_c() value above 0.01 from
	    // func_213322_ci() selects the gait branch, so a slow entity with little limb swing can
	    // still use the walking pose.
	    boolean isMoving = move > 0.06f || (entity.func_213322_ci().func_189985_c() > 0.01);
	    boolean sprint = entity.func_70051_ag();
	
	    if (!isMoving) {
	        // idle
	        // ageInTicks keeps increasing, and every idle sine uses it, so the idle loop never resets.
	        float slowPulse = ageInTicks * 0.08f;
	        // With slowPulse = ageInTicks × 0.08, the main breathing sine repeats about every 2π /
	        // 0.08 ≈ 78.5 ticks; breath2 runs at three quarters of that rate, so the two cycles
	        // drift apart.
	        float breath = MathHelper.func_76126_a(slowPulse) * 0.05f;
	        float breath2 = MathHelper.func_76134_b(slowPulse * 0.75f) * 0.04f;
	
	        Body.field_78795_f += breath * 0.35f;
	        torso.field_78795_f += breath * 0.55f;
	        torso.field_78796_g += MathHelper.func_76126_a(slowPulse * 0.45f) * 0.06f;
	
	        RightArm.field_78795_f += breath2 * 0.18f;
	        LeftArm.field_78795_f += breath2 * 0.18f;
	        RightArm.field_78808_h += MathHelper.func_76126_a(slowPulse * 0.55f) * 0.05f;
	        LeftArm.field_78808_h -= MathHelper.func_76126_a(slowPulse * 0.55f) * 0.05f;
	
	        float idleStep = MathHelper.func_76126_a(slowPulse * 0.9f) * 0.06f;
	        // Front legs settle at -0.08 rad and back legs at +0.06. idleStep is added to
	        // right-front and left-back and subtracted from the other two, so each diagonal pair
	        // shifts together by at most 0.06 × 0.25 = 0.015 rad in front.
	        right_front_leg.field_78795_f += -0.08f + idleStep * 0.25f;
	        left_front_leg.field_78795_f += -0.08f - idleStep * 0.25f;
	        right_back_leg.field_78795_f += 0.06f - idleStep * 0.2f;
	        left_back_leg.field_78795_f += 0.06f + idleStep * 0.2f;
	
	        float tailIdle = MathHelper.func_76126_a(slowPulse * 0.7f) * 0.12f;
	        tail.field_78796_g += tailIdle;
	        // The 0.25 rad baseline lifts the tail at rest, and a small cosine adds ±0.06 on top.
	        tail.field_78795_f += 0.25f + MathHelper.func_76134_b(slowPulse * 0.6f) * 0.06f;
	
	        Head.field_78795_f += breath * 0.22f;
	        Head.field_78796_g += MathHelper.func_76126_a(slowPulse * 0.5f) * 0.05f;
	    } else {
	
	        // walk / sprint
	
	        float baseSpeed = sprint ? 0.75f : 0.6f;
	        // Sprinting speeds up the cycle and lengthens the stride. For example, with limbSwing
	        // = 4 and move = 1, a walk gives gait = 2.4 and a sprint gait = 3.0, and cos(0) would
	        // give full swings of 0.75 and 1.05 rad respectively.
	        float strideAmount = sprint ? 1.05f : 0.75f;
	        float gait = limbSwing * baseSpeed;
	
	        float pairSwing = MathHelper.func_76134_b(gait) * strideAmount * move;
	        // Adding π to a cosine negates it, so pairSwing2 is always -pairSwing; with pairSwing
	        // = 0.75, pairSwing2 = -0.75.
	        float pairSwing2 = MathHelper.func_76134_b(gait + (float) Math.PI) * strideAmount * move;
	
	        // Right-front moves with left-back and left-front with right-back, giving a diagonal
	        // trot; swapping any one assignment would make two legs on one side move in step.
	        right_front_leg.field_78795_f += pairSwing;
	        left_front_leg.field_78795_f += pairSwing2;
	        right_back_leg.field_78795_f += pairSwing2;
	        left_back_leg.field_78795_f += pairSwing;
	
	        // bodyBob runs at twice the gait frequency, once per footfall of either diagonal pair;
	        // it is used only for the head pitch at the end of this branch.
	        float bodyBob = MathHelper.func_76126_a(gait * 2.0f) * (sprint ? 0.09f : 0.06f) * move;
	        float bodyRoll = MathHelper.func_76126_a(gait) * (sprint ? 0.07f : 0.04f) * move;
	
	        // Forward lean scales with move, so the torso tips by -0.25 rad at a full sprint but
	        // only -0.06 at a half-strength walk (-0.12 × 0.5).
	        torso.field_78795_f += (sprint ? -0.25f : -0.12f) * move;
	        Body.field_78795_f += (sprint ? -0.1f : -0.05f) * move;
	
	        torso.field_78808_h += bodyRoll;
	        // Body takes 60% of the torso roll, so the biped upper body sways less than the spine
	        // beneath it.
	        Body.field_78808_h += bodyRoll * 0.6f;
	
	        // Each arm swings opposite to the front leg on its own side, with a constant backward
	        // bias of 0.05 rad walking or 0.1 sprinting that is applied even when move is tiny.
	        RightArm.field_78795_f += MathHelper.func_76134_b(gait + (float) Math.PI) * 0.45f * move - (sprint ? 0.1f : 0.05f);
	        LeftArm.field_78795_f += MathHelper.func_76134_b(gait) * 0.45f * move - (sprint ? 0.1f : 0.05f);
	        RightArm.field_78808_h += -bodyRoll * 0.75f;
	        LeftArm.field_78808_h += bodyRoll * 0.75f;
	
	        // The base tail lift (0.85 or 1.25 rad) is not scaled by move, so the tail jumps up by
	        // that amount as soon as the gait branch is chosen; only the swinging part grows with
	        // move.
	        float tailWalk = (sprint ? 1.25f : 0.85f) + MathHelper.func_76134_b(gait * 1.25f) * (sprint ? 0.3f : 0.18f) * move;
	        tail.field_78795_f += tailWalk;
	        tail.field_78796_g += MathHelper.func_76126_a(gait * 0.85f) * (sprint ? 0.22f : 0.14f) * move;
	        tail.field_78808_h += MathHelper.func_76126_a(gait) * (sprint ? 0.1f : 0.06f) * move;
	
	        Head.field_78795_f += -bodyBob * 0.35f;
	        Head.field_78796_g += MathHelper.func_76126_a(gait) * (sprint ? 0.1f : 0.06f) * move;
	    }
	
	    // The entity's swing progress is copied into the inherited field, and any value above zero
	    // layers an attack motion on top of the pose already built above.
	    this.field_217112_c = entity.field_70733_aJ;
	    if (this.field_217112_c > 0.0f) {
	        this.RightArm.field_78796_g += this.RightArm.field_78796_g;
	        // The swing eases out: swing = 1 - (1 - p)^4. At p = 0.25, 0.75^4 ≈ 0.316, so swing ≈
	        // 0.684 and sin(0.684π) ≈ 0.84, giving a 1.5 × 0.84 ≈ 1.26 rad pitch drop early in the
	        // attack.
	        float swing = 1.0f - this.field_217112_c;
	        swing *= swing;
	        swing *= swing;
	        swing = 1.0f - swing;
	        float swingCurve = MathHelper.func_76126_a(swing * (float) Math.PI);
	        // This term peaks at mid-swing and depends on the arm's current pitch, so an arm
	        // already swung by the gait gets a slightly different extra pitch.
	        float swingOffset = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -(this.RightArm.field_78795_f - 0.1f) * 0.15f;
	        this.RightArm.field_78795_f -= swingCurve * 1.5 + swingOffset;
	        // Subtracting a negative amount adds roll, up to 0.4 rad at p = 0.5 where sin(0.5π) =
	        // 1, and back to zero at both ends of the swing.
	        this.RightArm.field_78808_h -= MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -0.4f;
	    }
	}
	     
    @Override
    public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// Each call draws a part together with its children, so Body also draws smoke_r1 here.
		Head.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);

		// Head, Body and both arms are drawn above this point, so they are not affected by the
		// scaling and offset that follow. The matching func_227865_b_ call is placed after the last
		// quadruped part.
		ms.func_227860_a_();

		// the quadruped parts are drawn slightly larger and shifted
		float scale = 1.10f;
		ms.func_227862_a_(scale, scale, scale);
		// The translation is applied after the scale, so it acts in scaled units: the actual shift
		// is 1.1 × (0, -0.18, -0.1) = (0, -0.198, -0.11).
		ms.func_227861_a_(0.0, -0.18, -0.1F);

		right_front_leg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_front_leg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_back_leg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_back_leg.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		// Drawing torso also draws ribs and every rib piece, since they are all in its subtree;
		// likewise each leg draws its *_move_this child and angled pieces, and tail draws tail_r1.
		torso.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		tail.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);

		ms.func_227865_b_();
    }

    @Override
	public void func_225599_a_(HandSide side, MatrixStack matrixStack) 
	{
		super.func_225599_a_(side, matrixStack);
		// After the parent's transform, this moves from a biped hand (10 pixels down the arm, 1 to
		// the side, 2 to the front) to the bottom front centre of this model's 15-pixel-thick arm,
		// 37.5 pixels down, in model units of 16 pixels. The two hands mirror each other only on x.
		matrixStack.func_227861_a_((side == HandSide.RIGHT ? -2.75 : 2.75) / 16.0, 27.5 / 16.0, -5.5 / 16.0);
	}

	public void	renderFirstPersonArm(final MatrixStack matrixStack, final IVertexBuilder vertex, final int packedLight, final int overlay, final float red, final float green, final float blue, final float alpha, final HandSide handSide) {
		if (handSide == HandSide.RIGHT) {
        	// Only a translation is applied and nothing is drawn. There is no push or pop here, so
        	// the ±0.2 sideways and 0.3 vertical shift stays on the given stack after return.
        	matrixStack.func_227861_a_(0.2D, 0.3D, 0);
        }
        else {
        	matrixStack.func_227861_a_(-0.2D, 0.3D, 0);
        }
	}
	
	public void	renderFirstPersonLeg(final MatrixStack matrixStack, final IVertexBuilder vertex, final int packedLight, final int overlay, final float red, final float green, final float blue, final float alpha, final HandSide handSide) {
	}
	
	/**
	 * Overwrites all three angles rather than adding to them; in this class it is called only from
	 * the constructor to fix child parts' rest rotations.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
