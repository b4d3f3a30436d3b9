/*
 * Keeps a per-world registry of portals keyed by UUID, held in a LinkedHashMap so iteration
 * follows insertion order. The static get obtains the shared instance from the world, passing the
 * no-argument constructor and DATA_NAME. Each mutator adds, removes or renames an entry and then
 * calls func_76185_a, while renaming an unknown id does nothing. The two overrides convert the map
 * to and from a "Portals" list of compound tags, with PortalInfo building each entry.
 */
package net.PriteNia.revamp.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class AbyssalPortalData extends WorldSavedData {
    public static final String DATA_NAME = "abyssal_portal_data";
    /**
     * Putting an info whose id already exists replaces the earlier entry but keeps that entry's
     * original position in iteration order.
     */
    private final Map<UUID, PortalInfo> portals = new LinkedHashMap<>();

    public AbyssalPortalData() {
        super(DATA_NAME);
    }
    public AbyssalPortalData(String name) { super(name); }

    public static AbyssalPortalData get(ServerWorld world) {
        return world.func_217481_x().func_215752_a(AbyssalPortalData::new, DATA_NAME);
    }

    public Collection<PortalInfo> getAll() {
        // Returns the live values view, so later adds and removes show through it.
        return portals.values();
    }

    public PortalInfo get(UUID id) {
        return portals.get(id);
    }

    public void addPortal(PortalInfo info) {
        portals.put(info.id, info);
        this.func_76185_a();
    }

    public void removePortal(UUID id) {
        portals.remove(id);
        this.func_76185_a();
    }

    public void renamePortal(UUID id, String name) {
        PortalInfo info = portals.get(id);
        if (info != null) {
            info.name = name;
            this.func_76185_a();
        }
    }

    /**
     * Same lookup as get(UUID), returning null for an unknown id.
     */
    public PortalInfo getIndex(UUID id) {
        return portals.get(id);
    }

    public List<UUID> getPortals() {
        // Copies the keys so callers can change the list without touching the map.
        return new ArrayList<>(portals.keySet());
    }


    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Clearing first makes loading replace existing entries rather than merge with them, and
        // when tags share an id the last one read wins.
        portals.clear();
        ListNBT list = nbt.func_150295_c("Portals", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT tag = list.func_150305_b(i);
            PortalInfo info = PortalInfo.load(tag);
            portals.put(info.id, info);
        }
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        ListNBT list = new ListNBT();
        for (PortalInfo info : portals.values()) {
            list.add(info.save());
        }
        nbt.func_218657_a("Portals", list);
        return nbt;
    }
}
