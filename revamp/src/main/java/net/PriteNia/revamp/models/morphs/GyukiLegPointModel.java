/*
 * Builds and animates a six-legged, two-armed, horned creature model used as a morph body, drawn
 * as skinned boxes on a 256x256 texture. The constructor lays out every part once, each as a
 * pivot, a base rotation and boxes tied to a texture offset, with sub-parts hung under ten root
 * parts. Every frame the pose method first restores each root part to its constructor rest values
 * and then adds breathing, a gait driven by limb swing and an attack swing on top. Rendering draws
 * only the roots, which carry their children with them, and the hand transform places held items
 * against the right arm.
 */
package net.PriteNia.revamp.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

/**
 * Parts built in the constructor stay fixed in shape; the pose method changes only the rotations
 * and vertical pivots of the ten root parts, and the cube_r children follow their parent's
 * transform.
 */
public class GyukiLegPointModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm {
	/**
	 * Each leg root carries four children set along its local Z axis, so the root's yaw decides
	 * which way the whole leg fans out from the body.
	 */
	private final ModelRenderer left_leg_front;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer left_leg_middle;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer left_leg_back;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer right_leg_front;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer right_leg_middle;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer right_leg_back;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	/**
	 * The arm roots hold one child each, and that child carries all three arm boxes.
	 */
	private final ModelRenderer left_arm;
	private final ModelRenderer cube_r25;
	private final ModelRenderer right_arm;
	private final ModelRenderer cube_r26;
	/**
	 * The head is a root of its own rather than a child of torso, so torso sway and breathing do
	 * not move it.
	 */
	private final ModelRenderer head;
	private final ModelRenderer righthorn;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer lefthorn;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	/**
	 * The torso is the second root with its own boxes, and it holds three tilted children of its
	 * own.
	 */
	private final ModelRenderer torso;
	private final ModelRenderer smoke_r1;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	public GyukiLegPointModel() {
		super(1f);
		// Texture size is 256 by 256, and every texture offset passed below must leave its box's
		// unwrapped faces inside that area.
		field_78090_t = 256;
		field_78089_u = 256;
		left_leg_front = new ModelRenderer(this);
		// Each leg root gets a pivot on its side of the body and a yaw: -0.7854 rad (45 degrees)
		// here, ±1.5708 for the middle pair and the mirrored signs on the right. The pose method
		// restores these exact values every frame, so the two sets must be changed together.
		left_leg_front.func_78793_a(13.7604F, 4.8671F, -11.0295F);
		setRotationAngle(left_leg_front, 0.0F, -0.7854F, 0.0F);
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-0.6446F, 10.6844F, -17.8981F);
		left_leg_front.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.0F);
		// Box arguments are the corner relative to the pivot, then width, height and depth, then
		// zero inflation and no mirroring; the texture offset set just before picks where the
		// box's skin starts.
		cube_r1.func_78784_a(137, 184).func_228303_a_(-3.0F, -3.75F, -1.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);
		cube_r1.func_78784_a(31, 165).func_228303_a_(-4.0F, -12.0F, -2.0F, 7.0F, 9.0F, 6.0F, 0.0F, false);
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-0.3321F, 13.4677F, -15.7982F);
		left_leg_front.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.7854F, 0.0F, 0.0F);
		// A box with zero width is a flat plane, so this part has area but no thickness.
		cube_r2.func_78784_a(39, 181).func_228303_a_(-0.375F, -5.375F, -1.375F, 0.0F, 12.0F, 6.0F, 0.0F, false);
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-0.6446F, -5.4835F, -18.4512F);
		left_leg_front.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -0.3927F, 0.0F, 0.0F);
		cube_r3.func_78784_a(85, 165).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-0.6446F, -6.4668F, -5.2016F);
		left_leg_front.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.7854F, 0.0F, 0.0F);
		cube_r4.func_78784_a(133, 68).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 5.0F, 0.0F, false);
		left_leg_middle = new ModelRenderer(this);
		left_leg_middle.func_78793_a(15.9151F, 1.6171F, -2.6248F);
		setRotationAngle(left_leg_middle, 0.0F, -1.5708F, 0.0F);
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.0625F, 13.9344F, -17.3418F);
		left_leg_middle.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.3927F, 0.0F, 0.0F);
		cube_r5.func_78784_a(156, 184).func_228303_a_(-3.0F, -3.75F, -1.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);
		cube_r5.func_78784_a(58, 165).func_228303_a_(-4.0F, -12.0F, -2.0F, 7.0F, 9.0F, 6.0F, 0.0F, false);
		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.375F, 16.7177F, -15.2418F);
		left_leg_middle.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.7854F, 0.0F, 0.0F);
		cube_r6.func_78784_a(52, 181).func_228303_a_(-0.375F, -5.375F, -1.375F, 0.0F, 12.0F, 6.0F, 0.0F, false);
		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0625F, -2.2335F, -17.8948F);
		left_leg_middle.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.3927F, 0.0F, 0.0F);
		cube_r7.func_78784_a(175, 145).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0625F, -3.2168F, -4.6453F);
		left_leg_middle.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.7854F, 0.0F, 0.0F);
		cube_r8.func_78784_a(148, 97).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 5.0F, 0.0F, false);
		left_leg_back = new ModelRenderer(this);
		left_leg_back.func_78793_a(14.2604F, 3.8671F, 10.8662F);
		setRotationAngle(left_leg_back, 0.0F, 0.7854F, 0.0F);
		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(1.1232F, 11.6844F, 19.6659F);
		left_leg_back.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -0.3927F, 0.0F, 0.0F);
		cube_r9.func_78784_a(78, 187).func_228303_a_(-3.0F, -3.75F, -2.75F, 5.0F, 3.0F, 4.0F, 0.0F, false);
		cube_r9.func_78784_a(166, 51).func_228303_a_(-4.0F, -12.0F, -3.75F, 7.0F, 9.0F, 6.0F, 0.0F, false);
		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(1.4357F, 14.4677F, 17.566F);
		left_leg_back.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -0.7854F, 0.0F, 0.0F);
		cube_r10.func_78784_a(65, 181).func_228303_a_(-0.375F, -5.375F, -4.125F, 0.0F, 12.0F, 6.0F, 0.0F, false);
		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(1.1232F, -4.4835F, 20.2189F);
		left_leg_back.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.3927F, 0.0F, 0.0F);
		cube_r11.func_78784_a(175, 167).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(1.1232F, -5.4668F, 6.9694F);
		left_leg_back.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, -0.7854F, 0.0F, 0.0F);
		cube_r12.func_78784_a(148, 126).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 5.0F, 0.0F, false);
		right_leg_front = new ModelRenderer(this);
		right_leg_front.func_78793_a(-13.0104F, 3.1171F, -11.7795F);
		setRotationAngle(right_leg_front, 0.0F, 0.7854F, 0.0F);
		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-0.4161F, 12.4344F, -17.8981F);
		right_leg_front.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.3927F, 0.0F, 0.0F);
		cube_r13.func_78784_a(188, 145).func_228303_a_(-2.75F, -3.75F, -1.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);
		cube_r13.func_78784_a(167, 97).func_228303_a_(-3.75F, -12.0F, -2.0F, 7.0F, 9.0F, 6.0F, 0.0F, false);
		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-0.7286F, 15.2177F, -15.7982F);
		right_leg_front.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.7854F, 0.0F, 0.0F);
		cube_r14.func_78784_a(98, 183).func_228303_a_(0.375F, -5.375F, -1.375F, 0.0F, 12.0F, 6.0F, 0.0F, false);
		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(-0.4161F, -3.7335F, -18.4512F);
		right_leg_front.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -0.3927F, 0.0F, 0.0F);
		cube_r15.func_78784_a(0, 179).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-0.4161F, -4.7168F, -5.2016F);
		right_leg_front.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.7854F, 0.0F, 0.0F);
		// This upper segment is 4 deep, while the matching segments on the other legs are 5 deep.
		cube_r16.func_78784_a(158, 155).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 4.0F, 0.0F, false);
		right_leg_middle = new ModelRenderer(this);
		right_leg_middle.func_78793_a(-18.1651F, 2.3671F, -2.6248F);
		setRotationAngle(right_leg_middle, 0.0F, 1.5708F, 0.0F);
		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(-0.0625F, 13.1844F, -15.0918F);
		right_leg_middle.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.3927F, 0.0F, 0.0F);
		cube_r17.func_78784_a(188, 153).func_228303_a_(-2.75F, -3.75F, -1.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);
		cube_r17.func_78784_a(167, 113).func_228303_a_(-3.75F, -12.0F, -2.0F, 7.0F, 9.0F, 6.0F, 0.0F, false);
		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(-0.375F, 15.9677F, -12.9918F);
		right_leg_middle.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.7854F, 0.0F, 0.0F);
		cube_r18.func_78784_a(111, 183).func_228303_a_(0.375F, -5.375F, -1.375F, 0.0F, 12.0F, 6.0F, 0.0F, false);
		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(-0.0625F, -2.9835F, -15.6448F);
		right_leg_middle.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -0.3927F, 0.0F, 0.0F);
		cube_r19.func_78784_a(13, 179).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(-0.0625F, -3.9668F, -2.3953F);
		right_leg_middle.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.7854F, 0.0F, 0.0F);
		cube_r20.func_78784_a(152, 68).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 5.0F, 0.0F, false);
		right_leg_back = new ModelRenderer(this);
		right_leg_back.func_78793_a(-17.5104F, 4.1171F, 10.6162F);
		setRotationAngle(right_leg_back, 0.0F, -0.7854F, 0.0F);
		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(1.3517F, 11.4344F, 17.5446F);
		right_leg_back.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -0.3927F, 0.0F, 0.0F);
		cube_r21.func_78784_a(188, 161).func_228303_a_(-2.75F, -3.75F, -2.75F, 5.0F, 3.0F, 4.0F, 0.0F, false);
		cube_r21.func_78784_a(167, 129).func_228303_a_(-3.75F, -12.0F, -3.75F, 7.0F, 9.0F, 6.0F, 0.0F, false);
		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(1.0392F, 14.2177F, 15.4446F);
		right_leg_back.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, -0.7854F, 0.0F, 0.0F);
		cube_r22.func_78784_a(124, 183).func_228303_a_(0.375F, -5.375F, -4.125F, 0.0F, 12.0F, 6.0F, 0.0F, false);
		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(1.3517F, -4.7335F, 18.0976F);
		right_leg_back.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.3927F, 0.0F, 0.0F);
		cube_r23.func_78784_a(26, 181).func_228303_a_(-1.5F, -9.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(1.3517F, -5.7168F, 4.8481F);
		right_leg_back.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, -0.7854F, 0.0F, 0.0F);
		cube_r24.func_78784_a(105, 154).func_228303_a_(-2.0F, -14.75F, -2.125F, 4.0F, 23.0F, 5.0F, 0.0F, false);
		left_arm = new ModelRenderer(this);
		left_arm.func_78793_a(14.2604F, -21.0276F, -3.1233F);
		setRotationAngle(left_arm, 0.0F, 0.0F, -0.7854F);
		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(4.5872F, 10.3636F, -17.3333F);
		left_arm.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, 0.0F, 0.0F, -0.3927F);
		cube_r25.func_78784_a(171, 67).func_228303_a_(-4.125F, 5.0F, -7.125F, 6.0F, 7.0F, 6.0F, 0.0F, false);
		cube_r25.func_78784_a(105, 110).func_228303_a_(-2.125F, 7.0F, -1.875F, 4.0F, 4.0F, 17.0F, 0.0F, false);
		cube_r25.func_78784_a(124, 154).func_228303_a_(-2.125F, -13.0F, 15.125F, 4.0F, 24.0F, 4.0F, 0.0F, false);
		right_arm = new ModelRenderer(this);
		right_arm.func_78793_a(-15.5104F, -20.7776F, -4.1233F);
		setRotationAngle(right_arm, 0.0F, 0.0F, 0.7854F);
		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(-3.8801F, 9.303F, -16.3333F);
		right_arm.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, 0.0F, 0.0F, 0.3927F);
		cube_r26.func_78784_a(171, 81).func_228303_a_(-2.625F, 5.0F, -7.125F, 6.0F, 7.0F, 6.0F, 0.0F, false);
		cube_r26.func_78784_a(105, 132).func_228303_a_(-2.125F, 7.0F, -1.875F, 4.0F, 4.0F, 17.0F, 0.0F, false);
		cube_r26.func_78784_a(141, 155).func_228303_a_(-2.125F, -13.0F, 15.125F, 4.0F, 24.0F, 4.0F, 0.0F, false);
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -28.5997F, -10.5817F);
		head.func_78784_a(133, 51).func_228303_a_(-4.0F, -5.75F, -6.5F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		righthorn = new ModelRenderer(this);
		// The horn pivot sits far below the head and its boxes sit far above it, so they land near
		// the head: 49.825 + (-57.4632) puts the horn tip about 7.64 units above the head pivot.
		righthorn.func_78793_a(0.0F, 49.825F, -1.5F);
		head.func_78792_a(righthorn);
		righthorn.func_78784_a(154, 192).func_228303_a_(-12.156F, -57.4632F, -2.4375F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		righthorn.func_78784_a(188, 178).func_228303_a_(-10.864F, -53.4361F, -2.9375F, 6.0F, 3.0F, 3.0F, 0.0F, false);
		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(-4.25F, -52.375F, -1.375F);
		righthorn.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, 0.0F, 0.0F, -0.3927F);
		cube_r27.func_78784_a(188, 169).func_228303_a_(-1.625F, -2.125F, -1.875F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(-11.0846F, -52.4776F, -1.375F);
		righthorn.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, 0.0F, 0.0F, 0.7854F);
		cube_r28.func_78784_a(133, 97).func_228303_a_(-1.4375F, -2.6875F, -1.3125F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(-10.2462F, -57.566F, -1.375F);
		righthorn.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, 0.0F, 0.0F, 0.7854F);
		cube_r29.func_78784_a(163, 192).func_228303_a_(-1.1875F, -2.3125F, -0.8125F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		lefthorn = new ModelRenderer(this);
		lefthorn.func_78793_a(0.0F, 49.825F, -1.5F);
		head.func_78792_a(lefthorn);
		lefthorn.func_78784_a(188, 192).func_228303_a_(10.281F, -57.4632F, -2.4375F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		lefthorn.func_78784_a(188, 185).func_228303_a_(4.239F, -53.4361F, -2.9375F, 6.0F, 3.0F, 3.0F, 0.0F, false);
		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(11.0846F, -52.4776F, -1.375F);
		lefthorn.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, 0.0F, 0.0F, -0.7854F);
		cube_r30.func_78784_a(175, 189).func_228303_a_(-1.4375F, -2.6875F, -1.3125F, 3.0F, 3.0F, 3.0F, 0.0F, false);
		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(10.2462F, -57.566F, -1.375F);
		lefthorn.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, 0.0F, 0.0F, -0.7854F);
		cube_r31.func_78784_a(193, 51).func_228303_a_(-1.1875F, -2.3125F, -0.8125F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(4.25F, -52.375F, -1.375F);
		lefthorn.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, 0.0F, 0.0F, 0.3927F);
		cube_r32.func_78784_a(137, 192).func_228303_a_(-2.625F, -2.125F, -1.875F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		torso = new ModelRenderer(this);
		torso.func_78793_a(0.0F, -13.8497F, -12.0817F);
		torso.func_78784_a(0, 110).func_228303_a_(-15.875F, -11.75F, -1.5F, 31.0F, 33.0F, 21.0F, 0.0F, false);
		smoke_r1 = new ModelRenderer(this);
		smoke_r1.func_78793_a(-4.75F, -9.7681F, 8.6993F);
		torso.func_78792_a(smoke_r1);
		setRotationAngle(smoke_r1, 0.7854F, 0.0F, 0.0F);
		// A 50 by 0 by 50 box is a flat sheet, and the 45 degree pitch on its parent tilts it over
		// the torso.
		smoke_r1.func_78784_a(0, 0).func_228303_a_(-20.25F, -9.25F, -23.7264F, 50.0F, 0.0F, 50.0F, 0.0F, false);
		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(0.0F, 14.2094F, 17.9689F);
		torso.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, -0.3927F, 0.0F, 0.0F);
		cube_r33.func_78784_a(0, 51).func_228303_a_(-18.0F, -14.0449F, -15.2926F, 36.0F, 28.0F, 30.0F, 0.0F, false);
		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(-0.125F, -9.225F, 0.7F);
		torso.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, 0.5498F, 0.0F, 0.0F);
		cube_r34.func_78784_a(0, 165).func_228303_a_(-4.0F, -5.375F, -1.375F, 8.0F, 6.0F, 7.0F, 0.0F, false);
		// Hands torso and head to the inherited body and head fields, so any code that reads those
		// fields works with these parts.
		super.field_78115_e = torso;
		super.field_78116_c = head;
	}
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The swing amount is clamped to between 0 and 1, so amp scales every gait term by no more
		// than its full size; moving stays false for small values up to 0.06, which keeps the legs
		// still when the entity is almost stopped.
		float amp = MathHelper.func_76131_a(limbSwingAmount, 0.0F, 1.0F);
		boolean moving = amp > 0.06F;
		// Sprinting speeds the gait phase up: at limbSwing 10, swing is 11.0 when sprinting and
		// 8.5 otherwise.
		float speed = entity.func_70051_ag() ? 1.10F : 0.85F;
		float swing = limbSwing * speed;
		// Copies the entity's swing progress into the model, where the attack block at the end
		// reads it.
		field_217112_c = entity.field_70733_aJ;
		// Part rotations persist between frames and later steps use +=, so every animated value is
		// restored to its constructor rest pose first; without this, offsets would pile up frame
		// after frame.
		torso.field_78795_f = 0.0F;
		torso.field_78796_g = 0.0F;
		torso.field_78808_h = 0.0F;
		torso.field_78797_d = -13.8497F;
		left_arm.field_78795_f = 0.0F;
		left_arm.field_78796_g = 0.0F;
		left_arm.field_78808_h = -0.7854F;
		right_arm.field_78795_f = 0.0F;
		right_arm.field_78796_g = 0.0F;
		right_arm.field_78808_h = 0.7854F;
		left_leg_front.field_78795_f = 0.0F;
		right_leg_front.field_78795_f = 0.0F;
		left_leg_middle.field_78795_f = 0.0F;
		right_leg_middle.field_78795_f = 0.0F;
		left_leg_back.field_78795_f = 0.0F;
		right_leg_back.field_78795_f = 0.0F;
		left_leg_front.field_78797_d = 4.8671F;
		right_leg_front.field_78797_d = 3.1171F;
		left_leg_middle.field_78797_d = 1.6171F;
		right_leg_middle.field_78797_d = 2.3671F;
		left_leg_back.field_78797_d = 3.8671F;
		right_leg_back.field_78797_d = 4.1171F;
		left_leg_front.field_78796_g = -0.7854F;
		right_leg_front.field_78796_g = 0.7854F;
		left_leg_middle.field_78796_g = -1.5708F;
		right_leg_middle.field_78796_g = 1.5708F;
		left_leg_back.field_78796_g = 0.7854F;
		right_leg_back.field_78796_g = -0.7854F;
		left_leg_front.field_78808_h = 0.0F;
		right_leg_front.field_78808_h = 0.0F;
		left_leg_middle.field_78808_h = 0.0F;
		right_leg_middle.field_78808_h = 0.0F;
		left_leg_back.field_78808_h = 0.0F;
		right_leg_back.field_78808_h = 0.0F;
		float t = ageInTicks;
		// Breathing cycles about every 78.5 ticks (2π / 0.08). The torso pitch gains at most 0.048
		// rad (0.06 × 0.80), and its pivot moves by up to ±0.1575 (0.35 × 0.45).
		float breath = MathHelper.func_76126_a(t * 0.08F) * 0.06F;
		float breathBob = MathHelper.func_76134_b(t * 0.08F) * 0.35F;
		torso.field_78795_f += breath * 0.80F;
		torso.field_78808_h += MathHelper.func_76126_a(t * 0.04F) * 0.03F;
		torso.field_78797_d += breathBob * 0.45F;
		// The second arm term is shifted 1.7 rad so yaw and pitch do not peak together, and the
		// arms take opposite signs so they drift in mirror.
		float armIdle = MathHelper.func_76126_a(t * 0.06F) * 0.04F;
		float armIdle2 = MathHelper.func_76126_a(t * 0.06F + 1.7F) * 0.03F;
		left_arm.field_78795_f  += armIdle;
		right_arm.field_78795_f -= armIdle;
		left_arm.field_78796_g  += armIdle2;
		right_arm.field_78796_g -= armIdle2;
		// Everything in this block scales with amp, so the gait fades in as movement grows and is
		// skipped entirely at or below the 0.06 threshold.
		if (moving) {
			// The bob uses twice the swing frequency, so the torso rises and falls twice per full
			// stride, while the sway runs once per stride.
			float bob  = MathHelper.func_76134_b(swing * 2.0F) * 0.28F * amp;
			float sway = MathHelper.func_76126_a(swing) * 0.16F * amp;
			torso.field_78795_f += -0.05F + MathHelper.func_76134_b(swing * 2.0F) * 0.08F * amp;
			torso.field_78796_g += sway * 0.6F;
			torso.field_78808_h += sway * 0.25F;
			torso.field_78797_d += bob * 2.0F;
			// Lift is |sin(swing)|, which peaks twice per stride. At swing π/2 with amp 1, lift is
			// 0.32, so the front leg pivot Y drops by 0.576 to 4.2911, and a smaller model Y is
			// higher.
			float lift   = MathHelper.func_76135_e(MathHelper.func_76126_a(swing)) * 0.32F * amp;
			float lift2  = MathHelper.func_76135_e(MathHelper.func_76126_a(swing + (float)(Math.PI / 2))) * 0.26F * amp;
			// The legs on each side of a pair are π apart, so they step opposite each other. The
			// middle pair is shifted π/2 and the back pair 0.85π, which staggers the three pairs,
			// and the constant added to each leg gives it a small forward lean at rest.
			left_leg_front.field_78795_f   = MathHelper.func_76134_b(swing) * 0.95F * amp + 0.15F;
			right_leg_front.field_78795_f  = MathHelper.func_76134_b(swing + (float)Math.PI) * 0.95F * amp + 0.15F;
			left_leg_middle.field_78795_f  = MathHelper.func_76134_b(swing + (float)(Math.PI / 2)) * 0.85F * amp + 0.10F;
			right_leg_middle.field_78795_f = MathHelper.func_76134_b(swing + (float)Math.PI + (float)(Math.PI / 2)) * 0.85F * amp + 0.10F;
			left_leg_back.field_78795_f    = MathHelper.func_76134_b(swing + (float)(Math.PI * 0.85F)) * 0.90F * amp + 0.10F;
			right_leg_back.field_78795_f   = MathHelper.func_76134_b(swing + (float)Math.PI + (float)(Math.PI * 0.85F)) * 0.90F * amp + 0.10F;
			// The base values match the rest pivots set above, so lift only raises a leg from its
			// rest height and never lowers it.
			left_leg_front.field_78797_d   = 4.8671F - lift * 1.8F;
			right_leg_front.field_78797_d  = 3.1171F - lift * 1.8F;
			left_leg_middle.field_78797_d  = 1.6171F - lift2 * 1.5F;
			right_leg_middle.field_78797_d = 2.3671F  - lift2 * 1.5F;
			left_leg_back.field_78797_d    = 3.8671F  - lift * 1.5F;
			right_leg_back.field_78797_d   = 4.1171F  - lift * 1.5F;
			// These read torso yaw after the sway has been added, so this must stay below that
			// step; each leg turns 0.35 of the torso's turn on top of its own fixed yaw.
			left_leg_front.field_78796_g   = -0.7854F + torso.field_78796_g * 0.35F;
			right_leg_front.field_78796_g  = 0.7854F + torso.field_78796_g * 0.35F;
			left_leg_middle.field_78796_g  = -1.5708F + torso.field_78796_g * 0.35F;
			right_leg_middle.field_78796_g = 1.5708F + torso.field_78796_g * 0.35F;
			left_leg_back.field_78796_g    = 0.7854F + torso.field_78796_g * 0.35F;
			right_leg_back.field_78796_g   = -0.7854F + torso.field_78796_g * 0.35F;
			// Mirrored legs get opposite roll signs, so each pair rocks apart while the torso
			// sways.
			float stepTwist = MathHelper.func_76126_a(swing) * 0.10F * amp;
			left_leg_front.field_78808_h   = -stepTwist * 0.60F;
			right_leg_front.field_78808_h  =  stepTwist * 0.60F;
			left_leg_middle.field_78808_h  =  stepTwist * 0.35F;
			right_leg_middle.field_78808_h = -stepTwist * 0.35F;
			left_leg_back.field_78808_h    =  stepTwist * 0.50F;
			right_leg_back.field_78808_h   = -stepTwist * 0.50F;
			// The swing terms are π apart and each goes to the opposite arm, so each arm swings
			// with the opposite phase to the front leg on its own side.
			float armSwing  = MathHelper.func_76134_b(swing) * 0.35F * amp;
			float armSwing2 = MathHelper.func_76134_b(swing + (float)Math.PI) * 0.35F * amp;
			left_arm.field_78795_f  += armSwing2;
			right_arm.field_78795_f += armSwing;
			left_arm.field_78796_g  += sway * 0.25F;
			right_arm.field_78796_g -= sway * 0.25F;
			// These overwrite the arm roll instead of adding to it, and each keeps its 45 degree
			// rest angle plus a small sway term.
			left_arm.field_78808_h  = -0.7854F - sway * 0.10F;
			right_arm.field_78808_h =  0.7854F + sway * 0.10F;
		}
		// attack swing with the right arm
		if (this.field_217112_c > 0.0F) {
			// Runs only while swing progress is above zero; t2 runs from 0 to 1 over one swing.
			float t2 = this.field_217112_c;
			float f = 1.0F - t2;
			// Squaring twice gives f = 1 - (1 - t2)^4, an ease-out curve. At t2 = 0.5, f is
			// 0.9375.
			f = f * f; f = f * f; f = 1.0F - f;
			float f1 = MathHelper.func_76126_a(f * (float)Math.PI);
			// f2 depends on the arm pitch already set by the idle and walk steps, so this block
			// must stay after them. At t2 = 0.5 with the arm pitch at 0, f1 is about 0.195, f2 is
			// 0.015, and the pitch drops by about 0.3075.
			float f2 = MathHelper.func_76126_a(t2 * (float)Math.PI) * -(this.right_arm.field_78795_f - 0.1F) * 0.15F;
			this.right_arm.field_78795_f -= (f1 * 1.5D + f2);
			// Subtracting a negative term raises the right arm roll, by up to 0.4 at mid-swing.
			this.right_arm.field_78808_h -= MathHelper.func_76126_a(t2 * (float)Math.PI) * -0.4F;
			// Using sqrt(t2) makes the torso twist peak early: at t2 = 0.5, pre is about 0.796,
			// adding about 0.159 rad of yaw, while the pitch drops by about 0.085.
			float pre = MathHelper.func_76126_a(MathHelper.func_76129_c(t2) * (float)Math.PI);
			this.torso.field_78796_g += pre * 0.20F;
			this.torso.field_78795_f -= MathHelper.func_76126_a(t2 * t2 * (float)Math.PI) * 0.12F;
		}

	}
	/**
	 * Draws only the ten root parts, since each root's render call also draws its children under
	 * its own transform.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		left_leg_front.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		left_leg_middle.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		left_leg_back.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		right_leg_front.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		right_leg_middle.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		right_leg_back.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		left_arm.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		right_arm.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		head.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
		torso.func_228309_a_(matrixStack,buffer,packedLight,packedOverlay,red,green,blue,alpha);
	}
	/**
	 * Sets all three angles at once, so any earlier rotation on the part is replaced, not added
	 * to.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * Applies the right arm's pivot and rotation to the stack and then turns and offsets it to
	 * place a held item.
	 */
	@Override
	public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
		right_arm.func_228307_a_(matrixStackIn);
		// Turns 90 degrees about positive Z, then 260 degrees about positive X, then shifts by the
		// fixed offset. Rotations do not commute, so changing the order changes where the item
		// ends up.
		matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
		matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260.0F));
		matrixStackIn.func_227861_a_(0.3, 0, -0.03);
	}

	@Override
	public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
	}

	@Override
	public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {

	}
}
