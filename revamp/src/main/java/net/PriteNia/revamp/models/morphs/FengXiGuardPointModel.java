/*
 * Builds and animates a large four-legged morph model with tusks, a tail and a smoke sheet. The
 * constructor assembles a tree of boxes: a head carrying nose, ears, brows and four tusk clusters;
 * a body carrying the smoke plane and tail; and four legs, each with two rotated sub-boxes. It
 * then stores the six root parts in inherited base-class fields. Each frame, the pose method first
 * restores the rest pose and then layers head look, a diagonal walk, body bob and lean, tail sway,
 * idle breathing, head follow and an attack swing. The render method draws only the six roots, so
 * every child part is drawn through its parent's transform.
 */
package net.PriteNia.revamp.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

/**
 * Generic over the living entity being drawn; the entity is read only in the pose method, for its
 * motion, its swing progress and nothing else.
 */
public class FengXiGuardPointModel<T extends LivingEntity> extends MorphModel<T> {
   /**
    * Root of the head subtree. Its pivot and its three rotations are rewritten every frame, so the
    * constructor values only set the first frame and the values the pose method restores.
    */
   private final ModelRenderer Head;
   private final ModelRenderer Nose_r1;
   private final ModelRenderer Nose_r2;
   private final ModelRenderer Ear_r1;
   private final ModelRenderer Ear_r2;
   private final ModelRenderer Eyebrow_r1;
   private final ModelRenderer Eyebrow_r2;
   /**
    * Grouping node with no boxes of its own; it holds the four tusk clusters so that they follow
    * every head rotation.
    */
   private final ModelRenderer Tusks;
   /**
    * The back clusters are empty nodes shifted 1.2 units in z. Their five segments step outward
    * along a curve, and their inflate value rises from -0.6 to -0.2, so the outermost segment is
    * shrunk the most.
    */
   private final ModelRenderer tuskbackright;
   private final ModelRenderer Tusk_r1;
   private final ModelRenderer Tusk_r2;
   private final ModelRenderer Tusk_r3;
   private final ModelRenderer Tusk_r4;
   private final ModelRenderer Tusk_r5;
   private final ModelRenderer tuskbackleft;
   private final ModelRenderer Tusk_r6;
   private final ModelRenderer Tusk_r7;
   private final ModelRenderer Tusk_r8;
   private final ModelRenderer Tusk_r9;
   private final ModelRenderer Tusk_r10;
   /**
    * Unlike the back clusters, each front cluster root has its own box and a yaw of ±0.6082 rad,
    * so its children's positions are measured in that rotated frame.
    */
   private final ModelRenderer tuskfrontright;
   private final ModelRenderer Tusk_r11;
   private final ModelRenderer Tusk_r12;
   private final ModelRenderer Tusk_r13;
   private final ModelRenderer Tusk_r14;
   private final ModelRenderer Tusk_r15;
   private final ModelRenderer Tusk_r16;
   private final ModelRenderer tuskfrontleft;
   private final ModelRenderer Tusk_r17;
   private final ModelRenderer Tusk_r18;
   private final ModelRenderer Tusk_r19;
   private final ModelRenderer Tusk_r20;
   private final ModelRenderer Tusk_r21;
   /**
    * Root of the body subtree. Its y pivot and x rotation are animated; Tail hangs from it, so
    * body motion carries the tail along.
    */
   private final ModelRenderer Body;
   private final ModelRenderer smoke_r1;
   /**
    * Empty pivot near the rear of the body box. The fixed 0.3927 rad tilt lives on tail_r1, so
    * animation written to Tail adds on top of that tilt instead of replacing it.
    */
   private final ModelRenderer Tail;
   private final ModelRenderer tail_r1;
   /**
    * Each leg root carries a foot box near y 48 to 66 plus two tilted boxes. The root pivot sits
    * at the top of the leg, so an x rotation on the root swings the whole leg.
    */
   private final ModelRenderer LeftFrontLeg;
   private final ModelRenderer Body_r1;
   private final ModelRenderer Body_r2;
   private final ModelRenderer LeftBackLeg;
   private final ModelRenderer Body_r3;
   private final ModelRenderer Body_r4;
   private final ModelRenderer RightBackLeg;
   private final ModelRenderer Body_r5;
   private final ModelRenderer Body_r6;
   private final ModelRenderer RightFrontLeg;
   private final ModelRenderer Body_r7;
   private final ModelRenderer Body_r8;

   public FengXiGuardPointModel() {
      super(1);
      // Texture sheet size of 1024 by 1024; the UV offsets used below reach about 777, and the
      // boxes' texture footprints must stay within this size.
      this.field_78090_t = 1024;
      this.field_78089_u = 1024;

      this.Head = new ModelRenderer(this);
      this.Head.func_78793_a(0.0F, 14.6F, -8.0F);
      // The 0.1745 rad head tilt set here is also the value the pose method restores each frame,
      // so both places must change together.
      this.setRotationAngle(this.Head, 0.1745F, 0.0F, 0.0F);
      // The boxes take an offset from the pivot, then width, height and depth, then an inflate
      // amount and a mirror flag. The zero-width box on the next line is a flat plane at x = 0
      // above the head.
      this.Head.func_78784_a(0, 516).func_228303_a_(-51.0F, -102.0F, -48.0F, 102.0F, 108.0F, 78.0F, 0.0F, false);
      this.Head.func_78784_a(517, 384).func_228303_a_(0.0F, -150.0F, -30.0F, 0.0F, 48.0F, 66.0F, 0.0F, false);
      this.Head.func_78784_a(361, 516).func_228303_a_(-54.0F, -45.0F, -54.0F, 108.0F, 42.0F, 54.0F, 0.0F, false);

      // The nose is two boxes with separate pivots and opposite tilts (-0.096 and 0.3491 rad),
      // both children of Head.
      this.Nose_r1 = new ModelRenderer(this);
      this.Nose_r1.func_78793_a(0.0F, -55.2F, -72.0F);
      this.Head.func_78792_a(this.Nose_r1);
      this.setRotationAngle(this.Nose_r1, -0.096F, 0.0F, 0.0F);
      this.Nose_r1.func_78784_a(667, 774).func_228303_a_(-12.75F, -13.25F, -0.75F, 26.0F, 26.0F, 14.0F, 0.15F, true);

      this.Nose_r2 = new ModelRenderer(this);
      this.Nose_r2.func_78793_a(0.0F, -55.2F, -58.8F);
      this.Head.func_78792_a(this.Nose_r2);
      this.setRotationAngle(this.Nose_r2, 0.3491F, 0.0F, 0.0F);
      this.Nose_r2.func_78784_a(481, 747).func_228303_a_(-12.0F, -12.0F, -6.0F, 24.0F, 24.0F, 24.0F, 0.0F, false);

      // Left and right ears, brows and tusk segments are built as mirror pairs: the x position is
      // negated and the y and z rotations change sign, while the x rotation is kept.
      this.Ear_r1 = new ModelRenderer(this);
      this.Ear_r1.func_78793_a(-30.0F, -96.0F, -27.0F);
      this.Head.func_78792_a(this.Ear_r1);
      this.setRotationAngle(this.Ear_r1, 0.2054F, 0.0741F, -0.3414F);
      this.Ear_r1.func_78784_a(316, 792).func_228303_a_(-9.0F, -36.0F, -3.0F, 18.0F, 36.0F, 6.0F, 0.0F, false);

      this.Ear_r2 = new ModelRenderer(this);
      this.Ear_r2.func_78793_a(30.0F, -96.0F, -27.0F);
      this.Head.func_78792_a(this.Ear_r2);
      this.setRotationAngle(this.Ear_r2, 0.2054F, -0.0741F, 0.3414F);
      this.Ear_r2.func_78784_a(267, 792).func_228303_a_(-9.0F, -36.0F, -3.0F, 18.0F, 36.0F, 6.0F, 0.0F, false);

      this.Eyebrow_r1 = new ModelRenderer(this);
      this.Eyebrow_r1.func_78793_a(-21.0F, -85.8836F, -50.4754F);
      this.Head.func_78792_a(this.Eyebrow_r1);
      this.setRotationAngle(this.Eyebrow_r1, 0.0F, 0.0F, 0.6109F);
      this.Eyebrow_r1.func_78784_a(688, 638).func_228303_a_(-15.0F, -6.0F, -3.0F, 30.0F, 12.0F, 6.0F, 0.0F, false);

      this.Eyebrow_r2 = new ModelRenderer(this);
      this.Eyebrow_r2.func_78793_a(21.0F, -85.8836F, -50.4754F);
      this.Head.func_78792_a(this.Eyebrow_r2);
      this.setRotationAngle(this.Eyebrow_r2, 0.0F, 0.0F, -0.6109F);
      this.Eyebrow_r2.func_78784_a(686, 349).func_228303_a_(-15.0F, -6.0F, -3.0F, 30.0F, 12.0F, 6.0F, 0.0F, false);

      this.Tusks = new ModelRenderer(this);
      this.Tusks.func_78793_a(0.0F, -1.3F, 0.0F);
      this.Head.func_78792_a(this.Tusks);

      this.tuskbackright = new ModelRenderer(this);
      this.tuskbackright.func_78793_a(0.0F, 0.0F, 1.2F);
      this.Tusks.func_78792_a(this.tuskbackright);

      // Back-right segments run from the top (y -79.161, roll 1.213) down toward the head (y
      // -25.8). Each pivot is placed and rolled so that the segments meet along the tusk's curve.
      this.Tusk_r1 = new ModelRenderer(this);
      this.Tusk_r1.func_78793_a(-109.371F, -79.161F, -25.8F);
      this.tuskbackright.func_78792_a(this.Tusk_r1);
      this.setRotationAngle(this.Tusk_r1, 0.0F, 0.0F, 1.213F);
      this.Tusk_r1.func_78784_a(89, 772).func_228303_a_(-13.0F, -10.0F, -9.0F, 25.0F, 19.0F, 19.0F, -0.6F, false);

      this.Tusk_r2 = new ModelRenderer(this);
      this.Tusk_r2.func_78793_a(-105.171F, -59.361F, -25.8F);
      this.tuskbackright.func_78792_a(this.Tusk_r2);
      this.setRotationAngle(this.Tusk_r2, 0.0F, 0.0F, 1.5184F);
      this.Tusk_r2.func_78784_a(0, 772).func_228303_a_(-12.5F, -9.5F, -9.5F, 25.0F, 19.0F, 19.0F, -0.5F, false);

      this.Tusk_r3 = new ModelRenderer(this);
      this.Tusk_r3.func_78793_a(-99.0171F, -40.9902F, -25.8F);
      this.tuskbackright.func_78792_a(this.Tusk_r3);
      this.setRotationAngle(this.Tusk_r3, 0.0F, 0.0F, 1.0123F);
      this.Tusk_r3.func_78784_a(380, 704).func_228303_a_(-12.0F, -9.0F, -10.0F, 25.0F, 19.0F, 19.0F, -0.4F, false);

      this.Tusk_r4 = new ModelRenderer(this);
      this.Tusk_r4.func_78793_a(-84.0F, -28.2F, -25.8F);
      this.tuskbackright.func_78792_a(this.Tusk_r4);
      this.setRotationAngle(this.Tusk_r4, 0.0F, 0.0F, 0.48F);
      this.Tusk_r4.func_78784_a(178, 748).func_228303_a_(-13.5F, -10.5F, -10.5F, 27.0F, 21.0F, 21.0F, -0.3F, false);

      this.Tusk_r5 = new ModelRenderer(this);
      this.Tusk_r5.func_78793_a(-65.4F, -25.8F, -24.6F);
      this.tuskbackright.func_78792_a(this.Tusk_r5);
      this.setRotationAngle(this.Tusk_r5, 0.0F, 0.0F, -0.1745F);
      this.Tusk_r5.func_78784_a(178, 703).func_228303_a_(-14.0F, -11.0F, -11.0F, 28.0F, 22.0F, 22.0F, -0.2F, false);

      this.tuskbackleft = new ModelRenderer(this);
      this.tuskbackleft.func_78793_a(0.0F, 0.0F, 1.2F);
      this.Tusks.func_78792_a(this.tuskbackleft);

      // Mirror of tuskbackright, with negated x positions and negated roll angles.
      this.Tusk_r6 = new ModelRenderer(this);
      this.Tusk_r6.func_78793_a(109.371F, -79.161F, -25.8F);
      this.tuskbackleft.func_78792_a(this.Tusk_r6);
      this.setRotationAngle(this.Tusk_r6, 0.0F, 0.0F, -1.213F);
      this.Tusk_r6.func_78784_a(775, 478).func_228303_a_(-13.0F, -10.0F, -9.0F, 25.0F, 19.0F, 19.0F, -0.6F, false);

      this.Tusk_r7 = new ModelRenderer(this);
      this.Tusk_r7.func_78793_a(105.171F, -59.361F, -25.8F);
      this.tuskbackleft.func_78792_a(this.Tusk_r7);
      this.setRotationAngle(this.Tusk_r7, 0.0F, 0.0F, -1.5184F);
      this.Tusk_r7.func_78784_a(578, 774).func_228303_a_(-12.5F, -9.5F, -9.5F, 25.0F, 19.0F, 19.0F, -0.5F, false);

      this.Tusk_r8 = new ModelRenderer(this);
      this.Tusk_r8.func_78793_a(99.0171F, -40.9902F, -25.8F);
      this.tuskbackleft.func_78792_a(this.Tusk_r8);
      this.setRotationAngle(this.Tusk_r8, 0.0F, 0.0F, -1.0123F);
      this.Tusk_r8.func_78784_a(753, 772).func_228303_a_(-12.0F, -9.0F, -10.0F, 25.0F, 19.0F, 19.0F, -0.4F, false);

      this.Tusk_r9 = new ModelRenderer(this);
      this.Tusk_r9.func_78793_a(84.0F, -28.2F, -25.8F);
      this.tuskbackleft.func_78792_a(this.Tusk_r9);
      this.setRotationAngle(this.Tusk_r9, 0.0F, 0.0F, -0.48F);
      this.Tusk_r9.func_78784_a(275, 749).func_228303_a_(-13.5F, -10.5F, -10.5F, 27.0F, 21.0F, 21.0F, -0.3F, false);

      this.Tusk_r10 = new ModelRenderer(this);
      this.Tusk_r10.func_78793_a(65.4F, -25.8F, -24.6F);
      this.tuskbackleft.func_78792_a(this.Tusk_r10);
      this.setRotationAngle(this.Tusk_r10, 0.0F, 0.0F, 0.1745F);
      this.Tusk_r10.func_78784_a(279, 704).func_228303_a_(-14.0F, -11.0F, -11.0F, 28.0F, 22.0F, 22.0F, -0.2F, false);

      // The front-right root is placed beside the jaw at z -52.2, in front of the back clusters at
      // about -24.6, and angled outward by its yaw.
      this.tuskfrontright = new ModelRenderer(this);
      this.tuskfrontright.func_78793_a(-57.8647F, -28.5836F, -52.2F);
      this.Tusks.func_78792_a(this.tuskfrontright);
      this.setRotationAngle(this.tuskfrontright, -0.061F, -0.6082F, 0.1064F);
      this.tuskfrontright.func_78784_a(650, 451).func_228303_a_(-16.5353F, -11.5164F, -12.0F, 30.0F, 24.0F, 24.0F, 0.0F, false);

      // Child segments of the front clusters only roll about z. The cluster's yaw and pitch come
      // from the parent, so one edit to the parent rotation reorients the whole tusk.
      this.Tusk_r11 = new ModelRenderer(this);
      this.Tusk_r11.func_78793_a(-40.4196F, -61.8503F, 0.0F);
      this.tuskfrontright.func_78792_a(this.Tusk_r11);
      this.setRotationAngle(this.Tusk_r11, 0.0F, 0.0F, 1.3963F);
      this.Tusk_r11.func_78784_a(777, 595).func_228303_a_(-13.0F, -9.0F, -10.0F, 25.0F, 19.0F, 19.0F, -0.4F, true);

      this.Tusk_r12 = new ModelRenderer(this);
      this.Tusk_r12.func_78793_a(-22.5353F, -4.9164F, 0.0F);
      this.tuskfrontright.func_78792_a(this.Tusk_r12);
      this.setRotationAngle(this.Tusk_r12, 0.0F, 0.0F, 0.5672F);
      this.Tusk_r12.func_78784_a(686, 300).func_228303_a_(-14.5F, -12.5F, -11.5F, 30.0F, 24.0F, 24.0F, -0.1F, true);

      this.Tusk_r13 = new ModelRenderer(this);
      this.Tusk_r13.func_78793_a(-45.8196F, -83.4503F, 0.0F);
      this.tuskfrontright.func_78792_a(this.Tusk_r13);
      this.setRotationAngle(this.Tusk_r13, 0.0F, 0.0F, 1.2217F);
      this.Tusk_r13.func_78784_a(777, 556).func_228303_a_(-12.5F, -9.5F, -9.5F, 25.0F, 19.0F, 19.0F, -0.5F, false);

      this.Tusk_r14 = new ModelRenderer(this);
      this.Tusk_r14.func_78793_a(-40.4196F, -60.7503F, 0.0F);
      this.tuskfrontright.func_78792_a(this.Tusk_r14);
      this.setRotationAngle(this.Tusk_r14, 0.0F, 0.0F, 1.3963F);
      this.Tusk_r14.func_78784_a(775, 517).func_228303_a_(-12.0F, -9.0F, -10.0F, 25.0F, 19.0F, 19.0F, -0.4F, false);

      this.Tusk_r15 = new ModelRenderer(this);
      this.Tusk_r15.func_78793_a(-40.2655F, -39.8761F, 0.0F);
      this.tuskfrontright.func_78792_a(this.Tusk_r15);
      this.setRotationAngle(this.Tusk_r15, 0.0F, 0.0F, 1.7017F);
      this.Tusk_r15.func_78784_a(753, 729).func_228303_a_(-13.5F, -10.5F, -10.5F, 27.0F, 21.0F, 21.0F, -0.3F, false);

      this.Tusk_r16 = new ModelRenderer(this);
      this.Tusk_r16.func_78793_a(-36.6249F, -20.3906F, 0.0F);
      this.tuskfrontright.func_78792_a(this.Tusk_r16);
      this.setRotationAngle(this.Tusk_r16, 0.0F, 0.0F, 1.1345F);
      this.Tusk_r16.func_78784_a(652, 729).func_228303_a_(-14.0F, -11.0F, -11.0F, 28.0F, 22.0F, 22.0F, -0.2F, false);

      // Mirror of tuskfrontright: the x offsets and the y and z rotations are negated.
      this.tuskfrontleft = new ModelRenderer(this);
      this.tuskfrontleft.func_78793_a(57.8647F, -28.5836F, -52.2F);
      this.Tusks.func_78792_a(this.tuskfrontleft);
      this.setRotationAngle(this.tuskfrontleft, -0.061F, 0.6082F, -0.1064F);
      this.tuskfrontleft.func_78784_a(686, 251).func_228303_a_(-13.4647F, -11.5164F, -12.0F, 30.0F, 24.0F, 24.0F, 0.0F, false);

      this.Tusk_r17 = new ModelRenderer(this);
      this.Tusk_r17.func_78793_a(45.8196F, -83.4503F, 0.0F);
      this.tuskfrontleft.func_78792_a(this.Tusk_r17);
      this.setRotationAngle(this.Tusk_r17, 0.0F, 0.0F, -1.2217F);
      this.Tusk_r17.func_78784_a(178, 791).func_228303_a_(-12.5F, -9.5F, -9.5F, 25.0F, 19.0F, 19.0F, -0.5F, false);

      this.Tusk_r18 = new ModelRenderer(this);
      this.Tusk_r18.func_78793_a(40.4196F, -61.8503F, 0.0F);
      this.tuskfrontleft.func_78792_a(this.Tusk_r18);
      this.setRotationAngle(this.Tusk_r18, 0.0F, 0.0F, -1.3963F);
      this.Tusk_r18.func_78784_a(777, 595).func_228303_a_(-12.0F, -9.0F, -10.0F, 25.0F, 19.0F, 19.0F, -0.4F, false);

      this.Tusk_r19 = new ModelRenderer(this);
      this.Tusk_r19.func_78793_a(40.2655F, -39.8761F, 0.0F);
      this.tuskfrontleft.func_78792_a(this.Tusk_r19);
      this.setRotationAngle(this.Tusk_r19, 0.0F, 0.0F, -1.7017F);
      this.Tusk_r19.func_78784_a(759, 349).func_228303_a_(-13.5F, -10.5F, -10.5F, 27.0F, 21.0F, 21.0F, -0.3F, false);

      this.Tusk_r20 = new ModelRenderer(this);
      this.Tusk_r20.func_78793_a(36.6249F, -20.3906F, 0.0F);
      this.tuskfrontleft.func_78792_a(this.Tusk_r20);
      this.setRotationAngle(this.Tusk_r20, 0.0F, 0.0F, -1.1345F);
      this.Tusk_r20.func_78784_a(380, 747).func_228303_a_(-14.0F, -11.0F, -11.0F, 28.0F, 22.0F, 22.0F, -0.2F, false);

      this.Tusk_r21 = new ModelRenderer(this);
      this.Tusk_r21.func_78793_a(22.5353F, -4.9164F, 0.0F);
      this.tuskfrontleft.func_78792_a(this.Tusk_r21);
      this.setRotationAngle(this.Tusk_r21, 0.0F, 0.0F, -0.5672F);
      this.Tusk_r21.func_78784_a(686, 300).func_228303_a_(-15.5F, -12.5F, -11.5F, 30.0F, 24.0F, 24.0F, -0.1F, false);

      // The main body box starts at z = 18 and extends 150 units backward, so its rear face lies
      // at z = 168. The two zero-width boxes that follow are flat planes along the spine.
      this.Body = new ModelRenderer(this);
      this.Body.func_78793_a(0.0F, 31.4F, -14.0F);
      this.Body.func_78784_a(0, 251).func_228303_a_(-54.0F, -126.0F, 18.0F, 108.0F, 114.0F, 150.0F, 0.0F, false);
      this.Body.func_78784_a(517, 251).func_228303_a_(0.0F, -174.0F, 24.0F, 0.0F, 48.0F, 84.0F, 0.0F, false);
      this.Body.func_78784_a(361, 613).func_228303_a_(0.0F, -162.0F, 108.0F, 0.0F, 36.0F, 54.0F, 0.0F, false);

      // A zero-height sheet 272 by 250 units, pitched 1.1781 rad. Because it is a child of Body,
      // it moves with the body bob and lean.
      this.smoke_r1 = new ModelRenderer(this);
      this.smoke_r1.func_78793_a(-12.0F, -107.4725F, 89.7973F);
      this.Body.func_78792_a(this.smoke_r1);
      this.setRotationAngle(this.smoke_r1, 1.1781F, 0.0F, 0.0F);
      this.smoke_r1.func_78784_a(-11, 0).func_228303_a_(-124.0F, -37.0F, -112.9055F, 272.0F, 0.0F, 250.0F, 0.1F, false);

      // The tail's pivot is at z = 159, just inside the body's rear face at z = 168, and 96 units
      // up.
      this.Tail = new ModelRenderer(this);
      this.Tail.func_78793_a(0.0F, -96.0F, 159.0F);
      this.Body.func_78792_a(this.Tail);

      // tail_r1's box extends 78 units from its pivot in the +y direction, so the tail hangs from
      // its pivot.
      this.tail_r1 = new ModelRenderer(this);
      this.tail_r1.func_78793_a(0.0F, 0.0F, 0.0F);
      this.Tail.func_78792_a(this.tail_r1);
      this.setRotationAngle(this.tail_r1, 0.3927F, 0.0F, 0.0F);
      this.tail_r1.func_78784_a(579, 680).func_228303_a_(-12.0F, -6.0F, 0.0F, 24.0F, 78.0F, 12.0F, 0.0F, false);

      // The left front leg's pivot (4.3425, 26.517) differs slightly from the right front's (5.0,
      // 25.0); the foot box offsets differ to match, which keeps the feet at similar heights.
      this.LeftFrontLeg = new ModelRenderer(this);
      this.LeftFrontLeg.func_78793_a(48.0F, 4.3425F, 26.517F);
      this.LeftFrontLeg.func_78784_a(759, 392).func_228303_a_(-12.0F, 48.6575F, -20.117F, 24.0F, 18.0F, 24.0F, 0.0F, false);

      this.Body_r1 = new ModelRenderer(this);
      this.Body_r1.func_78793_a(0.0F, 19.2575F, 4.483F);
      this.LeftFrontLeg.func_78792_a(this.Body_r1);
      this.setRotationAngle(this.Body_r1, -0.3054F, 0.0F, 0.0F);
      this.Body_r1.func_78784_a(686, 500).func_228303_a_(-11.0F, -8.0F, -11.0F, 22.0F, 46.0F, 22.0F, -0.2F, false);

      this.Body_r2 = new ModelRenderer(this);
      this.Body_r2.func_78793_a(0.0F, 0.0F, 0.0F);
      this.LeftFrontLeg.func_78792_a(this.Body_r2);
      this.setRotationAngle(this.Body_r2, 0.1745F, 0.0F, 0.0F);
      this.Body_r2.func_78784_a(470, 613).func_228303_a_(-12.0F, -18.0F, -15.0F, 24.0F, 36.0F, 30.0F, 0.0F, false);

      // The back legs share the same pivot and offsets on both sides, apart from the sign of x.
      this.LeftBackLeg = new ModelRenderer(this);
      this.LeftBackLeg.func_78793_a(48.0F, 5.0F, 130.0F);
      this.LeftBackLeg.func_78784_a(759, 435).func_228303_a_(-12.0F, 48.0F, -8.4F, 24.0F, 18.0F, 24.0F, 0.0F, false);

      this.Body_r3 = new ModelRenderer(this);
      this.Body_r3.func_78793_a(0.0F, 18.6F, 6.0F);
      this.LeftBackLeg.func_78792_a(this.Body_r3);
      this.setRotationAngle(this.Body_r3, -0.0436F, 0.0F, 0.0F);
      this.Body_r3.func_78784_a(688, 569).func_228303_a_(-11.0F, -8.0F, -11.0F, 22.0F, 46.0F, 22.0F, -0.2F, false);

      this.Body_r4 = new ModelRenderer(this);
      this.Body_r4.func_78793_a(0.0F, -9.0F, -3.0F);
      this.LeftBackLeg.func_78792_a(this.Body_r4);
      this.setRotationAngle(this.Body_r4, 0.1745F, 0.0F, 0.0F);
      this.Body_r4.func_78784_a(579, 613).func_228303_a_(-12.0F, -9.0F, -12.0F, 24.0F, 36.0F, 30.0F, 0.0F, false);

      this.RightBackLeg = new ModelRenderer(this);
      this.RightBackLeg.func_78793_a(-48.0F, 5.0F, 130.0F);
      this.RightBackLeg.func_78784_a(761, 638).func_228303_a_(-12.0F, 48.0F, -8.4F, 24.0F, 18.0F, 24.0F, 0.0F, false);

      this.Body_r5 = new ModelRenderer(this);
      this.Body_r5.func_78793_a(0.0F, 18.6F, 6.0F);
      this.RightBackLeg.func_78792_a(this.Body_r5);
      this.setRotationAngle(this.Body_r5, -0.0436F, 0.0F, 0.0F);
      this.Body_r5.func_78784_a(0, 703).func_228303_a_(-11.0F, -8.0F, -11.0F, 22.0F, 46.0F, 22.0F, -0.2F, false);

      this.Body_r6 = new ModelRenderer(this);
      this.Body_r6.func_78793_a(0.0F, -9.0F, -3.0F);
      this.RightBackLeg.func_78792_a(this.Body_r6);
      this.setRotationAngle(this.Body_r6, 0.1745F, 0.0F, 0.0F);
      this.Body_r6.func_78784_a(650, 384).func_228303_a_(-12.0F, -9.0F, -12.0F, 24.0F, 36.0F, 30.0F, 0.0F, false);

      this.RightFrontLeg = new ModelRenderer(this);
      this.RightFrontLeg.func_78793_a(-48.0F, 5.0F, 25.0F);
      this.RightFrontLeg.func_78784_a(761, 681).func_228303_a_(-12.0F, 48.0F, -18.6F, 24.0F, 18.0F, 24.0F, 0.0F, false);

      this.Body_r7 = new ModelRenderer(this);
      this.Body_r7.func_78793_a(0.0F, 18.6F, 6.0F);
      this.RightFrontLeg.func_78792_a(this.Body_r7);
      this.setRotationAngle(this.Body_r7, -0.3054F, 0.0F, 0.0F);
      this.Body_r7.func_78784_a(89, 703).func_228303_a_(-11.0F, -8.0F, -11.0F, 22.0F, 46.0F, 22.0F, -0.2F, false);

      this.Body_r8 = new ModelRenderer(this);
      this.Body_r8.func_78793_a(0.0F, -9.0F, -3.0F);
      this.RightFrontLeg.func_78792_a(this.Body_r8);
      this.setRotationAngle(this.Body_r8, 0.1745F, 0.0F, 0.0F);
      this.Body_r8.func_78784_a(470, 680).func_228303_a_(-12.0F, -9.0F, -12.0F, 24.0F, 36.0F, 30.0F, 0.0F, false);

      // Stores the six root parts in inherited fields, so inherited code that reads those fields
      // works on this model's parts. The hand transform below reads field_78116_c, which receives
      // Head here.
      super.field_78115_e = this.Body;
      super.field_78116_c = this.Head;
      super.field_178723_h = this.RightFrontLeg;
      super.field_178724_i = this.LeftFrontLeg;
      super.field_178721_j = this.RightBackLeg;
      super.field_178722_k = this.LeftBackLeg;
   }

   /**
    * Runs every frame and writes the pose. Many later steps use +=, so the reset block must run
    * first; without it, rotations would add up from frame to frame and the model would spin away.
    */
   @Override
   public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      // These must match the pivots given in the constructor, because each frame the head and body
      // are reset to them and offset from them.
      final float BASE_HEAD_Y = 14.6F;
      final float BASE_HEAD_Z = -8.0F;
      final float BASE_BODY_Y = 31.4F;

      this.Head.func_78793_a(0.0F, BASE_HEAD_Y, BASE_HEAD_Z);
      this.Body.func_78793_a(0.0F, BASE_BODY_Y, -14.0F);

      this.Head.field_78795_f = 0.1745F;
      this.Head.field_78796_g = 0.0F;
      this.Head.field_78808_h = 0.0F;

      // Body x rotation is reset to 0 rather than to a tilt, because the walk lean and the idle
      // breathing are added onto it later.
      this.Body.field_78795_f = 0.0F;
      this.Body.field_78796_g = 0.0F;
      this.Body.field_78808_h = 0.0F;

      this.Tail.field_78795_f = 0.0F;
      this.Tail.field_78796_g = 0.0F;
      this.Tail.field_78808_h = 0.0F;

      // Only the legs' y and z rotations need a reset: their x rotation is assigned outright a few
      // lines below.
      this.RightFrontLeg.field_78796_g = 0.0F;
      this.RightFrontLeg.field_78808_h = 0.0F;
      this.LeftFrontLeg.field_78796_g = 0.0F;
      this.LeftFrontLeg.field_78808_h = 0.0F;
      this.RightBackLeg.field_78796_g = 0.0F;
      this.RightBackLeg.field_78808_h = 0.0F;
      this.LeftBackLeg.field_78796_g = 0.0F;
      this.LeftBackLeg.field_78808_h = 0.0F;

      // Degrees are converted to radians. The head takes 35% of the yaw, and 25% of the pitch
      // clamped to ±0.35 rad. For example, a 60° pitch gives 1.047 × 0.25 = 0.262 rad, but 90°
      // would give 0.393, which is clamped to 0.35.
      float headYaw = netHeadYaw * ((float) Math.PI / 180F);
      float headPitchRad = headPitch * ((float) Math.PI / 180F);
      this.Head.field_78796_g += headYaw * 0.35F;
      this.Head.field_78795_f += MathHelper.func_76131_a(headPitchRad * 0.25F, -0.35F, 0.35F);

      // The walk strength is clamped to [0, 1], so the amplitude math below cannot overshoot at
      // high swing amounts.
      float move = MathHelper.func_76131_a(limbSwingAmount, 0.0F, 1.0F);
      float speed = 0.85F;
      float degree = 0.90F;

      // Adding π to the angle flips the cosine's sign, so walk and walkOpp are always opposite.
      // Pairing right-front with left-back, and left-front with right-back, gives a diagonal trot.
      float walk = MathHelper.func_76134_b(limbSwing * speed);
      float walkOpp = MathHelper.func_76134_b(limbSwing * speed + (float) Math.PI);

      // The amplitude grows with speed and is then multiplied by move again at the legs. At move =
      // 0.5 the front peak is 0.9 × 0.825 × 0.5 = 0.371 rad and the back peak is 0.9 × 0.85 × 0.5
      // = 0.383 rad; at move = 1 both reach 0.9 rad.
      float frontAmp = degree * (0.65F + 0.35F * move);
      float backAmp = degree * (0.70F + 0.30F * move);

      this.RightFrontLeg.field_78795_f = walk * frontAmp * move;
      this.LeftFrontLeg.field_78795_f = walkOpp * frontAmp * move;
      this.RightBackLeg.field_78795_f = walkOpp * backAmp * move;
      this.LeftBackLeg.field_78795_f = walk * backAmp * move;

      // Bounce runs at twice the stride frequency, so the body bobs twice per stride cycle by up
      // to 0.08 units. Lean is a pitch of up to 0.08 rad at the stride frequency.
      float bounce = MathHelper.func_76134_b(limbSwing * speed * 2.0F) * 0.08F * move;
      float lean = MathHelper.func_76134_b(limbSwing * speed) * 0.08F * move;

      this.Body.field_78797_d = BASE_BODY_Y + bounce;
      // At full speed the body pitches by a steady -0.10 rad, plus the lean oscillation; this
      // pitch later feeds into the head.
      this.Body.field_78795_f += (-0.10F * move) + lean;

      // Tail yaw sways by up to ±0.10 rad with the stride. The tail also keeps a constant 0.08 rad
      // lift plus a slower half-frequency bob of up to 0.05 rad.
      float tailWave = MathHelper.func_76126_a(limbSwing * speed) * 0.10F * move;
      this.Tail.field_78796_g += tailWave;
      this.Tail.field_78795_f += 0.08F + (MathHelper.func_76134_b(limbSwing * speed * 0.5F) * 0.05F * move);

      // The idle pose applies only when all three checks pass: the value read from the entity's
      // motion is under 0.01, limbSwingAmount is under 0.05, and the swing progress is zero or
      // below. An attack therefore cancels breathing.
      boolean isIdle = entity.func_213322_ci().func_189985_c() < 0.01D && limbSwingAmount < 0.05F && entity.field_70733_aJ <= 0.0F;
      if (isIdle) {
         // ageInTicks × 0.10 gives one breath about every 63 ticks (2π / 0.1). The body y is
         // assigned with =, which replaces the walk bounce; at this speed that bounce is nearly
         // zero anyway.
         float idle = ageInTicks * 0.10F;
         float breath = MathHelper.func_76126_a(idle) * 0.05F;
         float breath2 = MathHelper.func_76134_b(idle) * 0.035F;

         // The body pitch moves by at most 0.05 × 0.35 = 0.0175 rad, and the body height by at
         // most 0.035 × 1.4 = 0.049 units.
         this.Body.field_78795_f += breath * 0.35F;
         this.Body.field_78797_d = BASE_BODY_Y + breath2 * 1.4F;

         this.Tail.field_78796_g += MathHelper.func_76126_a(idle * 0.7F) * 0.06F;

         // The front legs tilt by -0.04 rad and the back legs by +0.04 rad for a braced stance.
         // The small breath terms move the front and back pairs in opposite directions.
         float stance = 0.04F;
         this.RightFrontLeg.field_78795_f += -stance + breath * 0.08F;
         this.LeftFrontLeg.field_78795_f += -stance + breath * 0.08F;
         this.RightBackLeg.field_78795_f += stance - breath * 0.06F;
         this.LeftBackLeg.field_78795_f += stance - breath * 0.06F;
      }

      // The head follows 85% of the body's vertical offset, whether that offset comes from the
      // walk or from breathing. For example, a body y of 31.4 + 0.08 gives a head y of 14.6 +
      // 0.068.
      float headFollowY = (this.Body.field_78797_d - BASE_BODY_Y) * 0.85F;
      this.Head.field_78797_d = BASE_HEAD_Y + headFollowY;

      // The head gains 35% of the body's pitch, and its pivot slides by -2·sin(bodyPitch) in z. At
      // a body pitch of -0.1 this gives z ≈ -8 + 0.20 = -7.80, which keeps the head seated on the
      // body as it leans.
      float bodyPitch = this.Body.field_78795_f;
      this.Head.field_78795_f += bodyPitch * 0.35F;
      this.Head.field_78798_e = BASE_HEAD_Z + (-MathHelper.func_76126_a(bodyPitch) * 2.0F);

      // Copies the swing progress into the model so the attack swing below can read it; it is
      // zero or below when the entity is not swinging, and then the whole block is skipped.
      this.field_217112_c = entity.field_70733_aJ;
      if (this.field_217112_c > 0.0F) {
         this.Head.field_78796_g += this.Body.field_78796_g;

         // The eased value is 1 - (1 - p)^4. For p = 0.25 it is 1 - 0.316 = 0.684, and sin(0.684π)
         // ≈ 0.84, so the head pitches down by about 1.26 rad early in the swing. At p = 0.5 the
         // eased value is 0.9375, giving a curve of only about 0.20.
         float swing = 1.0F - this.field_217112_c;
         swing *= swing;
         swing *= swing;
         swing = 1.0F - swing;

         float swingCurve = MathHelper.func_76126_a(swing * (float) Math.PI);
         // The offset scales with the distance of the head's current pitch from 0.10 rad, and it
         // peaks at mid-swing, where sin(pπ) = 1.
         float swingOffset = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -(this.Head.field_78795_f - 0.10F) * 0.15F;

         this.Head.field_78795_f = (float) (this.Head.field_78795_f - (swingCurve * 1.5D + swingOffset));
         // Subtracting a negative value adds a head roll of up to 0.4 rad at p = 0.5. The roll
         // falls back to zero at the start and end of the swing.
         this.Head.field_78808_h -= MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI) * -0.4F;
      }
   }

   /**
    * Only the six root parts are drawn, each with the same light, overlay and color. Tusks, Tail,
    * the smoke sheet and the leg sub-boxes are drawn through their parents, so adding a new root
    * part requires adding a call here.
    */
   public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
      this.Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      this.Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      this.RightFrontLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      this.LeftFrontLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      this.RightBackLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      this.LeftBackLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
   }

   /**
    * First applies the head part's transform, so held items follow the head's pose. It then
    * rotates by 90° and by 260° about two fixed Vector3f axes and translates by (0.25, -0.3, 0.1).
    * The translation comes after the rotations, so it is measured in the rotated frame.
    */
   @Override
   public void func_225599_a_(HandSide side, MatrixStack matrix) {
      this.field_78116_c.func_228307_a_(matrix);
      matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
      matrix.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260.0F));
      matrix.func_227861_a_(0.25D, -0.3F, 0.1D);
   }

   public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
   }

   public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder vertex, int packedLight, int overlay, float red, float green, float blue, float alpha, HandSide side) {
   }

   /**
    * Overwrites all three rotations outright. The constructor uses it to set rest angles, while
    * the pose method writes the fields directly and often adds to them.
    */
   public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
   }
}
