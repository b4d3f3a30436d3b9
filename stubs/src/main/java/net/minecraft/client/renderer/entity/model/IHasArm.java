// Stand-in for Minecraft's has-arm model interface.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.HandSide;

public interface IHasArm {
    void func_225599_a_(HandSide side, MatrixStack matrixStack);
}
