// Stand-in for Forge's spawn egg item with a lazily supplied entity type.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<?>> typeSupplier;
    private final int primaryColor;
    private final int secondaryColor;

    /**
     * Only stores its arguments, whereas Forge's class extends SpawnEggItem and adds each egg to a
     * list used for colour registration.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int primaryColor, int secondaryColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
