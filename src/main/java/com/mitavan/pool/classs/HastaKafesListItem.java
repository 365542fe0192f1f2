/*
 * Has no constructor or setters, so its private fields are filled only by reflection. toString
 * shows KAFES_BOLGE_ID followed by BAS_TARIH in brackets, for example "K1 (X)", or "null (null)"
 * when both are unset.
 */
package com.mitavan.pool.classs;

public class HastaKafesListItem {
    private int ID;
    private String KAFES_BOLGE_ID;
    private String BAS_TARIH;
    private String ACIKLAMA;

    public int getID() {
        return ID;
    }
    public String getKAFES_BOLGE_ID() {
        return KAFES_BOLGE_ID;
    }
    public String getBAS_TARIH() {
        return BAS_TARIH;
    }
    public String getACIKLAMA() {
        return ACIKLAMA;
    }


    @Override
    public String toString() {
        return KAFES_BOLGE_ID+" ("+BAS_TARIH+")";
    }
}
