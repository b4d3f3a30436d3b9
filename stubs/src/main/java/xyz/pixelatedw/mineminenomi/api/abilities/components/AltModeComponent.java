// Stand-in for the host mod's AltModeComponent: the current mode of an ability, with change events.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;

public class AltModeComponent<T extends Enum<T>> extends AbilityComponent<IAbility> {
    private final Class<T> modeClass;
    private final boolean flag;
    private final PriorityEventList<IChangeModeEvent<T>> changeEvents = new PriorityEventList<>();
    private T mode;

    public AltModeComponent(IAbility ability, Class<T> modeClass, T defaultMode) { this(ability, modeClass, defaultMode, false); }

    public AltModeComponent(IAbility ability, Class<T> modeClass, T defaultMode, boolean flag) {
        super(ModAbilityKeys.ALT_MODE, ability);
        this.modeClass = modeClass;
        this.mode = defaultMode;
        this.flag = flag;
    }

    public AltModeComponent<T> addChangeModeEvent(int priority, IChangeModeEvent<T> event) { changeEvents.add(priority, event); return this; }

    public T getCurrentMode() { return mode; }
    public boolean isMode(T mode) { return this.mode == mode; }

    // Plumbing: the alt-mode switch.
    public void setMode(LivingEntity entity, T mode) {
        this.mode = mode;
        for (IChangeModeEvent<T> e : changeEvents.get()) e.onChange(entity, getAbility(), mode);
    }

    public void nextMode(LivingEntity entity) {
        T[] modes = modeClass.getEnumConstants();
        setMode(entity, modes[(mode.ordinal() + 1) % modes.length]);
    }

    @FunctionalInterface
    public interface IChangeModeEvent<T> {
        void onChange(LivingEntity entity, IAbility ability, T mode);
    }
}
