// Stand-in for Minecraft's model part: keeps its pivot, angles, texture offset, boxes and children; render draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    private final Model model;
    private int textureOffsetX;
    private int textureOffsetY;
    private final List<Box> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    /** Plumbing: one box as added (position, size, texture offset at the time). */
    public static final class Box {
        public final float x, y, z, width, height, depth, delta;
        public final boolean mirror;
        public final int u, v;

        Box(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror, int u, int v) {
            this.x = x; this.y = y; this.z = z; this.width = width; this.height = height; this.depth = depth;
            this.delta = delta; this.mirror = mirror; this.u = u; this.v = v;
        }
    }

    /**
     * Minecraft's constructor also registers the part with the model and takes its texture size;
     * this one only stores the model.
     */
    public ModelRenderer(Model model) { this.model = model; }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes.add(new Box(x, y, z, width, height, depth, delta, mirror, textureOffsetX, textureOffsetY));
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) { children.add(child); }

    public void func_217177_a(ModelRenderer other) {
        this.field_78795_f = other.field_78795_f;
        this.field_78796_g = other.field_78796_g;
        this.field_78808_h = other.field_78808_h;
        this.field_78800_c = other.field_78800_c;
        this.field_78797_d = other.field_78797_d;
        this.field_78798_e = other.field_78798_e;
    }

    /** Moves the stack to this part's pivot and turns it by the part's angles (the stand-in stack keeps no transform). */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(field_78808_h)));
        if (field_78796_g != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(field_78796_g)));
        if (field_78795_f != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(field_78795_f)));
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        if (!field_78806_j || (boxes.isEmpty() && children.isEmpty())) return;
        matrixStack.func_227860_a_();
        func_228307_a_(matrixStack);
        // Minecraft's also draws this part's own boxes before its children; here only the children
        // are visited.
        for (ModelRenderer child : children) child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
    }

    /** Plumbing: the model this part belongs to. */
    public Model getModel() { return model; }

    /** Plumbing: the boxes added so far. */
    public List<Box> getBoxes() { return boxes; }

    /** Plumbing: the child parts added so far. */
    public List<ModelRenderer> getChildren() { return children; }
}
