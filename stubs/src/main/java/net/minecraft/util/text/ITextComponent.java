// Stand-in for Minecraft's ITextComponent (plain, for tests and the example).
package net.minecraft.util.text;

import java.util.List;

import com.mojang.brigadier.Message;

public interface ITextComponent extends Message {
    Style func_150256_b();
    List<ITextComponent> func_150253_a();
}
