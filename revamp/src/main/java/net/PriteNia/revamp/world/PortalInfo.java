/*
 * Holds one portal record and converts it to and from an NBT compound under the keys Id, X, Y, Z
 * and Name, so load reads back exactly what save writes.
 */
package net.PriteNia.revamp.world;

import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;

/**
 * One stored abyssal portal: its id, block coordinates and name.
 */
public class PortalInfo {
    public final UUID id;
    public final int x, y, z;
    /**
     * The only mutable field, so a portal can be renamed in place while its id and coordinates
     * stay fixed.
     */
    public String name;

    public PortalInfo(UUID id, int x, int y, int z, String name) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.name = name;
    }

    /**
     * Reads the same five keys that save writes; renaming a key on only one side would break the
     * round trip.
     */
    public static PortalInfo load(CompoundNBT tag) {
        return new PortalInfo(tag.func_186857_a("Id"), tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z"), tag.func_74779_i("Name"));
    }

    public CompoundNBT save() {
        CompoundNBT tag = new CompoundNBT();
        tag.func_186854_a("Id", this.id);
        tag.func_74768_a("X", this.x);
        tag.func_74768_a("Y", this.y);
        tag.func_74768_a("Z", this.z);
        tag.func_74778_a("Name", this.name);
        return tag;
    }
}
