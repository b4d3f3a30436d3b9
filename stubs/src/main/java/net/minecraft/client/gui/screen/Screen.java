// Stand-in for Minecraft's GUI screen base class.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
    protected final ITextComponent title;

    protected Screen(ITextComponent title) { this.title = title; }
}
