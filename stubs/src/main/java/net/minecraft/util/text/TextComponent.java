// Stand-in for Minecraft's TextComponent: own contents plus siblings and a style (plain, for tests and the example).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    protected abstract String getContents();

    public abstract TextComponent func_230531_f_();

    @Override public Style func_150256_b() { return style; }
    @Override public List<ITextComponent> func_150253_a() { return field_150264_a; }

    @Override
    public IFormattableTextComponent func_230530_a_(Style style) { this.style = style; return this; }

    @Override
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling) { field_150264_a.add(sibling); return this; }

    public IFormattableTextComponent func_230532_e_() {
        TextComponent copy = func_230531_f_();
        copy.style = style;
        for (ITextComponent sibling : field_150264_a)
            copy.field_150264_a.add(sibling instanceof TextComponent ? ((TextComponent) sibling).func_230532_e_() : sibling);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(getContents());
        for (ITextComponent sibling : field_150264_a) out.append(sibling.getString());
        return out.toString();
    }

    @Override public String toString() { return getString(); }
}
