/*
 * Builds a burrowing-worm morph from a head with a hinged mouth and a body that holds a tilted
 * flat plane plus a chain of six segments, each attached under the one before, so rotations add up
 * toward the tail. The pose method first zeroes every animated angle. It then runs just one of
 * three motions: sprint, moving or idle. The moving and idle motions then add part of the camera
 * look to the head. The segments list sets the order that the index-based wave offsets use, and
 * rendering draws only the two roots, head and body, which carry the rest as children.
 */
package net.PriteNia.revamp.models.morphs;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;

import xyz.pixelatedw.mineminenomi.api.morph.MorphModel;

public class SandwyrmTunnelPointModel<T extends LivingEntity> extends MorphModel<T>
{
    private final ModelRenderer head;
    private final ModelRenderer mouth;
    private final ModelRenderer body;
    private final ModelRenderer smoke_r1;
    private final ModelRenderer snake1;
    private final ModelRenderer snake2;
    private final ModelRenderer snake3;
    private final ModelRenderer snake4;
    private final ModelRenderer snake5;
    private final ModelRenderer snake6;

    /**
     * Ordered head to tail with snake1 first; the pose code uses each index as the wave lag and
     * the amplitude falloff, so reordering changes the animation.
     */
    public final ArrayList<ModelRenderer> segments = new ArrayList<>();

    public SandwyrmTunnelPointModel()
    {
        super(1.0F);
        field_78090_t = 128;
        field_78089_u = 128;

        head = new ModelRenderer(this);
        // Head and body share this pivot but are separate roots, so segment rotations never swing
        // the head.
        head.func_78793_a(0.0F, 18.3333F, 5.1667F);
        head.func_78784_a(0, 50).func_228303_a_(-6.0F, 2.6667F, -13.1667F, 12.0F, 3.0F, 5.0F, 0.0F, false);
        head.func_78784_a(44, 58).func_228303_a_(5.0F, -3.3333F, -11.1667F, 1.0F, 6.0F, 3.0F, 0.0F, false);
        head.func_78784_a(48, 46).func_228303_a_(-6.0F, -6.3333F, -13.1667F, 12.0F, 3.0F, 5.0F, 0.0F, false);
        head.func_78784_a(48, 25).func_228303_a_(-6.0F, -7.3333F, -8.1667F, 12.0F, 13.0F, 8.0F, 0.0F, false);
        head.func_78784_a(52, 58).func_228303_a_(-6.0F, -3.3333F, -11.1667F, 1.0F, 6.0F, 3.0F, 0.0F, false);
        head.func_78784_a(34, 50).func_228303_a_(3.0F, 1.1667F, -10.1667F, 2.0F, 2.0F, 2.0F, 0.0F, false);

        mouth = new ModelRenderer(this);
        // Attached to the head, so the mouth follows every head rotation plus its own jaw angle.
        mouth.func_78793_a(0.0F, 12.6667F, -16.1667F);
        head.func_78792_a(mouth);
        mouth.func_78784_a(34, 54).func_228303_a_(-5.0F, -16.5F, 4.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);
        mouth.func_78784_a(24, 58).func_228303_a_(-4.0F, -11.4F, 6.0F, 8.0F, 1.0F, 2.0F, 0.0F, false);
        mouth.func_78784_a(58, 54).func_228303_a_(-5.0F, -16.5F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        mouth.func_78784_a(24, 61).func_228303_a_(-5.0F, -11.5F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        mouth.func_78784_a(60, 58).func_228303_a_(3.0F, -16.5F, 6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
        mouth.func_78784_a(0, 58).func_228303_a_(-5.0F, -11.5F, 4.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 18.3333F, 5.1667F);

        smoke_r1 = new ModelRenderer(this);
        smoke_r1.func_78793_a(0.0F, -4.3333F, 2.8333F);
        body.func_78792_a(smoke_r1);
        // This fixed tilt of -0.5236 rad (-30 degrees) about x is the only rotation smoke_r1 ever
        // gets; the pose method neither resets nor changes it.
        setRotationAngle(smoke_r1, -0.5236F, 0.0F, 0.0F);
        smoke_r1.func_78784_a(0, 67).func_228303_a_(-17.0F, -18.0F, 0.0F, 34.0F, 34.0F, 1.0F, 0.0F, false);

        snake1 = new ModelRenderer(this);
        snake1.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78792_a(snake1);
        snake1.func_78784_a(0, 0).func_228303_a_(-6.0F, -7.3333F, -0.1667F, 12.0F, 13.0F, 12.0F, 0.0F, false);

        snake2 = new ModelRenderer(this);
        // An offset of 12 along z equals the 12-deep box of snake1, so segments sit end to end;
        // snake5 and snake6 use smaller boxes and offsets to taper the tail.
        snake2.func_78793_a(0.0F, 0.0F, 12.0F);
        snake1.func_78792_a(snake2);
        snake2.func_78784_a(0, 25).func_228303_a_(-6.0F, -7.3333F, -0.1667F, 12.0F, 13.0F, 12.0F, 0.0F, false);

        snake3 = new ModelRenderer(this);
        snake3.func_78793_a(0.0F, 0.0F, 12.1F);
        snake2.func_78792_a(snake3);
        snake3.func_78784_a(48, 0).func_228303_a_(-6.0F, -7.3333F, -0.2667F, 12.0F, 13.0F, 12.0F, 0.0F, false);

        snake4 = new ModelRenderer(this);
        snake4.func_78793_a(0.0F, 0.0F, 12.0F);
        snake3.func_78792_a(snake4);
        snake4.func_78784_a(80, 45).func_228303_a_(-6.0F, -7.3333F, -0.2667F, 12.0F, 13.0F, 12.0F, 0.0F, false);

        snake5 = new ModelRenderer(this);
        snake5.func_78793_a(0.0F, 0.1667F, 11.7333F);
        snake4.func_78792_a(snake5);
        snake5.func_78784_a(80, 73).func_228303_a_(-5.0F, -5.5F, 0.0F, 10.0F, 11.0F, 10.0F, 0.0F, false);

        snake6 = new ModelRenderer(this);
        snake6.func_78793_a(0.0F, 1.0F, 9.9F);
        snake5.func_78792_a(snake6);
        snake6.func_78784_a(83, 101).func_228303_a_(-4.0F, -4.5F, 0.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);

        segments.add(snake1);
        segments.add(snake2);
        segments.add(snake3);
        segments.add(snake4);
        segments.add(snake5);
        segments.add(snake6);

        // The base model's head and body point at this model's parts
        super.field_78116_c = head;
        super.field_78115_e = body;
    }

    @Override
    public void func_225597_a_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        float t = ageInTicks;
        // reset rotations used by all animations
        for (int i = 0; i < segments.size(); i++)
        {
            // Every branch below uses +=, so without this zeroing the angles would pile up from
            // frame to frame.
            ModelRenderer s = segments.get(i);
            s.field_78795_f = 0.0F;
            s.field_78796_g = 0.0F;
            s.field_78808_h = 0.0F;
        }
        // Head and mouth are zeroed too because later steps add to them; body and smoke_r1 are
        // left as they are.
        head.field_78795_f = 0.0F;
        head.field_78796_g = 0.0F;
        head.field_78808_h = 0.0F;
        mouth.field_78795_f = 0.0F;
        mouth.field_78796_g = 0.0F;
        mouth.field_78808_h = 0.0F;

        boolean sprint = entity.func_70051_ag();
        // Counts as moving when the limb swing is above 0.08 or the func_189985_c value of the
        // entity's motion vector is above 0.01; sprint is checked first and wins over both.
        boolean moving = limbSwingAmount > 0.08F || entity.func_213322_ci().func_189985_c() > 0.01D;

        if (sprint)
        {
            // The wave is driven by time, not distance: at t = 90 ticks animPos is π/2 × 7 ≈ 11.0
            // rad.
            double animPos = Math.toRadians(t) * 7.0D;
            for (int i = 0; i < segments.size(); ++i)
            {
                ModelRenderer seg = segments.get(i);
                seg.field_78796_g += (float) Math.cos(i - animPos) / 3.0F;
                // Subtracting a seventh of the previous segment's wave cancels part of the
                // rotation inherited from the parent; segment 0 has no parent segment and keeps
                // the full term.
                if (i > 0)
                    seg.field_78796_g -= (float) Math.cos((i - 1) - animPos) / 7.0F;
            }

            // Four inherited parts get the same 20.0F value; the return skips the look-follow
            // step, so while sprinting the head stays at zero.
            field_178723_h.field_78795_f = 20.0F;
            field_178724_i.field_78795_f = field_178723_h.field_78795_f;
            field_178721_j.field_78795_f = field_178723_h.field_78795_f;
            field_178722_k.field_78795_f = field_178723_h.field_78795_f;
            return;
        }

        if (moving)
        {
            // Snake-like travel motion: a traveling wave from head -> tail plus subtle vertical flex.
            float move = Math.min(1.0f, limbSwingAmount);
            float speed = 0.95f;
            // With move capped at 1, yawAmp, pitchAmp and rollAmp reach 0.34, 0.16 and 0.07 rad;
            // at move 0.5 they are 0.26, 0.11 and 0.05.
            float yawAmp = 0.18f + 0.16f * move; // yaw/side-to-side
            float pitchAmp = 0.06f + 0.10f * move; // subtle vertical bob
            float rollAmp = 0.03f + 0.04f * move; // body roll

            // phase advances 0.8075 per unit of limbSwing, so this wave follows distance walked
            // rather than time.
            float phase = limbSwing * (0.85f * speed);

            // traveling wave along segments
            for (int i = 0; i < segments.size(); i++)
            {
                float fi = i;
                // Each index lags the one before by 0.65 rad, so the crest travels from snake1
                // toward snake6 as phase grows.
                float offset = fi * 0.65f; // spacing along the chain
                float wave = (float) Math.sin(phase - offset);
                float wave2 = (float) Math.cos(phase * 1.15f - offset * 1.10f);

                // The falloff factors stay positive for all six segments (the yaw factor goes from
                // 0.95 down to 0.50 at i = 5); it would turn negative from i = 11, reversing the
                // wave on a longer chain.
                ModelRenderer s = segments.get(i);
                // head-side segments move a bit more, tail follows
                s.field_78796_g += wave * yawAmp * (0.95f - fi * 0.09f);
                s.field_78795_f += wave2 * pitchAmp * (0.85f - fi * 0.08f);
                s.field_78808_h += wave * rollAmp * (0.7f - fi * 0.06f);
            }

            // Head and mouth react to motion — slight dart, chomp, and nod
            float headLead = (float) Math.sin(phase + 0.45f);
            head.field_78796_g += headLead * (yawAmp * 0.75f);
            head.field_78795_f += (float) Math.cos(phase + 0.25f) * (pitchAmp * 0.65f);

            // mouth micro chomping
            float mouthChomp = ((float) Math.sin(phase * 1.35f) * 0.08f) * move;
            // The jaw rests 0.12 rad open and swings by up to ±0.08 × move around that, so at low
            // move it barely chomps.
            mouth.field_78795_f += 0.12f + mouthChomp;
        }
        else
        {
            // Idle: raise head and front body, with a calm tail motion
            float idle = t * 0.08f;
            // raise strength (how much the head/front rise). increase to make snake rise more.
            float rise = 0.55f + 0.10f * (float) Math.sin(idle);
            // forward cancels part of the head lift below: with rise 0.55 and forward 0.18, the
            // head pitch becomes -0.5225 + 0.18 ≈ -0.34 rad; rise itself swings between 0.45 and
            // 0.65.
            float forward = 0.18f + 0.06f * (float) Math.cos(idle * 0.8f); // subtle forward arch

            // apply graduated rotations: head & first segments get strong elevation; tail relaxes
            for (int i = 0; i < segments.size(); i++)
            {
                float fi = i;
                // frontMask: 1 for head-most, decays toward tail
                float frontMask = Math.max(0.0f, 1.0f - (fi / 3.0f)); // elevated part covers the first 3 segments
                float backMask = 1.0f - frontMask;

                // Elevated segments pitch upward (negative pitch rotation raises them visually)
                float lift = rise * frontMask * (1.0f - fi * 0.12f);
                // Tail slight opposing bob
                float settle = 0.06f * backMask * (float) Math.sin(idle - fi * 0.55f);

                ModelRenderer s = segments.get(i);
                // For example, rise 0.55 at i = 1 gives a lift of 0.55 × 0.667 × 0.88 ≈ 0.32;
                // because the segments are chained, these lifts add up along the front.
                s.field_78795_f += (-lift) + settle;
                // gentle lateral sway
                s.field_78796_g += 0.06f * frontMask * (float) Math.sin(idle * 0.9f) + 0.03f * backMask * (float) Math.sin(idle - fi * 0.65f);
                // small roll variations for organic movement
                s.field_78808_h += 0.03f * backMask * (float) Math.cos(idle - fi * 0.55f);
            }

            // Head: dominant lift with a calm nodding and slight yaw.
            head.field_78795_f += (-(rise * 0.95f)) + forward; // deeper lift + forward arch
            head.field_78796_g += (float) Math.sin(idle * 0.9f) * 0.08f; // slow yaw
            // mouth holds a slightly open pose with tiny jaw motion
            mouth.field_78795_f += 0.10f + (float) Math.sin(idle * 0.7f) * 0.05f;
        }

        // Look angles arrive in degrees and are turned into radians here; this step runs after the
        // moving and idle branches but never after sprint, which has already returned.
        float lookYaw = netHeadYaw * ((float) Math.PI / 180F);
        float lookPitch = headPitch * ((float) Math.PI / 180F);
        // Head partly follows the camera; pitch is clamped.
        head.field_78796_g += lookYaw * 0.35f;
        // Only pitch is clamped: a headPitch of 90 gives 1.571 × 0.35 ≈ 0.55, which is cut to
        // 0.45, while yaw scales without a limit.
        head.field_78795_f += Math.max(-0.45f, Math.min(0.45f, lookPitch * 0.35f));
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        // Only the two roots are drawn; mouth, smoke_r1 and every segment render through them as
        // children.
        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Sets all three angles outright, unlike the pose code, which adds to values it zeroed first.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    // Held items are positioned relative to the head.
    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStack)
    {
        // Applying the head's transform first puts the later steps in head space; the translate
        // comes after both rotations, so its (-0.8, 0.8, 0) offset runs along the rotated axes.
        head.func_228307_a_(matrixStack);
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(260.0F));
        matrixStack.func_227861_a_(-0.8D, 0.8D, 0.0D);
    }

    /**
     * Draws nothing for the first-person arm; the leg method below is likewise empty.
     */
    public void renderFirstPersonArm(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, HandSide handSide)
	{

	}

    public void renderFirstPersonLeg(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha, HandSide handSide)
	{

	}
}
