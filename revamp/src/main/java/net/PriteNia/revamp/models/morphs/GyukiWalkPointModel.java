/*
 * Builds and animates a six-legged model with a horned head and a large torso, used as a morph.
 * The constructor assembles a tree of boxes under eight root parts (six legs, the head and the
 * torso) and sets their rest pivots and yaws. Each frame, the pose method recomputes the roots'
 * angles and heights from the walk cycle, adds an idle sway when nearly still, and adds a
 * front-leg strike while the entity swings. The render method draws the eight roots, and their
 * children follow them. The pose code restates rest values as literals, so any pivot or yaw
 * changed in the constructor must also be changed there.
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
 * Roots are created once in the constructor and changed in place on every pose call, so an
 * instance always holds the pose of whichever entity was posed last.
 */
public class GyukiWalkPointModel<T extends LivingEntity> extends MorphModel<T> implements IHasArm {

    /**
     * Root of the front-left leg. The pose method writes its X, Y and Z angles and its Y pivot
     * each frame; cube_r1 to cube_r4 hang under it and move with it.
     */
    private final ModelRenderer left_leg_front;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    /**
     * Root of the middle-left leg. The render method draws it directly, but unlike the four corner
     * legs it is never placed in an inherited limb slot.
     */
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
     * Head root. Both horns are its children and turn with it, yet the pose method below never
     * changes the head's angles.
     */
    private final ModelRenderer head;
    private final ModelRenderer righthorn;
    private final ModelRenderer cube_r25;
    private final ModelRenderer cube_r26;
    private final ModelRenderer cube_r27;
    private final ModelRenderer lefthorn;
    private final ModelRenderer cube_r28;
    private final ModelRenderer cube_r29;
    private final ModelRenderer cube_r30;
    /**
     * Torso root. Its Y pivot is reset each frame from the literal -2.8082, which has to match the
     * value set in the constructor.
     */
    private final ModelRenderer torso;
    private final ModelRenderer smoke_r1;
    private final ModelRenderer cube_r31;
    private final ModelRenderer cube_r32;

    /**
     * Each part is built in the same order: create it, set its pivot in the parent's space, attach
     * it to the parent, set its rest angles, then add boxes at a texture offset. Because a child's
     * pivot is measured from its parent, moving a cube to another parent changes where it lands.
     */
    public GyukiWalkPointModel() {
        super(1.0f);
        // The texture sheet is 375 by 256 pixels. Each box's unwrapped faces must fit inside it;
        // for example, the 12x6x6 horn box at offset 329 needs 2*(6+12) = 36 columns and ends at
        // 365.
        this.field_78090_t = 375;
        this.field_78089_u = 256;
        this.left_leg_front = new ModelRenderer(this);
        // The front-left pivot sits right of centre and forward, and its yaw of -0.7854 rad (45
        // degrees) turns the whole leg about the vertical axis.
        this.left_leg_front.func_78793_a(13.7604f, 4.8671f, -11.0295f);
        this.setRotationAngle(this.left_leg_front, 0.0f, -0.7854f, 0.0f);
        // Every leg gets four children: a two-box foot piece, a flat plane, and two long boxes of
        // 18 and 23 units. Only the root is animated, so these keep fixed angles relative to it.
        this.cube_r1 = new ModelRenderer(this);
        this.cube_r1.func_78793_a(-0.6446f, 10.6844f, -17.8981f);
        this.left_leg_front.func_78792_a(this.cube_r1);
        this.setRotationAngle(this.cube_r1, 0.3927f, 0.0f, 0.0f);
        this.cube_r1.func_78784_a(137, 184).func_228303_a_(-3.0f, -3.75f, -1.0f, 5.0f, 3.0f, 4.0f, 0.0f,
                false);
        this.cube_r1.func_78784_a(31, 165).func_228303_a_(-4.0f, -12.0f, -2.0f, 7.0f, 9.0f, 6.0f, 0.0f,
                false);
        this.cube_r2 = new ModelRenderer(this);
        this.cube_r2.func_78793_a(-0.3321f, 14.4677f, -15.7982f);
        this.left_leg_front.func_78792_a(this.cube_r2);
        this.setRotationAngle(this.cube_r2, 0.7854f, 0.0f, 0.0f);
        // A width of 0 makes this box a single flat 14 by 6 sheet rather than a solid.
        this.cube_r2.func_78784_a(98, 183).func_228303_a_(-0.375f, -5.375f, -1.375f, 0.0f, 14.0f, 6.0f,
                0.0f, false);
        this.cube_r3 = new ModelRenderer(this);
        this.cube_r3.func_78793_a(-0.6446f, -5.4835f, -18.4512f);
        this.left_leg_front.func_78792_a(this.cube_r3);
        this.setRotationAngle(this.cube_r3, -0.3927f, 0.0f, 0.0f);
        this.cube_r3.func_78784_a(175, 145).func_228303_a_(-1.5f, -9.0f, -1.5f, 3.0f, 18.0f, 3.0f, 0.0f,
                false);
        this.cube_r4 = new ModelRenderer(this);
        this.cube_r4.func_78793_a(-0.6446f, -6.4668f, -5.2016f);
        this.left_leg_front.func_78792_a(this.cube_r4);
        this.setRotationAngle(this.cube_r4, 0.7854f, 0.0f, 0.0f);
        this.cube_r4.func_78784_a(133, 68).func_228303_a_(-2.0f, -14.75f, -2.125f, 4.0f, 23.0f, 5.0f,
                0.0f, false);
        // The middle legs use a yaw of ±1.5708 rad, a quarter turn, so they point sideways, while
        // the front and back pairs sit at ±45 degrees.
        this.left_leg_middle = new ModelRenderer(this);
        this.left_leg_middle.func_78793_a(15.9151f, 1.6171f, -2.6248f);
        this.setRotationAngle(this.left_leg_middle, 0.0f, -1.5708f, 0.0f);
        this.cube_r5 = new ModelRenderer(this);
        this.cube_r5.func_78793_a(0.0625f, 13.9344f, -17.3418f);
        this.left_leg_middle.func_78792_a(this.cube_r5);
        this.setRotationAngle(this.cube_r5, 0.3927f, 0.0f, 0.0f);
        this.cube_r5.func_78784_a(137, 184).func_228303_a_(-3.0f, -3.75f, -1.0f, 5.0f, 3.0f, 4.0f, 0.0f,
                false);
        this.cube_r5.func_78784_a(31, 165).func_228303_a_(-4.0f, -12.0f, -2.0f, 7.0f, 9.0f, 6.0f, 0.0f,
                false);
        this.cube_r6 = new ModelRenderer(this);
        this.cube_r6.func_78793_a(0.375f, 16.7177f, -15.2418f);
        this.left_leg_middle.func_78792_a(this.cube_r6);
        this.setRotationAngle(this.cube_r6, 0.7854f, 0.0f, 0.0f);
        this.cube_r6.func_78784_a(98, 182).func_228303_a_(-0.375f, -5.375f, -1.375f, 0.0f, 14.0f, 6.0f,
                0.0f, false);
        this.cube_r7 = new ModelRenderer(this);
        this.cube_r7.func_78793_a(0.0625f, -2.2335f, -17.8948f);
        this.left_leg_middle.func_78792_a(this.cube_r7);
        this.setRotationAngle(this.cube_r7, -0.3927f, 0.0f, 0.0f);
        this.cube_r7.func_78784_a(175, 145).func_228303_a_(-1.5f, -9.0f, -1.5f, 3.0f, 18.0f, 3.0f, 0.0f,
                false);
        this.cube_r8 = new ModelRenderer(this);
        this.cube_r8.func_78793_a(0.0625f, -3.2168f, -4.6453f);
        this.left_leg_middle.func_78792_a(this.cube_r8);
        this.setRotationAngle(this.cube_r8, 0.7854f, 0.0f, 0.0f);
        this.cube_r8.func_78784_a(148, 97).func_228303_a_(-2.0f, -14.75f, -2.125f, 4.0f, 23.0f, 5.0f, 0.0f,
                false);
        // All of the back-left leg's boxes pass true as their last argument, which mirrors their
        // texture. Two of its children carry angles of about 2.75 and 3.14 rad, turning those
        // boxes roughly end over end.
        this.left_leg_back = new ModelRenderer(this);
        this.left_leg_back.func_78793_a(17.5104f, 4.1171f, 10.6162f);
        this.setRotationAngle(this.left_leg_back, 0.0f, 0.7854f, 0.0f);
        this.cube_r9 = new ModelRenderer(this);
        this.cube_r9.func_78793_a(-1.3517f, 11.4344f, 17.5446f);
        this.left_leg_back.func_78792_a(this.cube_r9);
        this.setRotationAngle(this.cube_r9, -0.3927f, 0.0f, 0.0f);
        this.cube_r9.func_78784_a(137, 184).func_228303_a_(-2.25f, -3.75f, -2.75f, 5.0f, 3.0f, 4.0f, 0.0f,
                true);
        this.cube_r9.func_78784_a(31, 165).func_228303_a_(-3.25f, -12.0f, -3.75f, 7.0f, 9.0f, 6.0f, 0.0f,
                true);
        this.cube_r10 = new ModelRenderer(this);
        this.cube_r10.func_78793_a(-1.0392f, 14.2177f, 14.4446f);
        this.left_leg_back.func_78792_a(this.cube_r10);
        // This child has all three angles non-zero. The matching child of the back-right leg
        // negates the Y and Z angles, keeping the back pair symmetric about the centre plane.
        this.setRotationAngle(this.cube_r10, -2.5667f, 0.1231f, -3.0176f);
        this.cube_r10.func_78784_a(98, 183).func_228303_a_(-0.375f, -5.375f, -4.125f, 0.0f, 14.0f, 6.0f,
                0.0f, true);
        this.cube_r11 = new ModelRenderer(this);
        this.cube_r11.func_78793_a(-1.3517f, -4.7335f, 18.0976f);
        this.left_leg_back.func_78792_a(this.cube_r11);
        this.setRotationAngle(this.cube_r11, 2.7489f, 0.0f, 3.1416f);
        this.cube_r11.func_78784_a(175, 145).func_228303_a_(-1.5f, -9.0f, -1.5f, 3.0f, 18.0f, 3.0f, 0.0f,
                true);
        this.cube_r12 = new ModelRenderer(this);
        this.cube_r12.func_78793_a(-1.3517f, -5.7168f, 4.8481f);
        this.left_leg_back.func_78792_a(this.cube_r12);
        this.setRotationAngle(this.cube_r12, -0.7854f, 0.0f, 0.0f);
        this.cube_r12.func_78784_a(105, 154).func_228303_a_(-2.0f, -14.75f, -2.125f, 4.0f, 23.0f, 5.0f,
                0.0f, true);
        // Right-side front and middle pivots are not exact mirrors of the left ones: front X is
        // -13.0104 against 13.7604, and front Y is 3.1171 against 4.8671. The pose method's Y
        // literals repeat these values.
        this.right_leg_front = new ModelRenderer(this);
        this.right_leg_front.func_78793_a(-13.0104f, 3.1171f, -11.7795f);
        this.setRotationAngle(this.right_leg_front, 0.0f, 0.7854f, 0.0f);
        this.cube_r13 = new ModelRenderer(this);
        this.cube_r13.func_78793_a(-0.4161f, 12.4344f, -17.8981f);
        this.right_leg_front.func_78792_a(this.cube_r13);
        this.setRotationAngle(this.cube_r13, 0.3927f, 0.0f, 0.0f);
        this.cube_r13.func_78784_a(137, 184).func_228303_a_(-2.75f, -3.75f, -1.0f, 5.0f, 3.0f, 4.0f, 0.0f,
                false);
        this.cube_r13.func_78784_a(31, 165).func_228303_a_(-3.75f, -12.0f, -2.0f, 7.0f, 9.0f, 6.0f, 0.0f,
                false);
        this.cube_r14 = new ModelRenderer(this);
        this.cube_r14.func_78793_a(-0.7286f, 15.2177f, -15.7982f);
        this.right_leg_front.func_78792_a(this.cube_r14);
        this.setRotationAngle(this.cube_r14, 0.7854f, 0.0f, 0.0f);
        this.cube_r14.func_78784_a(98, 183).func_228303_a_(0.375f, -5.375f, -1.375f, 0.0f, 14.0f, 6.0f, 0.0f,
                false);
        this.cube_r15 = new ModelRenderer(this);
        this.cube_r15.func_78793_a(-0.4161f, -3.7335f, -18.4512f);
        this.right_leg_front.func_78792_a(this.cube_r15);
        this.setRotationAngle(this.cube_r15, -0.3927f, 0.0f, 0.0f);
        this.cube_r15.func_78784_a(175, 145).func_228303_a_(-1.5f, -9.0f, -1.5f, 3.0f, 18.0f, 3.0f, 0.0f,
                false);
        this.cube_r16 = new ModelRenderer(this);
        this.cube_r16.func_78793_a(-0.4161f, -4.7168f, -5.2016f);
        this.right_leg_front.func_78792_a(this.cube_r16);
        this.setRotationAngle(this.cube_r16, 0.7854f, 0.0f, 0.0f);
        this.cube_r16.func_78784_a(158, 155).func_228303_a_(-2.0f, -14.75f, -2.125f, 4.0f, 23.0f, 4.0f,
                0.0f, false);
        this.right_leg_middle = new ModelRenderer(this);
        this.right_leg_middle.func_78793_a(-18.1651f, 2.3671f, -2.6248f);
        this.setRotationAngle(this.right_leg_middle, 0.0f, 1.5708f, 0.0f);
        this.cube_r17 = new ModelRenderer(this);
        this.cube_r17.func_78793_a(-0.0625f, 13.1844f, -15.0918f);
        this.right_leg_middle.func_78792_a(this.cube_r17);
        this.setRotationAngle(this.cube_r17, 0.3927f, 0.0f, 0.0f);
        this.cube_r17.func_78784_a(137, 184).func_228303_a_(-2.75f, -3.75f, -1.0f, 5.0f, 3.0f, 4.0f, 0.0f,
                false);
        this.cube_r17.func_78784_a(31, 165).func_228303_a_(-3.75f, -12.0f, -2.0f, 7.0f, 9.0f, 6.0f, 0.0f,
                false);
        this.cube_r18 = new ModelRenderer(this);
        this.cube_r18.func_78793_a(-0.375f, 15.9677f, -12.9918f);
        this.right_leg_middle.func_78792_a(this.cube_r18);
        this.setRotationAngle(this.cube_r18, 0.7854f, 0.0f, 0.0f);
        this.cube_r18.func_78784_a(98, 183).func_228303_a_(0.375f, -5.375f, -1.375f, 0.0f, 14.0f, 6.0f, 0.0f,
                false);
        this.cube_r19 = new ModelRenderer(this);
        this.cube_r19.func_78793_a(-0.0625f, -2.9835f, -15.6448f);
        this.right_leg_middle.func_78792_a(this.cube_r19);
        this.setRotationAngle(this.cube_r19, -0.3927f, 0.0f, 0.0f);
        this.cube_r19.func_78784_a(175, 145).func_228303_a_(-1.5f, -9.0f, -1.5f, 3.0f, 18.0f, 3.0f, 0.0f,
                false);
        this.cube_r20 = new ModelRenderer(this);
        this.cube_r20.func_78793_a(-0.0625f, -3.9668f, -2.3953f);
        this.right_leg_middle.func_78792_a(this.cube_r20);
        this.setRotationAngle(this.cube_r20, 0.7854f, 0.0f, 0.0f);
        this.cube_r20.func_78784_a(152, 68).func_228303_a_(-2.0f, -14.75f, -2.125f, 4.0f, 23.0f, 5.0f,
                0.0f, false);
        // The back-right pivot is an exact mirror of the back-left one: X negated, Y and Z equal,
        // yaw negated.
        this.right_leg_back = new ModelRenderer(this);
        this.right_leg_back.func_78793_a(-17.5104f, 4.1171f, 10.6162f);
        this.setRotationAngle(this.right_leg_back, 0.0f, -0.7854f, 0.0f);
        this.cube_r21 = new ModelRenderer(this);
        this.cube_r21.func_78793_a(1.3517f, 11.4344f, 17.5446f);
        this.right_leg_back.func_78792_a(this.cube_r21);
        this.setRotationAngle(this.cube_r21, -0.3927f, 0.0f, 0.0f);
        this.cube_r21.func_78784_a(137, 184).func_228303_a_(-2.75f, -3.75f, -2.75f, 5.0f, 3.0f, 4.0f, 0.0f,
                false);
        this.cube_r21.func_78784_a(31, 165).func_228303_a_(-3.75f, -12.0f, -3.75f, 7.0f, 9.0f, 6.0f, 0.0f,
                false);
        this.cube_r22 = new ModelRenderer(this);
        this.cube_r22.func_78793_a(1.0392f, 14.2177f, 14.4446f);
        this.right_leg_back.func_78792_a(this.cube_r22);
        this.setRotationAngle(this.cube_r22, -2.5667f, -0.1231f, 3.0176f);
        this.cube_r22.func_78784_a(98, 183).func_228303_a_(0.375f, -5.375f, -4.125f, 0.0f, 14.0f, 6.0f, 0.0f,
                false);
        this.cube_r23 = new ModelRenderer(this);
        this.cube_r23.func_78793_a(1.3517f, -4.7335f, 18.0976f);
        this.right_leg_back.func_78792_a(this.cube_r23);
        this.setRotationAngle(this.cube_r23, 2.7489f, 0.0f, -3.1416f);
        this.cube_r23.func_78784_a(175, 145).func_228303_a_(-1.5f, -9.0f, -1.5f, 3.0f, 18.0f, 3.0f, 0.0f,
                false);
        this.cube_r24 = new ModelRenderer(this);
        this.cube_r24.func_78793_a(1.3517f, -5.7168f, 4.8481f);
        this.right_leg_back.func_78792_a(this.cube_r24);
        this.setRotationAngle(this.cube_r24, -0.7854f, 0.0f, 0.0f);
        this.cube_r24.func_78784_a(105, 154).func_228303_a_(-2.0f, -14.75f, -2.125f, 4.0f, 23.0f, 5.0f,
                0.0f, false);
        this.head = new ModelRenderer(this);
        this.head.func_78793_a(0.0f, -6.6993f, -22.9633f);
        this.head.func_78784_a(184, 13).func_228303_a_(-8.0f, -8.0f, -16.0f, 16.0f, 16.0f, 16.0f, 0.0f,
                false);
        this.righthorn = new ModelRenderer(this);
        // Both horn roots are pivoted 103.9247 below the head pivot, while their boxes start near
        // -114.93. The net result is about 11 units above the head pivot (103.9247 - 114.9264 =
        // -11.0017), since negative Y is up in model space.
        this.righthorn.func_78793_a(0.0f, 103.9247f, -3.1183f);
        this.head.func_78792_a(this.righthorn);
        this.righthorn.func_78784_a(250, 98).func_228303_a_(-24.312f, -114.9264f, -4.875f, 4.0f, 8.0f, 4.0f,
                0.0f, false);
        this.righthorn.func_78784_a(329, 100).func_228303_a_(-21.728f, -106.8722f, -5.875f, 12.0f, 6.0f, 6.0f,
                0.0f, false);
        this.cube_r25 = new ModelRenderer(this);
        this.cube_r25.func_78793_a(-8.5f, -104.75f, -2.75f);
        this.righthorn.func_78792_a(this.cube_r25);
        this.setRotationAngle(this.cube_r25, 0.0f, 0.0f, -0.3927f);
        this.cube_r25.func_78784_a(288, 98).func_228303_a_(-3.25f, -4.25f, -3.75f, 8.0f, 8.0f, 8.0f, 0.0f,
                false);
        this.cube_r26 = new ModelRenderer(this);
        this.cube_r26.func_78793_a(-22.1692f, -104.9552f, -2.75f);
        this.righthorn.func_78792_a(this.cube_r26);
        this.setRotationAngle(this.cube_r26, 0.0f, 0.0f, 0.7854f);
        this.cube_r26.func_78784_a(247, 82).func_228303_a_(-2.875f, -5.375f, -2.625f, 6.0f, 6.0f, 6.0f,
                0.0f, false);
        this.cube_r27 = new ModelRenderer(this);
        this.cube_r27.func_78793_a(-20.4924f, -115.132f, -2.75f);
        this.righthorn.func_78792_a(this.cube_r27);
        this.setRotationAngle(this.cube_r27, 0.0f, 0.0f, 0.7854f);
        this.cube_r27.func_78784_a(294, 148).func_228303_a_(-2.375f, -4.625f, -1.625f, 4.0f, 8.0f, 4.0f,
                0.0f, false);
        // The left horn repeats the right horn's structure with X positions and Z angles negated.
        // Its first box spans 20.562 to 24.562, against -24.312 to -20.312 on the right.
        this.lefthorn = new ModelRenderer(this);
        this.lefthorn.func_78793_a(0.0f, 103.9247f, -3.1183f);
        this.head.func_78792_a(this.lefthorn);
        this.lefthorn.func_78784_a(333, 149).func_228303_a_(20.562f, -114.9264f, -4.875f, 4.0f, 8.0f, 4.0f,
                0.0f, false);
        this.lefthorn.func_78784_a(329, 122).func_228303_a_(8.478f, -106.8722f, -5.875f, 12.0f, 6.0f, 6.0f,
                0.0f, false);
        this.cube_r28 = new ModelRenderer(this);
        this.cube_r28.func_78793_a(22.1692f, -104.9552f, -2.75f);
        this.lefthorn.func_78792_a(this.cube_r28);
        this.setRotationAngle(this.cube_r28, 0.0f, 0.0f, -0.7854f);
        this.cube_r28.func_78784_a(288, 120).func_228303_a_(-2.875f, -5.375f, -2.625f, 6.0f, 6.0f, 6.0f,
                0.0f, false);
        this.cube_r29 = new ModelRenderer(this);
        this.cube_r29.func_78793_a(20.4924f, -115.132f, -2.75f);
        this.lefthorn.func_78792_a(this.cube_r29);
        this.setRotationAngle(this.cube_r29, 0.0f, 0.0f, -0.7854f);
        this.cube_r29.func_78784_a(286, 80).func_228303_a_(-2.375f, -4.625f, -1.625f, 4.0f, 8.0f, 4.0f,
                0.0f, false);
        this.cube_r30 = new ModelRenderer(this);
        this.cube_r30.func_78793_a(8.5f, -104.75f, -2.75f);
        this.lefthorn.func_78792_a(this.cube_r30);
        this.setRotationAngle(this.cube_r30, 0.0f, 0.0f, 0.3927f);
        this.cube_r30.func_78784_a(249, 120).func_228303_a_(-5.25f, -4.25f, -3.75f, 8.0f, 8.0f, 8.0f, 0.0f,
                false);
        this.torso = new ModelRenderer(this);
        this.torso.func_78793_a(-0.125f, -2.8082f, -3.2409f);
        // smoke_r1 has a height of 0, so its box is a flat 72 by 72 sheet, tilted 1.2654 rad about
        // X from a pivot above the torso.
        this.smoke_r1 = new ModelRenderer(this);
        this.smoke_r1.func_78793_a(-4.625f, -7.8096f, 3.8586f);
        this.torso.func_78792_a(this.smoke_r1);
        this.setRotationAngle(this.smoke_r1, 1.2654f, 0.0f, 0.0f);
        this.smoke_r1.func_78784_a(159, 184).func_228303_a_(-31.25f, -9.25f, -34.7264f, 72.0f, 0.0f, 72.0f,
                0.0f, false);
        this.cube_r31 = new ModelRenderer(this);
        this.cube_r31.func_78793_a(0.125f, -1.332f, 13.0282f);
        this.torso.func_78792_a(this.cube_r31);
        this.setRotationAngle(this.cube_r31, -0.0436f, 0.0f, 0.0f);
        // The largest solid in the model, 36 by 28 by 30, tipped very slightly by -0.0436 rad
        // about X.
        this.cube_r31.func_78784_a(0, 51).func_228303_a_(-18.0f, -14.0449f, -15.2926f, 36.0f, 28.0f, 30.0f,
                0.0f, false);
        this.cube_r32 = new ModelRenderer(this);
        this.cube_r32.func_78793_a(-3.5f, 5.2085f, 3.1592f);
        this.torso.func_78792_a(this.cube_r32);
        this.setRotationAngle(this.cube_r32, 1.6144f, 0.0f, 0.0f);
        this.cube_r32.func_78784_a(24, 210).func_228303_a_(-12.25f, -22.0f, -4.5f, 31.0f, 22.0f, 24.0f,
                0.0f, false);
        // Places the torso, head and corner legs in the inherited body, head, arm and leg slots,
        // with the front legs as arms and the back legs as legs. The middle legs get no slot, so
        // code that works only through those slots never reaches them.
        this.field_78115_e = this.torso;
        this.field_78116_c = this.head;
        this.field_178723_h = this.right_leg_front;
        this.field_178724_i = this.left_leg_front;
        this.field_178721_j = this.right_leg_back;
        this.field_178722_k = this.left_leg_back;
    }

    /**
     * Rebuilds the pose from scratch on every call. Every value the walk touches is assigned, not
     * added to, before the idle and attack blocks add their offsets, so those offsets never pile
     * up across frames.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        // limbSwingAmount is clamped to 0..1, so 1.4 gives the same stride size as 1.0, and every
        // walk amplitude below is scaled by at most 1.
        float moveDelta = MathHelper.func_76131_a(limbSwingAmount, 0.0f, 1.0f);
        float cycleSpeed = 0.85f;
        // walkCycle is the shared phase, in radians, for every walk term; with limbSwing 10 it is
        // 8.5.
        float walkCycle = limbSwing * cycleSpeed;
        // Copies the entity's swing progress into the inherited field. The attack check at the end
        // reads this field, not the entity, so this line must stay before that check.
        this.field_217112_c = entity.field_70733_aJ;
        // bodyBob runs at twice the stride rate. At walkCycle 0 and full movement it is 0.35,
        // which moves the torso pivot to -2.8082 + 0.77 = -2.0382.
        float bodyBob = MathHelper.func_76134_b(walkCycle * 2.0f) * 0.35f * moveDelta;
        float bodyStrafe = MathHelper.func_76126_a(walkCycle) * 0.18f * moveDelta;
        this.torso.field_78795_f = -0.05f + MathHelper.func_76134_b(walkCycle * 2.0f) * 0.08f * moveDelta;
        this.torso.field_78796_g = bodyStrafe * 0.6f;
        this.torso.field_78808_h = bodyStrafe * 0.25f;
        this.torso.field_78797_d = -2.8082f + bodyBob * 2.2f;
        // frontLift takes the absolute value of a sine, so it peaks twice per stride and is never
        // negative. At walkCycle π/2 it is 0.35, and the front-left pivot becomes 4.8671 - 0.7 =
        // 4.1671. middleLift is the same wave shifted by a quarter turn.
        float frontLift = MathHelper.func_76135_e(MathHelper.func_76126_a(walkCycle)) * 0.35f * moveDelta;
        float middleLift = MathHelper.func_76135_e(MathHelper.func_76126_a(walkCycle + (float) (Math.PI / 2))) * 0.28f * moveDelta;
        // The front legs swing half a cycle apart. At walkCycle 0 with moveDelta 1, the left gets
        // 0.95 + 0.15 = 1.1 rad, and the right, via cos(π), gets -0.95 + 0.15 = -0.8. The 0.15
        // offset remains even when standing.
        this.left_leg_front.field_78795_f = MathHelper.func_76134_b(walkCycle) * 0.95f * moveDelta + 0.15f;
        this.right_leg_front.field_78795_f = MathHelper
                .func_76134_b(walkCycle + (float) Math.PI) * 0.95f
                * moveDelta + 0.15f;
        // The middle legs are shifted a quarter cycle from the front pair and are again half a
        // cycle apart by side, with a smaller 0.85 swing and a 0.1 offset.
        this.left_leg_middle.field_78795_f = MathHelper.func_76134_b(walkCycle + (float) (Math.PI / 2)) * 0.85f * moveDelta
                + 0.1f;
        this.right_leg_middle.field_78795_f = MathHelper
                .func_76134_b(walkCycle + (float) Math.PI + (float) (Math.PI / 2)) * 0.85f * moveDelta + 0.1f;
        // The back pair uses its own fixed phase offset, 0.85π rad, added on top of the same
        // half-cycle split between left and right.
        this.left_leg_back.field_78795_f = MathHelper.func_76134_b(walkCycle + (float) (Math.PI * 0.85F)) * 0.9f * moveDelta + 0.1f;
        this.right_leg_back.field_78795_f = MathHelper
                .func_76134_b(walkCycle + (float) Math.PI + (float) (Math.PI * 0.85F)) * 0.9f * moveDelta + 0.1f;
        // The Y pivots restate the constructor values as literals, minus the lift. The back pair
        // reuses frontLift scaled by 1.7 rather than a lift of its own.
        this.left_leg_front.field_78797_d = 4.8671f - frontLift * 2.0f;
        this.right_leg_front.field_78797_d = 3.1171f - frontLift * 2.0f;
        this.left_leg_middle.field_78797_d = 1.6171f - middleLift * 1.6f;
        this.right_leg_middle.field_78797_d = 2.3671f - middleLift * 1.6f;
        this.left_leg_back.field_78797_d = 4.1171f - frontLift * 1.7f;
        this.right_leg_back.field_78797_d = 4.1171f - frontLift * 1.7f;
        // Each yaw restores the root's constructor yaw and adds 35 percent of the torso yaw set
        // just above, so the legs follow the strafe sway. Yaw added to the torso later by the
        // attack block is not passed on to them.
        this.left_leg_front.field_78796_g = -0.7854f + this.torso.field_78796_g * 0.35f;
        this.right_leg_front.field_78796_g = 0.7854f + this.torso.field_78796_g * 0.35f;
        this.left_leg_middle.field_78796_g = -1.5708f + this.torso.field_78796_g * 0.35f;
        this.right_leg_middle.field_78796_g = 1.5708f + this.torso.field_78796_g * 0.35f;
        this.left_leg_back.field_78796_g = 0.7854f + this.torso.field_78796_g * 0.35f;
        this.right_leg_back.field_78796_g = -0.7854f + this.torso.field_78796_g * 0.35f;
        // twistWave rolls the legs about Z with opposite signs on each side, weighted 0.6, 0.35
        // and 0.5 from front to back; the middle pair's sign is reversed relative to the front
        // pair.
        float twistWave = MathHelper.func_76126_a(walkCycle) * 0.1f * moveDelta;
        this.left_leg_front.field_78808_h = -twistWave * 0.6f;
        this.right_leg_front.field_78808_h = twistWave * 0.6f;
        this.left_leg_middle.field_78808_h = twistWave * 0.35f;
        this.right_leg_middle.field_78808_h = -twistWave * 0.35f;
        this.left_leg_back.field_78808_h = twistWave * 0.5f;
        this.right_leg_back.field_78808_h = -twistWave * 0.5f;
        // Below 0.06 the walk terms are already tiny (the front swing is at most about 0.057 rad),
        // so the idle layer is added on top of them rather than replacing them.
        boolean isMoving = moveDelta > 0.06f;
        // idle breathing and small leg twitches while standing still
        if (!isMoving) {
            // Idle motion follows ageInTicks instead of the stride, so it keeps going while
            // limbSwing stays fixed. At 0.08 per tick, the breath wave repeats about every 78.5
            // ticks.
            float poseTime = ageInTicks;
            float idleBreath = MathHelper.func_76126_a(poseTime * 0.08f) * 0.06f;
            float idleBob = MathHelper.func_76134_b(poseTime * 0.08f) * 0.25f;
            this.torso.field_78795_f += idleBreath * 0.9f;
            this.torso.field_78808_h += MathHelper.func_76126_a(poseTime * 0.04f) * 0.03f;
            this.torso.field_78797_d += idleBob * 0.6f;
            // Each twitch has its own rate and phase, so the three leg pairs do not move in step.
            // The two sides take opposite signs, and each roll term borrows a different pair's
            // twitch.
            float legTwitchFront = MathHelper.func_76126_a(poseTime * 0.35f) * 0.05f;
            float legTwitchMiddle = MathHelper.func_76126_a(poseTime * 0.27f + 1.4f) * 0.05f;
            float legTwitchBack = MathHelper.func_76126_a(poseTime * 0.31f + 2.7f) * 0.05f;
            this.left_leg_front.field_78795_f += legTwitchFront;
            this.right_leg_front.field_78795_f -= legTwitchFront;
            this.left_leg_middle.field_78795_f += legTwitchMiddle;
            this.right_leg_middle.field_78795_f -= legTwitchMiddle;
            this.left_leg_back.field_78795_f += legTwitchBack;
            this.right_leg_back.field_78795_f -= legTwitchBack;
            this.left_leg_front.field_78808_h += legTwitchMiddle * 0.7f;
            this.right_leg_front.field_78808_h -= legTwitchMiddle * 0.7f;
            this.left_leg_middle.field_78808_h -= legTwitchBack * 0.6f;
            this.right_leg_middle.field_78808_h += legTwitchBack * 0.6f;
            this.left_leg_back.field_78808_h += legTwitchFront * 0.5f;
            this.right_leg_back.field_78808_h -= legTwitchFront * 0.5f;
            // The idle Y offsets use absolute sines, so they only add, shifting each pivot by up
            // to 0.25 units past its walk value.
            this.left_leg_front.field_78797_d += MathHelper
                    .func_76135_e(MathHelper.func_76126_a(poseTime * 0.18f)) * 0.25f;
            this.right_leg_front.field_78797_d += MathHelper
                    .func_76135_e(MathHelper.func_76126_a(poseTime * 0.2f + 0.8f)) * 0.25f;
            this.left_leg_middle.field_78797_d += MathHelper
                    .func_76135_e(MathHelper.func_76126_a(poseTime * 0.16f + 1.6f)) * 0.2f;
            this.right_leg_middle.field_78797_d += MathHelper
                    .func_76135_e(MathHelper.func_76126_a(poseTime * 0.17f + 2.2f)) * 0.2f;
            this.left_leg_back.field_78797_d += MathHelper.func_76135_e(MathHelper.func_76126_a(poseTime * 0.14f + 2.9f))
                    * 0.22f;
            this.right_leg_back.field_78797_d += MathHelper
                    .func_76135_e(MathHelper.func_76126_a(poseTime * 0.15f + 0.3f)) * 0.22f;
        }
        // attack swing with the right front leg
        if (this.field_217112_c > 0.0f) {
            float attackProgress = this.field_217112_c;
            // swingCurve = sin(p²π) peaks late, at p ≈ 0.71, while swingMid = sin(√p·π) peaks
            // early, at p = 0.25. At p = 0.5 they are 0.7071 and 0.7956, pitching the right front
            // leg by -0.884 and turning the torso by 0.199. Both fall back to 0 at p = 1.
            float swingCurve = MathHelper.func_76126_a(attackProgress * attackProgress * (float) Math.PI);
            float swingMid = MathHelper.func_76126_a(MathHelper.func_76129_c(attackProgress) * (float) Math.PI);
            this.torso.field_78796_g += swingMid * 0.25f;
            this.torso.field_78795_f -= swingCurve * 0.18f;
            this.right_leg_front.field_78795_f -= swingCurve * 1.25f;
            this.right_leg_front.field_78808_h -= swingMid * 0.35f;
        }
    }

    /**
     * Draws the eight roots in turn with the same light, overlay and colour. Horns and cubes are
     * children and are drawn through their parents, so any new part must either be attached to a
     * root or be drawn here.
     */
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        this.left_leg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
                alpha);
        this.left_leg_middle.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
                alpha);
        this.left_leg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
                alpha);
        this.right_leg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
                alpha);
        this.right_leg_middle.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
                alpha);
        this.right_leg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
                alpha);
        this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Places a held item relative to the head rather than a leg. It applies the head's transform,
     * rotates 90 degrees about Z and then 260 degrees about X, and finally shifts 0.3 and -0.03 in
     * that rotated frame. side is never read, so both hands get the same placement.
     */
    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        this.head.func_228307_a_(matrixStack);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0f));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260.0f));
        matrixStack.func_227861_a_(0.3, 0.0, -0.03);
    }

    /**
     * The body is empty, so no first-person arm is drawn for this model on either side.
     */
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight,
            int overlay, float red, float green, float blue, float alpha, HandSide side) {
    }

    /**
     * The body is empty, so no first-person leg is drawn for this model on either side.
     */
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay,
            float red, float green, float blue, float alpha, HandSide side) {
    }

    /**
     * Overwrites all three angles at once, so a later call on the same part discards the earlier
     * angles. The constructor uses it for rest angles, while the pose method writes the angle
     * fields directly.
     */
    public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y,
            final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
