// Stand-in for the host mod's RequireMorphComponent: the ability can be used only while the user is in one of the morphs.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class RequireMorphComponent extends AbilityComponent<IAbility> {
    private final List<MorphInfo> morphs = new ArrayList<>();

    public RequireMorphComponent(IAbility ability, MorphInfo morph, MorphInfo... others) {
        super(ModAbilityKeys.REQUIRE_MORPH, ability);
        morphs.add(morph);
        morphs.addAll(Arrays.asList(others));
    }

    public List<MorphInfo> getMorphs() { return morphs; }

    @Override
    public AbilityUseResult canUse(LivingEntity entity) {
        StringBuilder names = new StringBuilder();
        for (MorphInfo m : morphs) {
            if (m == null) continue;
            if (m.isActive(entity)) return AbilityUseResult.success();
            names.append(names.length() > 0 ? ", " : "").append(m.getDisplayName());
        }
        return AbilityUseResult.fail(new StringTextComponent(getAbility().getCore().getName() + " can only be used in one of these forms: " + names));
    }

    public static AbilityDescriptionLine.IDescriptionLine getTooltip() {
        return (e, a) -> new StringTextComponent("Requires a transformation");
    }
}
