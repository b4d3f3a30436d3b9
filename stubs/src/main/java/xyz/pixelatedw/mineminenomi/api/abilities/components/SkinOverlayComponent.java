// Stand-in for the host mod's SkinOverlayComponent: whether the ability's skin overlay is shown on the user (drawn by nothing here).
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityOverlay;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class SkinOverlayComponent extends AbilityComponent<IAbility> {
    private final AbilityOverlay overlay;
    private boolean shown;

    public SkinOverlayComponent(IAbility ability, AbilityOverlay overlay) {
        super(ModAbilityKeys.SKIN_OVERLAY, ability);
        this.overlay = overlay;
    }

    public void showAll(LivingEntity entity) { shown = true; }
    public void hideAll(LivingEntity entity) { shown = false; }

    public boolean isShown() { return shown; }
    public AbilityOverlay getOverlay() { return overlay; }
}
