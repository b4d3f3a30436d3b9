// Stand-in for Minecraft's Style: the formattings applied to a text (plain, for tests and the example).
package net.minecraft.util.text;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class Style {
    public static final Style field_240709_b_ = new Style(EnumSet.noneOf(TextFormatting.class));
    private final Set<TextFormatting> formattings;

    private Style(Set<TextFormatting> formattings) { this.formattings = formattings; }

    public Style func_240712_a_(TextFormatting formatting) {
        EnumSet<TextFormatting> set = formattings.isEmpty() ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(formattings);
        // Colours pile up in this stub, so RED then BLUE keeps both, whereas in Minecraft a new
        // colour replaces the old one.
        if (formatting == TextFormatting.RESET) set.clear(); else set.add(formatting);
        return new Style(set);
    }

    public Set<TextFormatting> getFormattings() { return Collections.unmodifiableSet(formattings); }

    @Override public String toString() { return "Style" + formattings; }
}
