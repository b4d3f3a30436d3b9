// Stand-in for the host mod's haki data interface.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

public interface IHakiData {
    float getBusoshokuHakiExp();
    void setBusoshokuHakiExp(float exp);
    float getKenbunshokuHakiExp();
    void setKenbunshokuHakiExp(float exp);
    float getHaoshokuHakiExp();
    void setHaoshokuHakiExp(float exp);
    float getTotalHakiExp();
}
