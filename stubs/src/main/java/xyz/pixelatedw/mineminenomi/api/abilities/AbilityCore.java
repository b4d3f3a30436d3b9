// Stand-in for the host mod's AbilityCore: the registry entry describing one ability and creating its instances.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

public class AbilityCore<A extends IAbility> extends ForgeRegistryEntry<AbilityCore<?>> {
    private final String name;
    private final String unlocalizedName;
    private final AbilityCategory category;
    private final AbilityType type;
    private final IFactory<A> factory;
    private final List<AbilityDescriptionLine.IDescriptionLine> description;
    private final boolean hidden;
    private final ResourceLocation icon;
    private final IUnlockCheck unlockCheck;
    private final SourceHakiNature hakiNature;
    private final SourceElement element;
    private final List<SourceType> sourceTypes;

    private AbilityCore(Builder<A> b) {
        this.name = b.name;
        this.unlocalizedName = b.id != null ? b.id : b.name.toLowerCase().replaceAll("[^a-z0-9 _]", "").trim().replace(' ', '_');
        this.category = b.category;
        this.type = b.type;
        this.factory = b.factory;
        this.description = Collections.unmodifiableList(new ArrayList<>(b.description));
        this.hidden = b.hidden;
        this.icon = b.icon;
        this.unlockCheck = b.unlockCheck;
        this.hakiNature = b.hakiNature;
        this.element = b.element;
        this.sourceTypes = Collections.unmodifiableList(new ArrayList<>(b.sourceTypes));
    }

    public A createAbility() { return factory.createAbility(this); }

    public String getName() { return name; }
    public String getUnlocalizedName() { return unlocalizedName; }
    public ITextComponent getLocalizedName() { return new StringTextComponent(name); }
    public AbilityCategory getCategory() { return category; }
    public AbilityType getType() { return type; }
    public List<AbilityDescriptionLine.IDescriptionLine> getDescription() { return description; }
    public boolean isHidden() { return hidden; }
    public ResourceLocation getIcon() { return icon; }
    public boolean hasUnlockCheck() { return unlockCheck != null; }
    public boolean canUnlock(LivingEntity entity) { return unlockCheck != null && unlockCheck.canUnlock(entity); }
    public SourceHakiNature getSourceHakiNature() { return hakiNature; }
    public SourceElement getSourceElement() { return element; }
    public List<SourceType> getSourceTypes() { return sourceTypes; }

    @Override public String toString() { return "AbilityCore(" + name + ")"; }

    @FunctionalInterface
    public interface IFactory<A extends IAbility> {
        A createAbility(AbilityCore<A> core);
    }

    @FunctionalInterface
    public interface IUnlockCheck {
        boolean canUnlock(LivingEntity entity);
    }

    public static class Builder<T extends IAbility> {
        private final String name;
        private final String id;
        private final AbilityCategory category;
        private final AbilityType type;
        private final IFactory<T> factory;
        private final List<AbilityDescriptionLine.IDescriptionLine> description = new ArrayList<>();
        private boolean hidden;
        private ResourceLocation icon;
        private IUnlockCheck unlockCheck;
        private SourceHakiNature hakiNature;
        private SourceElement element;
        private final List<SourceType> sourceTypes = new ArrayList<>();

        public Builder(String name, AbilityCategory category, IFactory<T> factory) { this(name, null, category, AbilityType.ACTION, factory); }
        public Builder(String name, AbilityCategory category, AbilityType type, IFactory<T> factory) { this(name, null, category, type, factory); }
        public Builder(String name, String id, AbilityCategory category, AbilityType type, IFactory<T> factory) {
            this.name = name; this.id = id; this.category = category; this.type = type; this.factory = factory;
        }

        public Builder<T> addDescriptionLine(ITextComponent... lines) {
            for (ITextComponent line : lines) description.add((entity, ability) -> line);
            return this;
        }
        public Builder<T> addDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) { description.addAll(Arrays.asList(lines)); return this; }
        public Builder<T> addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine... lines) { description.addAll(Arrays.asList(lines)); return this; }
        public Builder<T> setHidden() { hidden = true; return this; }
        public Builder<T> setIcon(ResourceLocation icon) { this.icon = icon; return this; }
        public Builder<T> setUnlockCheck(IUnlockCheck check) { this.unlockCheck = check; return this; }
        public Builder<T> setSourceHakiNature(SourceHakiNature nature) { this.hakiNature = nature; return this; }
        public Builder<T> setSourceElement(SourceElement element) { this.element = element; return this; }
        public Builder<T> setSourceType(SourceType... types) { sourceTypes.addAll(Arrays.asList(types)); return this; }
        public AbilityCore<T> build() { return new AbilityCore<>(this); }
    }
}
