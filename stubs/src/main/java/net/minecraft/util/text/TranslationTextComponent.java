// Stand-in for Minecraft's TranslationTextComponent: no language files are loaded, so the key itself is the
// format (its %s / %n$s are filled with the arguments), as the game does for a missing translation.
package net.minecraft.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslationTextComponent extends TextComponent {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }

    public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return args; }

    @Override
    protected String getContents() {
        Matcher m = FORMAT.matcher(key);
        StringBuffer out = new StringBuffer();
        int next = 0;
        while (m.find()) {
            String replacement;
            if ("%".equals(m.group(2))) replacement = "%";
            else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object arg = index >= 0 && index < args.length ? args[index] : null;
                replacement = arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }

    @Override public TranslationTextComponent func_230531_f_() { return new TranslationTextComponent(key, args); }
}
