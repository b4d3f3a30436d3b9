// Stand-in for Minecraft's StringTextComponent (plain, for tests and the example).
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    public String func_150265_g() { return text; }

    @Override protected String getContents() { return text; }
    @Override public StringTextComponent func_230531_f_() { return new StringTextComponent(text); }
}
