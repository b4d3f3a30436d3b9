// Stand-in for the renderer's matrix stack: keeps its push/pop nesting; nothing is drawn, so transforms are not applied.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() { stack.addLast(new Entry(new Matrix4f())); }

    public void func_227860_a_() { stack.addLast(new Entry(new Matrix4f())); }

    public void func_227865_b_() {
        if (stack.size() <= 1) throw new IllegalStateException("MatrixStack popped more than pushed");
        stack.removeLast();
    }

    /**
     * Translate, scale and rotate do nothing here, unlike the real stack, which multiplies them
     * into the top entry.
     */
    public void func_227861_a_(double x, double y, double z) {}

    public void func_227862_a_(float x, float y, float z) {}

    public void func_227863_a_(Quaternion quaternion) {}

    public Entry func_227866_c_() { return stack.getLast(); }

    public static final class Entry {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix) { this.matrix = matrix; }

        public Matrix4f func_227870_a_() { return matrix; }
    }
}
