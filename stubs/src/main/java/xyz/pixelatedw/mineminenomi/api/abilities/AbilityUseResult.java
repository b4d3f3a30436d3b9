// Stand-in for the host mod's AbilityUseResult: success, or failure with an optional message.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.util.text.ITextComponent;

public class AbilityUseResult {
    private static final AbilityUseResult SUCCESS = new AbilityUseResult(false, null);
    private final boolean fail;
    private final ITextComponent message;

    private AbilityUseResult(boolean fail, ITextComponent message) { this.fail = fail; this.message = message; }

    public static AbilityUseResult success() { return SUCCESS; }
    public static AbilityUseResult fail(ITextComponent message) { return new AbilityUseResult(true, message); }

    public boolean isFail() { return fail; }
    public ITextComponent getMessage() { return message; }
}
