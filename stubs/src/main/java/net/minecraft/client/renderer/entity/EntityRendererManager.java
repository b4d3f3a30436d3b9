// Stand-in for Minecraft's entity renderer manager (plain; handed to renderer factories; holds the player skin renderers).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityRendererManager {
    private final Map<String, PlayerRenderer> skinMap = new HashMap<>();

    public EntityRendererManager() {
        skinMap.put("default", new PlayerRenderer(this, false));
        skinMap.put("slim", new PlayerRenderer(this, true));
    }

    public Map<String, PlayerRenderer> getSkinMap() { return skinMap; }
}
