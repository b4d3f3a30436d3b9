// Stand-in for Forge's NetworkHooks; no networking: the spawn packet only names its entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntityPacket(entity);
    }

    private static final class SpawnEntityPacket implements IPacket<Object> {
        final Entity entity;

        SpawnEntityPacket(Entity entity) { this.entity = entity; }
    }
}
