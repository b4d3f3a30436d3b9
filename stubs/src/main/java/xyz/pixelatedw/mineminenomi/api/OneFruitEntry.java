// Stand-in for the host mod's one-fruit-per-world entry: who holds a fruit, in what state, and how they got it.
package xyz.pixelatedw.mineminenomi.api;

import java.util.UUID;

public class OneFruitEntry {
    public enum Status { INVENTORY, EATEN, LOST }

    private final UUID owner;
    private final Status status;
    private final String message;

    public OneFruitEntry(UUID owner, Status status, String message) {
        this.owner = owner;
        this.status = status;
        this.message = message;
    }

    public UUID getOwner() { return owner; }
    public Status getStatus() { return status; }
    public String getMessage() { return message; }
}
