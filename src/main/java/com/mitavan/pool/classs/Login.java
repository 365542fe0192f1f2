/*
 * Holds a Login record made of an int SN plus six Strings: an ADISOYADI value, BOLGE and TESIS
 * identifiers with their names, and a KUMULATIF_RAPOR string, each with a getter and a setter.
 */
package com.mitavan.pool.classs;

public class Login {

    /**
     * SN is the one primitive field, so unlike the others it can never be null.
     */
    int SN;
    String ADISOYADI;
    String BOLGE_ID;
    String BOLGE_ADI;
    String TESIS_ID;
    String TESIS_ADI;
    /**
     * KUMULATIF_RAPOR is kept as a String, and this class gives it no meaning and does no
     * conversion.
     */
    String KUMULATIF_RAPOR;

    public int getSN() {
        return SN;
    }

    public void setSN(int SN) {
        this.SN = SN;
    }

    public String getADISOYADI() {
        return ADISOYADI;
    }

    public void setADISOYADI(String ADISOYADI) {
        this.ADISOYADI = ADISOYADI;
    }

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

    public String getKUMULATIF_RAPOR() {
        return KUMULATIF_RAPOR;
    }

    public void setKUMULATIF_RAPOR(String KUMULATIF_RAPOR) {
        this.KUMULATIF_RAPOR = KUMULATIF_RAPOR;
    }

    /**
     * The only constructor requires all seven values in this order, and there is no no-argument
     * form.
     */
    public Login(int SN,String ADISOYADI,String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String KUMULATIF_RAPOR) {
        this.SN = SN;
        this.ADISOYADI = ADISOYADI;
        this.BOLGE_ID = BOLGE_ID;
        this.BOLGE_ADI = BOLGE_ADI;
        this.TESIS_ID = TESIS_ID;
        this.TESIS_ADI = TESIS_ADI;
        this.KUMULATIF_RAPOR = KUMULATIF_RAPOR;
    }
}
