// Stand-in for the host mod's haki data implementation (public: the add-on reads it by reflection).
package xyz.pixelatedw.mineminenomi.data.entity.haki;

public class HakiDataBase implements IHakiData {
    private float busoshoku, kenbunshoku, haoshoku;

    public float getBusoshokuHakiExp() { return busoshoku; }
    public void setBusoshokuHakiExp(float exp) { this.busoshoku = exp; }
    public float getKenbunshokuHakiExp() { return kenbunshoku; }
    public void setKenbunshokuHakiExp(float exp) { this.kenbunshoku = exp; }
    public float getHaoshokuHakiExp() { return haoshoku; }
    public void setHaoshokuHakiExp(float exp) { this.haoshoku = exp; }
    public float getTotalHakiExp() { return busoshoku + kenbunshoku + haoshoku; }
}
