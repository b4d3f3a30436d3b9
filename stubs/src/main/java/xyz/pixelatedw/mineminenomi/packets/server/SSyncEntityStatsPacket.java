// Stand-in for the host mod's entity stats sync packet (no networking: it only carries its data).
package xyz.pixelatedw.mineminenomi.packets.server;

import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;

public class SSyncEntityStatsPacket {
    private final int entityId;
    private final IEntityStats stats;

    public SSyncEntityStatsPacket(int entityId, IEntityStats stats) {
        this.entityId = entityId;
        this.stats = stats;
    }

    public int getEntityId() { return entityId; }
    public IEntityStats getStats() { return stats; }
}
