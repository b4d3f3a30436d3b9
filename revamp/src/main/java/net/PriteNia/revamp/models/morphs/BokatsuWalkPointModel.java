/*
 * Builds, poses and draws a large four-legged skeleton morph on a 512×512 texture, and places held
 * items at its neck. The constructor creates each part, gives it a pivot, a rest tilt and boxes
 * cut from texture offsets, and links the parts into seven root trees: body with its ribs, a neck
 * chain ending in the head and jaw, four legs and the tail. The angle method rewrites the pose on
 * each call. It first resets the animated parts to their built angles, then adds either an idle or
 * a gait branch, then head look, then an attack swing. The render method draws only the seven
 * roots, so whatever angles are set when it runs are what appear. The hand method reuses the
 * neck's transform so held items follow the head chain.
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
 * Generic over any living entity; implementing IHasArm is what lets held items be positioned
 * through func_225599_a_.
 */
public class BokatsuWalkPointModel <T extends LivingEntity> extends MorphModel<T> implements IHasArm {
    /**
     * Root of the spine, the smoke plane and the rib group. The animation tilts it on X and Z, but
     * legs, neck and tail are separate roots and do not follow that tilt.
     */
    private final ModelRenderer body;
    /**
     * Zero-height plane hung from body; its only job is to carry that plane at a fixed 45° tilt.
     */
    private final ModelRenderer smoke_r1;
    private final ModelRenderer torso_r1;
    private final ModelRenderer torso_r2;
    private final ModelRenderer torso_r3;
    /**
     * Unrotated group at the body origin that holds the twenty rib pivots, so every rib moves with
     * body.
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
     * Leg roots are never attached to body. The animation rotates only their X angle, and their
     * children follow.
     */
    private final ModelRenderer right_front_leg;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    /**
     * Child of the leg root, so it swings with the leg; the animation never sets its own angles.
     */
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
     * Tail root; the animation writes all three of its angles, while its child tail_r1 keeps its
     * built tilt underneath.
     */
    private final ModelRenderer tail;
    private final ModelRenderer tail_r1;
    /**
     * Start of the neck chain. Each joint is a child of the one before, so an angle on an earlier
     * joint carries every later joint, the head and the jaw with it.
     */
    private final ModelRenderer neck;
    private final ModelRenderer cube_r19;
    private final ModelRenderer neck_joint_2;
    private final ModelRenderer cube_r20;
    private final ModelRenderer cube_r21;
    private final ModelRenderer neck_joint_3;
    private final ModelRenderer cube_r22;
    private final ModelRenderer neck_joint_4;
    private final ModelRenderer cube_r23;
    private final ModelRenderer cube_r24;
    private final ModelRenderer neck_joint_5;
    private final ModelRenderer cube_r25;
    /**
     * Sits at the end of the chain under neck_joint_5, so its final direction is the sum of every
     * joint rotation above it plus its own.
     */
    private final ModelRenderer head;
    private final ModelRenderer head_r1;
    private final ModelRenderer head_r2;
    /**
     * Upper jaw. Its child mouth_bottom inherits its rotation, so jaw angles compound.
     */
    private final ModelRenderer mouth_top;
    private final ModelRenderer mouth_bottom;
    private final ModelRenderer cube_r26;
    private final ModelRenderer cube_r27;
    /**
     * Holds only mouth_bottom2, and neither of the two is given any boxes, so this pair adds no
     * geometry.
     */
    private final ModelRenderer mouth_top2;
    private final ModelRenderer mouth_bottom2;

    /**
     * Each part follows the same steps. func_78793_a sets the pivot relative to the parent,
     * func_78792_a attaches it, setRotationAngle gives the rest tilt in radians, and func_78784_a
     * followed by func_228303_a_ adds a box. Box arguments are origin x, y, z, then size width,
     * height, depth, then a grow amount (a negative value shrinks each face inward) and a mirror
     * flag.
     */
    public BokatsuWalkPointModel() {
        super(0.0F);
        // Texture offsets below reach values such as 425 and 417, which only fit inside a sheet
        // this size; changing the size rescales every offset's UVs.
        this.field_78090_t = 512;
        this.field_78089_u = 512;

        body = new ModelRenderer(this);
        // The pivot is 25.6 down while the boxes start near y -88, so the skeleton rises far above
        // it. Child pivots such as ribs_r1 at y -83.8 are given in this same frame.
        body.func_78793_a(0.0F, 25.6F, 0.0F);
        // Long spine box: 5 wide, 6 tall and 99 deep, running back from z -22.
        body.func_78784_a(0, 229).func_228303_a_(-2.5F, -88.0F, -22.0F, 5.0F, 6.0F, 99.0F, 0.0F, false);
        body.func_78784_a(302, 339).func_228303_a_(-2.5F, -47.5F, -22.0F, 5.0F, 6.0F, 27.0F, 0.0F, false);

        smoke_r1 = new ModelRenderer(this);
        smoke_r1.func_78793_a(2.65F, -85.5362F, -10.1014F);
        body.func_78792_a(smoke_r1);
        // 0.7854 rad is 45°, leaning the flat 121×92 plane diagonally.
        setRotationAngle(smoke_r1, 0.7854F, 0.0F, 0.0F);
        smoke_r1.func_78784_a(0, 0).func_228303_a_(-61.5F, -18.5F, -47.25F, 121.0F, 0.0F, 92.0F, 0.0F, false);

        torso_r1 = new ModelRenderer(this);
        torso_r1.func_78793_a(-6.0F, -33.0F, 45.5F);
        body.func_78792_a(torso_r1);
        // Mirrored with torso_r2: pivots at x -6 and +6, the same X tilt, and the Y and Z tilts
        // negated.
        setRotationAngle(torso_r1, 0.3568F, -0.2048F, -0.0757F);
        torso_r1.func_78784_a(257, 93).func_228303_a_(-4.45F, -27.95F, -36.05F, 5.0F, 6.0F, 54.0F, -0.1F, false);

        torso_r2 = new ModelRenderer(this);
        torso_r2.func_78793_a(6.0F, -33.0F, 45.5F);
        body.func_78792_a(torso_r2);
        setRotationAngle(torso_r2, 0.3568F, 0.2048F, 0.0757F);
        torso_r2.func_78784_a(209, 229).func_228303_a_(-0.45F, -27.95F, -36.05F, 5.0F, 6.0F, 54.0F, -0.1F, false);

        torso_r3 = new ModelRenderer(this);
        torso_r3.func_78793_a(0.0F, -57.2738F, -18.9526F);
        body.func_78792_a(torso_r3);
        // 1.5708 rad is 90° about X, which turns this box's 35-unit depth so that it runs
        // vertically.
        setRotationAngle(torso_r3, 1.5708F, 0.0F, 0.0F);
        torso_r3.func_78784_a(328, 208).func_228303_a_(-2.5F, -3.0F, -10.25F, 5.0F, 6.0F, 35.0F, 0.0F, false);

        ribs = new ModelRenderer(this);
        // No pivot offset and no rotation, so this part only groups the ribs under body.
        ribs.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78792_a(ribs);

        ribs_r1 = new ModelRenderer(this);
        ribs_r1.func_78793_a(-1.9F, -83.8F, 41.0F);
        ribs.func_78792_a(ribs_r1);
        // Paired with ribs_r4 at x -1.9 and +1.9, with Z tilts of opposite sign so the two ribs
        // splay to either side.
        setRotationAngle(ribs_r1, 0.0F, 0.0F, -1.021F);
        ribs_r1.func_78784_a(219, 371).func_228303_a_(-17.95F, -2.95F, -2.05F, 21.0F, 6.0F, 4.0F, -0.1F, false);

        ribs_r2 = new ModelRenderer(this);
        ribs_r2.func_78793_a(-9.15F, -59.85F, 41.0F);
        ribs.func_78792_a(ribs_r2);
        // ribs_r2 and ribs_r3 mirror each other: pivots at x ∓9.15 and Z tilts of ±1.4137.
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
        // ribs_r5 to ribs_r8 share one pair of pivots at x ∓7.6244. Each side holds two boxes at
        // different tilts, which makes a bent rib from straight pieces.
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
        setRotationAngle(ribs_r9, 0.0F, 0.0F, 1.5708F);
        // Boxes that sit on one rotated pivot share its tilt. These copies differ only in z
        // (-1.95, -21.95, -31.95, -41.95, 28.05), so a single pivot makes a row of parallel ribs
        // along the spine.
        ribs_r9.func_78784_a(417, 249).func_228303_a_(-12.05F, -3.05F, -1.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r9.func_78784_a(310, 416).func_228303_a_(-12.05F, -3.05F, -21.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r9.func_78784_a(0, 414).func_228303_a_(-12.05F, -3.05F, -31.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r9.func_78784_a(409, 238).func_228303_a_(-12.05F, -3.05F, -41.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r9.func_78784_a(417, 423).func_228303_a_(-11.55F, -2.05F, 28.05F, 12.0F, 5.0F, 4.0F, 0.1F, false);

        ribs_r10 = new ModelRenderer(this);
        ribs_r10.func_78793_a(-1.9F, -83.8F, 21.0F);
        ribs.func_78792_a(ribs_r10);
        setRotationAngle(ribs_r10, 0.0F, 0.0F, -0.9338F);
        // Same row technique as ribs_r9, with six boxes spaced 10 apart in z on one -0.9338 Z
        // tilt.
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
        // Right-hand twin of ribs_r9, with the Z tilt negated to -1.5708 and the boxes placed at
        // the same z spacing.
        ribs_r13.func_78784_a(347, 416).func_228303_a_(-2.05F, -3.05F, -1.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r13.func_78784_a(415, 186).func_228303_a_(-2.05F, -3.05F, -21.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r13.func_78784_a(206, 413).func_228303_a_(-2.05F, -3.05F, -31.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r13.func_78784_a(409, 227).func_228303_a_(-2.05F, -3.05F, -41.95F, 14.0F, 6.0F, 4.0F, 0.1F, false);
        ribs_r13.func_78784_a(417, 260).func_228303_a_(-0.05F, -2.05F, 28.05F, 12.0F, 5.0F, 4.0F, 0.1F, false);

        ribs_r14 = new ModelRenderer(this);
        ribs_r14.func_78793_a(1.9F, -83.8F, 21.0F);
        ribs.func_78792_a(ribs_r14);
        setRotationAngle(ribs_r14, 0.0F, 0.0F, 0.9338F);
        // Mirror of ribs_r10, with the tilt sign flipped and the boxes starting at x -2.95 instead
        // of -16.95.
        ribs_r14.func_78784_a(219, 382).func_228303_a_(-2.95F, -2.95F, -2.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
        ribs_r14.func_78784_a(377, 386).func_228303_a_(-2.95F, -2.95F, -12.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
        ribs_r14.func_78784_a(376, 137).func_228303_a_(-2.95F, -2.95F, -22.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
        ribs_r14.func_78784_a(376, 104).func_228303_a_(-2.95F, -2.95F, -32.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
        ribs_r14.func_78784_a(328, 375).func_228303_a_(-2.95F, -2.95F, -42.05F, 20.0F, 6.0F, 4.0F, -0.1F, false);
        ribs_r14.func_78784_a(328, 386).func_228303_a_(-2.95F, -2.95F, 27.95F, 20.0F, 6.0F, 4.0F, -0.1F, false);

        ribs_r15 = new ModelRenderer(this);
        // ribs_r15 to ribs_r20 form the shorter rear ribs at z 11 and z 1. Each left/right pair
        // has opposite Z tilts.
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
        // Three rib boxes on one pivot, spaced 10 apart in z.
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
        // Pivot near the front-right shoulder; there is no func_78792_a call, so this is a root
        // that render draws directly.
        right_front_leg.func_78793_a(-14.8026F, -43.8475F, -16.0555F);


        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.8526F, -3.2688F, -6.2777F);
        right_front_leg.func_78792_a(cube_r1);
        // Upper limb piece tilted mostly about X (-1.009) and outward on Z; cube_r5 on the left
        // leg uses the same X tilt with Y and Z negated.
        setRotationAngle(cube_r1, -1.009F, 0.041F, 0.4416F);
        cube_r1.func_78784_a(161, 363).func_228303_a_(-2.35F, -19.1F, -6.15F, 5.0F, 26.0F, 9.0F, 0.2F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(-9.1224F, 33.4564F, 5.9666F);
        right_front_leg.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.8353F, -0.0208F, 0.2288F);
        // A grow of -0.3 pulls every face of this 6×26×9 box inward by 0.3.
        cube_r2.func_78784_a(364, 154).func_228303_a_(-3.175F, -33.9212F, 12.7177F, 6.0F, 26.0F, 9.0F, -0.3F, false);

        right_front_leg_move_this = new ModelRenderer(this);
        right_front_leg_move_this.func_78793_a(-4.5099F, 14.4762F, 10.9275F);
        right_front_leg.func_78792_a(right_front_leg_move_this);
        // Two boxes placed directly on the part with no extra tilt. The 7×6×12 box at y 47.4 is
        // the lowest piece of this leg.
        right_front_leg_move_this.func_78784_a(160, 399).func_228303_a_(-2.6875F, 15.605F, -3.9052F, 5.0F, 23.0F, 6.0F, -0.1F, false);
        right_front_leg_move_this.func_78784_a(395, 148).func_228303_a_(-3.3375F, 47.4213F, -12.472F, 7.0F, 6.0F, 12.0F, 0.1F, false);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(-0.4125F, 22.9802F, -4.9609F);
        right_front_leg_move_this.func_78792_a(cube_r3);
        // cube_r3 and cube_r4 hang from this child with small backward X tilts of -0.2182 and
        // -0.096 rad.
        setRotationAngle(cube_r3, -0.2182F, 0.0F, 0.0F);
        cube_r3.func_78784_a(37, 414).func_228303_a_(-2.325F, 13.5221F, 4.3066F, 5.0F, 13.0F, 6.0F, 0.0F, false);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(-0.4125F, 18.9802F, -4.9609F);
        right_front_leg_move_this.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, -0.096F, 0.0F, 0.0F);
        cube_r4.func_78784_a(287, 405).func_228303_a_(-2.225F, -22.1093F, 0.6914F, 5.0F, 19.0F, 6.0F, -0.2F, false);

        left_front_leg = new ModelRenderer(this);
        // Mirror of right_front_leg: pivot x +14.8407 against -14.8026, and each child's Y and Z
        // tilts negated.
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
        // Pivot at z 72.77, near the rear end of the spine, which runs to z 77.
        left_back_leg.func_78793_a(11.0583F, -44.1384F, 72.7654F);


        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(-1.3583F, -5.478F, 3.9015F);
        left_back_leg.func_78792_a(cube_r9);
        // Positive X tilt here, where the front legs use a negative one, so this piece leans the
        // other way.
        setRotationAngle(cube_r9, 0.6924F, -0.0465F, -0.4349F);
        cube_r9.func_78784_a(270, 371).func_228303_a_(-2.35F, -15.1F, -6.15F, 5.0F, 22.0F, 9.0F, 0.2F, false);

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(2.0311F, 7.4371F, 0.1745F);
        left_back_leg.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, -0.4737F, 0.0208F, -0.2288F);
        cube_r10.func_78784_a(367, 339).func_228303_a_(-3.1F, -12.85F, -4.65F, 6.0F, 26.0F, 9.0F, -0.3F, false);

        left_back_leg_move_this = new ModelRenderer(this);
        // Holds the lowest box directly, plus three tilted children (cube_r11 to cube_r13) that
        // make up the rest of the leg.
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
        // Mirror of left_back_leg, with x pivots negated and the children's Y and Z tilts flipped.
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
        // Tail pivot sits near the rear end of the spine at z 74.6.
        tail.func_78793_a(0.0F, -59.8861F, 74.6088F);


        tail_r1 = new ModelRenderer(this);
        tail_r1.func_78793_a(-2.0F, 7.4361F, 5.2412F);
        tail.func_78792_a(tail_r1);
        // Built droop of -0.6109 rad. The animation adds its angles to the tail root, so they
        // stack on top of this tilt.
        setRotationAngle(tail_r1, -0.6109F, 0.0F, 0.0F);
        tail_r1.func_78784_a(257, 154).func_228303_a_(-0.45F, -5.6613F, -8.8918F, 5.0F, 5.0F, 48.0F, -0.1F, false);

        neck = new ModelRenderer(this);
        // Neck root pivot near the front of the spine.
        neck.func_78793_a(0.825F, -48.4194F, -21.1203F);


        cube_r19 = new ModelRenderer(this);
        cube_r19.func_78793_a(-0.525F, -2.8806F, 14.1203F);
        neck.func_78792_a(cube_r19);
        setRotationAngle(cube_r19, 0.733F, 0.0F, 0.0F);
        // Lower neck segment, an 11×16×11 box tilted 0.733 rad forward.
        cube_r19.func_78784_a(146, 335).func_228303_a_(-5.8F, -16.2249F, -18.5128F, 11.0F, 16.0F, 11.0F, 0.2F, false);

        neck_joint_2 = new ModelRenderer(this);
        neck_joint_2.func_78793_a(-0.925F, -34.9806F, 3.3203F);
        neck.func_78792_a(neck_joint_2);
        // This rest tilt must equal the value written in the reset block of func_225597_a_.
        // Otherwise the first animation call replaces it and the built pose is never seen.
        setRotationAngle(neck_joint_2, 0.2618F, 0.0F, 0.0F);


        cube_r20 = new ModelRenderer(this);
        cube_r20.func_78793_a(0.4F, -3.7701F, -16.5095F);
        neck_joint_2.func_78792_a(cube_r20);
        setRotationAngle(cube_r20, 0.2269F, 0.0F, 0.0F);
        // A zero width makes this box a flat 14×9 plane.
        cube_r20.func_78784_a(135, 401).func_228303_a_(-0.3F, 14.0035F, -1.5022F, 0.0F, 14.0F, 9.0F, 0.0F, false);

        cube_r21 = new ModelRenderer(this);
        cube_r21.func_78793_a(0.4F, -3.7701F, -17.5095F);
        neck_joint_2.func_78792_a(cube_r21);
        setRotationAngle(cube_r21, 0.2269F, 0.0F, 0.0F);
        cube_r21.func_78784_a(191, 343).func_228303_a_(-5.8F, 13.0035F, -11.5022F, 11.0F, 16.0F, 11.0F, 0.1F, false);

        neck_joint_3 = new ModelRenderer(this);
        neck_joint_3.func_78793_a(0.0F, -26.092F, -16.7122F);
        neck_joint_2.func_78792_a(neck_joint_3);
        // Rest tilt 0.5236 rad (30°), repeated in the reset block.
        setRotationAngle(neck_joint_3, 0.5236F, 0.0F, 0.0F);


        cube_r22 = new ModelRenderer(this);
        cube_r22.func_78793_a(0.35F, 16.3219F, -18.1972F);
        neck_joint_3.func_78792_a(cube_r22);
        setRotationAngle(cube_r22, -0.1658F, 0.0F, 0.0F);
        // Two boxes on one pivot: an 11×16×10 segment and a zero-width 13×8 plane behind it.
        cube_r22.func_78784_a(118, 363).func_228303_a_(-5.75F, 0.1673F, -5.8656F, 11.0F, 16.0F, 10.0F, 0.0F, false);
        cube_r22.func_78784_a(265, 403).func_228303_a_(-0.25F, 2.1673F, 4.1344F, 0.0F, 13.0F, 8.0F, 0.0F, false);

        neck_joint_4 = new ModelRenderer(this);
        neck_joint_4.func_78793_a(0.0F, 1.35F, 0.25F);
        neck_joint_3.func_78792_a(neck_joint_4);
        // Rest tilt -0.0349 rad, repeated in the reset block.
        setRotationAngle(neck_joint_4, -0.0349F, 0.0F, 0.0F);


        cube_r23 = new ModelRenderer(this);
        cube_r23.func_78793_a(1.3F, 16.322F, -18.9972F);
        neck_joint_4.func_78792_a(cube_r23);
        setRotationAngle(cube_r23, 0.0087F, 0.0F, 0.0F);
        cube_r23.func_78784_a(403, 349).func_228303_a_(-1.2F, -15.1616F, 5.2416F, 0.0F, 17.0F, 8.0F, 0.0F, false);

        cube_r24 = new ModelRenderer(this);
        cube_r24.func_78793_a(0.3F, 16.322F, -18.7972F);
        neck_joint_4.func_78792_a(cube_r24);
        setRotationAngle(cube_r24, 0.0087F, 0.0F, 0.0F);
        cube_r24.func_78784_a(73, 363).func_228303_a_(-5.7F, -15.1616F, -5.7584F, 11.0F, 16.0F, 11.0F, -0.1F, false);

        neck_joint_5 = new ModelRenderer(this);
        neck_joint_5.func_78793_a(0.0F, -2.2984F, -15.7788F);
        neck_joint_4.func_78792_a(neck_joint_5);
        // Rest tilt -0.6545 rad, repeated in the reset block; it bends the end of the chain back
        // down toward the head.
        setRotationAngle(neck_joint_5, -0.6545F, 0.0F, 0.0F);


        cube_r25 = new ModelRenderer(this);
        cube_r25.func_78793_a(0.1F, 4.6436F, -5.642F);
        neck_joint_5.func_78792_a(cube_r25);
        setRotationAngle(cube_r25, 1.2828F, 0.0F, 0.0F);
        cube_r25.func_78784_a(236, 343).func_228303_a_(-5.65F, -7.9F, -5.35F, 11.0F, 16.0F, 11.0F, -0.2F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.1F, -1.9516F, -9.0712F);
        neck_joint_5.func_78792_a(head);
        // Two overlapping skull boxes; the grow values 0.2 and 0.1 keep their surfaces slightly
        // apart.
        head.func_78784_a(209, 290).func_228303_a_(-9.0F, -1.5887F, -23.4754F, 18.0F, 24.0F, 28.0F, 0.2F, false);
        head.func_78784_a(302, 290).func_228303_a_(-9.0F, -1.0386F, -22.5254F, 18.0F, 14.0F, 27.0F, 0.1F, false);

        head_r1 = new ModelRenderer(this);
        head_r1.func_78793_a(0.0F, -4.5423F, 18.3505F);
        head.func_78792_a(head_r1);
        // head_r1 and head_r2 both sample texture offset (328, 250) and both are zero-height 17×27
        // planes, so they show the same image.
        setRotationAngle(head_r1, -0.0287F, -0.8721F, 1.6323F);
        head_r1.func_78784_a(328, 250).func_228303_a_(-8.5F, 0.0F, -13.5F, 17.0F, 0.0F, 27.0F, 0.1F, false);

        head_r2 = new ModelRenderer(this);
        head_r2.func_78793_a(3.0708F, 2.7556F, 24.3088F);
        head.func_78792_a(head_r2);
        setRotationAngle(head_r2, 0.4363F, 0.0F, 0.0F);
        head_r2.func_78784_a(328, 250).func_228303_a_(-11.5708F, -9.7942F, -24.3342F, 17.0F, 0.0F, 27.0F, 0.1F, false);

        mouth_top = new ModelRenderer(this);
        // Pivot x 3 mirrors mouth_top2 at x -3; the jaw boxes then sit far below and in front of
        // this point because of the -27.8 and -33 box origins.
        mouth_top.func_78793_a(3.0F, 29.7556F, -1.9412F);
        head.func_78792_a(mouth_top);
        mouth_top.func_78784_a(6, 341).func_228303_a_(-10.5F, -27.8056F, -33.0457F, 15.0F, 9.0F, 15.0F, 0.1F, false);
        mouth_top.func_78784_a(0, 278).func_228303_a_(-10.5F, -26.8056F, -40.2457F, 15.0F, 8.0F, 7.0F, 0.1F, false);

        mouth_bottom = new ModelRenderer(this);
        // Child of mouth_top, so its X angle in the animation adds to the upper jaw's.
        mouth_bottom.func_78793_a(-6.0F, 1.5F, -9.0F);
        mouth_top.func_78792_a(mouth_bottom);
        mouth_bottom.func_78784_a(158, 296).func_228303_a_(-5.192F, -30.072F, -22.6396F, 16.0F, 14.0F, 10.0F, 0.2F, false);

        cube_r26 = new ModelRenderer(this);
        cube_r26.func_78793_a(2.85F, -21.1056F, 19.5543F);
        mouth_bottom.func_78792_a(cube_r26);
        setRotationAngle(cube_r26, 0.0873F, 0.0F, 0.0F);
        // 15×6×18 box tilted 0.0873 rad (5°) under mouth_bottom.
        cube_r26.func_78784_a(0, 302).func_228303_a_(-7.35F, 0.15F, -23.65F, 15.0F, 6.0F, 18.0F, 0.2F, false);

        cube_r27 = new ModelRenderer(this);
        cube_r27.func_78793_a(9.853F, -16.5797F, -10.5468F);
        mouth_bottom.func_78792_a(cube_r27);
        setRotationAngle(cube_r27, 0.3054F, 0.0F, 0.0F);
        cube_r27.func_78784_a(0, 243).func_228303_a_(-13.853F, 0.023F, -19.293F, 14.0F, 6.0F, 26.0F, 0.2F, false);

        mouth_top2 = new ModelRenderer(this);
        // Same pivot as mouth_top except x, but no boxes are added to it.
        mouth_top2.func_78793_a(-3.0F, 29.7556F, -1.9412F);
        head.func_78792_a(mouth_top2);


        mouth_bottom2 = new ModelRenderer(this);
        mouth_bottom2.func_78793_a(6.0F, 1.5F, -9.0F);
        mouth_top2.func_78792_a(mouth_bottom2);

        // Expose the main parts through the biped body, head, arm and leg slots
        this.field_78115_e = body;
        // The head slot receives the neck root rather than head, so anything that uses that slot
        // moves the whole chain.
        this.field_78116_c = neck;
        this.field_178723_h = right_front_leg;
        this.field_178724_i = left_front_leg;
        this.field_178721_j = right_back_leg;
        this.field_178722_k = left_back_leg;
    }

    /**
     * Returns nothing and only writes angles, in radians. Every animated line uses +=, so the
     * reset block at the start is what stops angles from building up over repeated calls. The
     * order reset → idle or gait → look → attack matters because the attack step reads neck's X
     * angle after the earlier steps have changed it.
     */
    @Override
    public void func_225597_a_(T entity,
                               float limbSwing,
                               float limbSwingAmount,
                               float ageInTicks,
                               float netHeadYaw,
                               float headPitch) {
        // Clamped to 0–1, so a limbSwingAmount of 1.4 scales the gait like 1, and -0.2 like 0.
        float move = MathHelper.func_76131_a(limbSwingAmount, 0F, 1F);

        // Reset common orientation so animation is deterministic
        body.field_78795_f = 0F;
        // Body, neck, head, jaw and tail are built with no rotation, so zero is their rest pose.
        body.field_78796_g = 0F;
        body.field_78808_h = 0F;

        neck.field_78795_f = 0F;
        neck.field_78796_g = 0F;
        neck.field_78808_h = 0F;

        // The four joint values copy the constructor's setRotationAngle values exactly, so the
        // rest pose survives each call.
        neck_joint_2.field_78795_f = 0.2618F;
        neck_joint_2.field_78796_g = 0F;
        neck_joint_2.field_78808_h = 0F;

        neck_joint_3.field_78795_f = 0.5236F;
        neck_joint_3.field_78796_g = 0F;
        neck_joint_3.field_78808_h = 0F;

        neck_joint_4.field_78795_f = -0.0349F;
        neck_joint_4.field_78796_g = 0F;
        neck_joint_4.field_78808_h = 0F;

        neck_joint_5.field_78795_f = -0.6545F;
        neck_joint_5.field_78796_g = 0F;
        neck_joint_5.field_78808_h = 0F;

        head.field_78795_f = 0F;
        head.field_78796_g = 0F;
        head.field_78808_h = 0F;

        mouth_top.field_78795_f = 0F;
        mouth_top.field_78796_g = 0F;
        mouth_top.field_78808_h = 0F;

        mouth_bottom.field_78795_f = 0F;
        mouth_bottom.field_78796_g = 0F;
        mouth_bottom.field_78808_h = 0F;

        tail.field_78795_f = 0F;
        tail.field_78796_g = 0F;
        tail.field_78808_h = 0F;

        // Only X is reset on the legs because the gait writes only X. Their Y and Z stay at the
        // built 0.
        right_front_leg.field_78795_f = 0F;
        left_front_leg.field_78795_f = 0F;
        right_back_leg.field_78795_f = 0F;
        left_back_leg.field_78795_f = 0F;

        // Degrees to radians: a netHeadYaw of 40° becomes about 0.698.
        float lookYaw = netHeadYaw * ((float) Math.PI / 180F);
        float lookPitch = headPitch * ((float) Math.PI / 180F);

        // Squared speed above 0.01 means more than 0.1 per tick. An entity pushed while
        // limbSwingAmount stays near 0 still takes the gait branch, where the move-scaled terms
        // are near zero but the tail's constant lift of 0.85 or 1.15 still applies.
        boolean moving = move > 0.06F || entity.func_213322_ci().func_189985_c() > 0.01;
        // Chooses the faster, wider gait constants below.
        boolean sprint = entity.func_70051_ag();

        if (!moving) {
            // Idle breathing and small head motions
            float idle = ageInTicks * 0.06F;
            float swayA = MathHelper.func_76126_a(idle) * 0.18F;
            float swayB = MathHelper.func_76126_a(idle * 0.63F + 1.2F) * 0.12F;
            float swayC = MathHelper.func_76134_b(idle * 0.47F - 0.8F) * 0.1F;

            // With the numbers above, neck yaw changes by -0.050·0.55 + -0.116·0.35 ≈ -0.068 rad.
            neck.field_78796_g += swayA * 0.55F + swayB * 0.35F;
            neck.field_78808_h += swayC * 0.25F;
            // Yaw is split over several joints. Because they are chained, the visible turn is the
            // sum of all of them.
            neck_joint_2.field_78796_g += swayA * 0.22F;
            neck_joint_3.field_78796_g += swayB * 0.25F;
            neck_joint_4.field_78796_g += swayC * 0.2F;
            neck_joint_5.field_78796_g += swayA * 0.18F;

            // Small X nods at different rates, added on top of each joint's rest tilt.
            neck_joint_2.field_78795_f += MathHelper.func_76126_a(idle * 0.55F) * 0.05F;
            neck_joint_3.field_78795_f += MathHelper.func_76134_b(idle * 0.42F) * 0.06F;
            neck_joint_5.field_78795_f += MathHelper.func_76126_a(idle * 0.33F + 0.7F) * 0.07F;

            head.field_78796_g += swayA * 0.12F;
            head.field_78795_f += MathHelper.func_76134_b(idle * 0.38F) * 0.05F;

            // jaw stays between 0.04 and 0.16. mouth_top gets 0.014–0.056, and mouth_bottom gets
            // 0.022–0.088 more because it inherits mouth_top's angle.
            float jaw = 0.1F + MathHelper.func_76126_a(idle * 0.7F) * 0.06F;
            mouth_top.field_78795_f += jaw * 0.35F;
            mouth_bottom.field_78795_f += jaw * 0.55F;

            tail.field_78796_g += MathHelper.func_76126_a(idle * 0.45F) * 0.1F;
            // The constant 0.18 keeps the idle tail lifted between 0.12 and 0.24 rad.
            tail.field_78795_f += 0.18F + MathHelper.func_76134_b(idle * 0.35F) * 0.06F;
        } else {
            // The sprint flag raises both the cycle rate and the swing size.
            float speed = sprint ? 0.78F : 0.62F;
            float stride = sprint ? 1.15F : 0.8F;
            // phase follows limbSwing, so the legs cycle with distance moved rather than with
            // time.
            float phase = limbSwing * speed;

            // cos(phase + π) equals -cos(phase), so back is always the negative of front. At
            // limbSwing 2 while walking at move 1, phase is 1.24, front ≈ 0.26 and back ≈ -0.26.
            float front = MathHelper.func_76134_b(phase) * stride * move;
            float back = MathHelper.func_76134_b(phase + (float) Math.PI) * stride * move;

            // Diagonal pairs share a value (right front with left back, left front with right
            // back), giving a trotting gait.
            right_front_leg.field_78795_f += front;
            left_front_leg.field_78795_f += back;
            right_back_leg.field_78795_f += back;
            left_back_leg.field_78795_f += front;

            // bob uses phase·2, so it peaks twice per stride; roll peaks once.
            float bob = MathHelper.func_76126_a(phase * 2F) * (sprint ? 0.1F : 0.07F) * move;
            float roll = MathHelper.func_76126_a(phase) * (sprint ? 0.08F : 0.05F) * move;

            // Walking at move 1, body X = -0.1 + bob·0.15; bob stays within ±0.07, so X stays
            // between about -0.1105 and -0.0895.
            body.field_78795_f += (sprint ? -0.2F : -0.1F) * move + bob * 0.15F;
            body.field_78808_h += roll * 0.5F;

            // bob enters here with a minus sign and a larger factor, so the neck pitches against
            // the body's bob.
            neck.field_78795_f += (sprint ? -0.1F : -0.05F) * move - bob * 0.35F;
            neck.field_78808_h += roll * 0.35F;

            neck_joint_2.field_78795_f += (sprint ? 0.06F : 0.04F) * move;
            neck_joint_3.field_78795_f += (sprint ? 0.05F : 0.03F) * move;
            // The last joint takes the opposite sign to joints 2 and 3, which keeps the head's net
            // tilt smaller.
            neck_joint_5.field_78795_f += -(sprint ? 0.05F : 0.03F) * move;

            // The lift of 0.85 or 1.15 is not scaled by move, so it applies in full whenever this
            // branch runs.
            tail.field_78795_f += (sprint ? 1.15F : 0.85F) + MathHelper.func_76134_b(phase * 1.25F) * (sprint ? 0.32F : 0.2F) * move;
            tail.field_78796_g += MathHelper.func_76126_a(phase * 0.85F) * (sprint ? 0.24F : 0.15F) * move;
            tail.field_78808_h += MathHelper.func_76126_a(phase) * (sprint ? 0.11F : 0.07F) * move;
        }

        // Secondary head look targets layered over the base pose
        neck.field_78796_g += lookYaw * 0.25F;
        // Yaw is spread over neck, neck_joint_3 and head, at 0.45 of the look angle in total. For
        // 40° (0.698 rad) that is about 0.175 + 0.070 + 0.070.
        neck_joint_3.field_78796_g += lookYaw * 0.1F;
        head.field_78796_g += lookYaw * 0.1F;

        // Limited to ±0.6 rad. A headPitch of 45° (0.785 rad) is capped at 0.6, giving neck +0.108
        // and head +0.06.
        float clampedPitch = MathHelper.func_76131_a(lookPitch, -0.6F, 0.6F);
        neck.field_78795_f += clampedPitch * 0.18F;
        head.field_78795_f += clampedPitch * 0.1F;

        // Attack swing motion based on the entity's swing progress
        this.field_217112_c = entity.field_70733_aJ;
        // The swing progress read from the entity is 0 when it is not attacking, so the whole
        // block is skipped.
        if (this.field_217112_c > 0) {
            // This eases the swing as 1 - (1 - p)^4. For example, p = 0.5 gives 0.9375 and
            // sin(0.9375π) ≈ 0.195, so the neck dips by about 0.29 before swingOffset is applied.
            float swingProgress = 1.0F - this.field_217112_c;
            swingProgress *= swingProgress;
            swingProgress *= swingProgress;
            swingProgress = 1.0F - swingProgress;

            float swingCurve = MathHelper.func_76126_a(swingProgress * (float) Math.PI);
            // This term reads neck's current X, and it is zero when that X is 0.1. At p = 0.5 with
            // neck X at 0.3, the offset is -0.03 and neck X becomes 0.3 - (0.2925 - 0.03) ≈
            // 0.0375.
            float swingOffset = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -(neck.field_78795_f - 0.1F) * 0.15F;
            neck.field_78795_f = (float) (neck.field_78795_f - (swingCurve * 1.5D + swingOffset));
            // Subtracting a negative adds 0.4·sin(pπ), so the head rolls by up to +0.4 rad at
            // mid-swing.
            head.field_78808_h -= MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -0.4F;
        }
    }

    /**
     * Only the seven roots are drawn; ribs, smoke, head, jaw and every leg piece are reached
     * through their parents. A part is drawn only if its root appears here, so a new part must be
     * attached under one of these trees.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack,
                               IVertexBuilder buffer,
                               int packedLight,
                               int packedOverlay,
                               float red,
                               float green,
                               float blue,
                               float alpha) {
        neck.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        right_front_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        left_front_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        left_back_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        right_back_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * side is never read, so both hands get the same transform. The stack first takes the neck
     * root's pivot and rotation, then turns 90° about Z and 260° about X, then shifts by (0.3, 0,
     * -0.03).
     */
    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        neck.func_228307_a_(matrixStack);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260F));
        matrixStack.func_227861_a_(0.3D, 0.0D, -0.03D);
    }

    /**
     * Draws nothing for either side.
     */
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {

    }

    /**
     * Draws nothing for either side.
     */
    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {

    }
    /**
     * Overwrites all three angles at once. In this class it is called only from the constructor,
     * and the animation resets angles by direct field writes instead.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
