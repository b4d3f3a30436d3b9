// Stand-in for Minecraft's IFormattableTextComponent (plain, for tests and the example).
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230530_a_(Style style);
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);
}
