// Stand-in for the host mod's player stats screen (the target of the project's mixin; nothing is drawn).
package xyz.pixelatedw.mineminenomi.screens;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

public abstract class PlayerStatsScreen extends Screen {
    protected PlayerStatsScreen(ITextComponent title) { super(title); }
}
