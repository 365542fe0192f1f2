/*
 * Holds twelve String values for one row, filled in a single constructor call and then read or
 * replaced field by field through getters and setters. No field is derived from another and none
 * is parsed, so any value a caller treats as a number is parsed by that caller. The fields have
 * package access, so same-package code can also change them without going through the setters.
 */
package com.mitavan.pool.classs;

public class KafesListe {
    String BOLGE_ID;
    String BOLGE_ADI;
    String TESIS_ID;
    String TESIS_ADI;
    /**
     * KAFES_BOLGE_X and KAFES_BOLGE_Y are separate strings with no link between them. Setting one
     * never updates the other, so a caller that needs both must set both.
     */
    String KAFES_BOLGE_X;
    String KAFES_BOLGE_Y;
    String KAFES_BOLGE_ID;
    String KAFES_BOLGE_ADI;
    String HASAT_REFNO;
    String HASAT_KG;
    String HASAT_TARIH;
    String DURUM;

    public String getBOLGE_ID() {
        return BOLGE_ID;
    }

    public void setBOLGE_ID(String BOLGE_ID) {
        this.BOLGE_ID = BOLGE_ID;
    }

    public String getBOLGE_ADI() {
        return BOLGE_ADI;
    }

    public void setBOLGE_ADI(String BOLGE_ADI) {
        this.BOLGE_ADI = BOLGE_ADI;
    }

    public String getTESIS_ID() {
        return TESIS_ID;
    }

    public void setTESIS_ID(String TESIS_ID) {
        this.TESIS_ID = TESIS_ID;
    }

    public String getTESIS_ADI() {
        return TESIS_ADI;
    }

    public void setTESIS_ADI(String TESIS_ADI) {
        this.TESIS_ADI = TESIS_ADI;
    }

    public String getKAFES_BOLGE_X() {
        return KAFES_BOLGE_X;
    }

    public void setKAFES_BOLGE_X(String KAFES_BOLGE_X) {
        this.KAFES_BOLGE_X = KAFES_BOLGE_X;
    }

    public String getKAFES_BOLGE_Y() {
        return KAFES_BOLGE_Y;
    }

    public void setKAFES_BOLGE_Y(String KAFES_BOLGE_Y) {
        this.KAFES_BOLGE_Y = KAFES_BOLGE_Y;
    }

    public String getKAFES_BOLGE_ID() {
        return KAFES_BOLGE_ID;
    }

    public void setKAFES_BOLGE_ID(String KAFES_BOLGE_ID) {
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
    }

    public String getKAFES_BOLGE_ADI() {
        return KAFES_BOLGE_ADI;
    }

    public void setKAFES_BOLGE_ADI(String KAFES_BOLGE_ADI) {
        this.KAFES_BOLGE_ADI = KAFES_BOLGE_ADI;
    }

    public String getHASAT_REFNO() {
        return HASAT_REFNO;
    }

    public void setHASAT_REFNO(String HASAT_REFNO) {
        this.HASAT_REFNO = HASAT_REFNO;
    }

    public String getHASAT_KG() {
        return HASAT_KG;
    }

    public void setHASAT_KG(String HASAT_KG) {
        this.HASAT_KG = HASAT_KG;
    }

    public String getHASAT_TARIH() {
        return HASAT_TARIH;
    }

    public void setHASAT_TARIH(String HASAT_TARIH) {
        this.HASAT_TARIH = HASAT_TARIH;
    }

    public String getDURUM() {
        return DURUM;
    }

    public void setDURUM(String DURUM) {
        this.DURUM = DURUM;
    }

    /**
     * The twelve parameters follow the field order exactly and are all Strings, so the compiler
     * cannot catch swapped neighbours. For example, KAFES_BOLGE_X and KAFES_BOLGE_Y at positions 5
     * and 6 can be exchanged; the code compiles and stores each value under the wrong name.
     */
    public KafesListe(String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String KAFES_BOLGE_X,String KAFES_BOLGE_Y, String KAFES_BOLGE_ID, String KAFES_BOLGE_ADI, String HASAT_REFNO, String HASAT_KG , String HASAT_TARIH,String DURUM)
    {
        // Each assignment is independent, so reordering them changes nothing. A null argument is
        // stored as null and only surfaces when a caller uses that value.
        this.BOLGE_ID=BOLGE_ID;
        this.BOLGE_ADI=BOLGE_ADI;
        this.TESIS_ID=TESIS_ID;
        this.TESIS_ADI=TESIS_ADI;
        this.KAFES_BOLGE_X=KAFES_BOLGE_X;
        this.KAFES_BOLGE_Y=KAFES_BOLGE_Y;
        this.KAFES_BOLGE_ID=KAFES_BOLGE_ID;
        this.KAFES_BOLGE_ADI=KAFES_BOLGE_ADI;
        this.HASAT_REFNO=HASAT_REFNO;
        this.HASAT_KG=HASAT_KG;
        this.HASAT_TARIH=HASAT_TARIH;
        this.DURUM=DURUM;
    }
}
