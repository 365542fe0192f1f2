/*
 * Holds one TesisListesi record of nine Strings: BOLGE and TESIS identifiers and names, plus the
 * TESIS_SORUMLUSU, TESIS_DALGIC and TESIS_ADRESI values, with a GSM field paired to each of the
 * first two. The constructor sets every value and its setter can replace it, and none is validated
 * or derived.
 */
package com.mitavan.pool.classs;

public class TesisListesi {
    /**
     * The fields are package-private, so classes in com.mitavan.pool.classs can also read and
     * write them directly.
     */
    String BOLGE_ID;
    String BOLGE_ADI;
    String TESIS_ID;
    String TESIS_ADI;
    String TESIS_SORUMLUSU;
    /**
     * Stored as plain text with no format check, so a null or empty value passes through
     * unchanged.
     */
    String TESIS_SORUMLUSU_GSM;
    String TESIS_DALGIC;
    String TESIS_DALGIC_GSM;
    String TESIS_ADRESI;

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

    public String getTESIS_SORUMLUSU() {
        return TESIS_SORUMLUSU;
    }

    public void setTESIS_SORUMLUSU(String TESIS_SORUMLUSU) {
        this.TESIS_SORUMLUSU = TESIS_SORUMLUSU;
    }

    public String getTESIS_SORUMLUSU_GSM() {
        return TESIS_SORUMLUSU_GSM;
    }

    public void setTESIS_SORUMLUSU_GSM(String TESIS_SORUMLUSU_GSM) {
        this.TESIS_SORUMLUSU_GSM = TESIS_SORUMLUSU_GSM;
    }

    public String getTESIS_DALGIC() {
        return TESIS_DALGIC;
    }

    public void setTESIS_DALGIC(String TESIS_DALGIC) {
        this.TESIS_DALGIC = TESIS_DALGIC;
    }

    public String getTESIS_DALGIC_GSM() {
        return TESIS_DALGIC_GSM;
    }

    public void setTESIS_DALGIC_GSM(String TESIS_DALGIC_GSM) {
        this.TESIS_DALGIC_GSM = TESIS_DALGIC_GSM;
    }

    public String getTESIS_ADRESI() {
        return TESIS_ADRESI;
    }

    public void setTESIS_ADRESI(String TESIS_ADRESI) {
        this.TESIS_ADRESI = TESIS_ADRESI;
    }

    /**
     * All nine parameters are Strings, so arguments given out of order still compile. BOLGE_ID
     * must come first and TESIS_ADRESI last, with each GSM value right after its matching field.
     */
    public TesisListesi(String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String TESIS_SORUMLUSU, String TESIS_SORUMLUSU_GSM, String TESIS_DALGIC, String TESIS_DALGIC_GSM, String TESIS_ADRESI) {
        this.BOLGE_ID = BOLGE_ID;
        this.BOLGE_ADI = BOLGE_ADI;
        this.TESIS_ID = TESIS_ID;
        this.TESIS_ADI = TESIS_ADI;
        this.TESIS_SORUMLUSU = TESIS_SORUMLUSU;
        this.TESIS_SORUMLUSU_GSM = TESIS_SORUMLUSU_GSM;
        this.TESIS_DALGIC = TESIS_DALGIC;
        this.TESIS_DALGIC_GSM = TESIS_DALGIC_GSM;
        this.TESIS_ADRESI = TESIS_ADRESI;
    }
}
