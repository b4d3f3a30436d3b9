// Stand-in for the host mod's AbilityOverlay: a skin overlay texture and colour (drawn by nothing here).
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.awt.Color;

import net.minecraft.util.ResourceLocation;

public class AbilityOverlay {
    private final ResourceLocation texture;
    private final Color color;

    private AbilityOverlay(ResourceLocation texture, Color color) { this.texture = texture; this.color = color; }

    public ResourceLocation getTexture() { return texture; }
    public Color getColor() { return color; }

    public static class Builder {
        private ResourceLocation texture;
        private Color color;

        public Builder setTexture(ResourceLocation texture) { this.texture = texture; return this; }
        public Builder setColor(Color color) { this.color = color; return this; }
        public AbilityOverlay build() { return new AbilityOverlay(texture, color); }
    }
}
