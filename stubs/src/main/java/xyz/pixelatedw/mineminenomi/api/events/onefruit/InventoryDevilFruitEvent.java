// Stand-in for the host mod's InventoryDevilFruitEvent: posted when a devil fruit enters a player's inventory.
package xyz.pixelatedw.mineminenomi.api.events.onefruit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

public class InventoryDevilFruitEvent extends Event {
    private final PlayerEntity player;
    private final AkumaNoMiItem fruit;
    private final String message;

    public InventoryDevilFruitEvent(PlayerEntity player, AkumaNoMiItem fruit, String message) {
        this.player = player; this.fruit = fruit; this.message = message;
    }

    public PlayerEntity getPlayer() { return player; }
    public AkumaNoMiItem getDevilFruit() { return fruit; }
    public String getMessage() { return message; }
}
