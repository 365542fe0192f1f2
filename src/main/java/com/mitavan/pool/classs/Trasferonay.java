/*
 * Holds ten text values set together by the constructor and then read or replaced one at a time
 * through getter and setter pairs, with no checking or conversion of any value. Its constructor
 * takes the same ten values, in the same order, as the first ten parameters of YemTransfer. It has
 * BOLGE_ID2 and BOLGE_ADI2 but no TESIS_ID2 or TESIS_ADI2.
 */
package com.mitavan.pool.classs;

public class Trasferonay {
    /**
     * These package-private Strings let classes in this package bypass the setters. ISLEM,
     * ISLEM_ADI and ISLEMNO are three separate fields, and setting one never updates another.
     */
    String TARIH,ISLEM,ISLEM_ADI,ISLEMNO,BOLGE_ID,BOLGE_ADI,TESIS_ID,TESIS_ADI,BOLGE_ID2,BOLGE_ADI2;


    public String getTARIH() {
        return TARIH;
    }

    public void setTARIH(String TARIH) {
        this.TARIH = TARIH;
    }

    public String getISLEM() {
        return ISLEM;
    }

    public void setISLEM(String ISLEM) {
        this.ISLEM = ISLEM;
    }

    public String getISLEM_ADI() {
        return ISLEM_ADI;
    }

    public void setISLEM_ADI(String ISLEM_ADI) {
        this.ISLEM_ADI = ISLEM_ADI;
    }

    public String getISLEMNO() {
        return ISLEMNO;
    }

    public void setISLEMNO(String ISLEMNO) {
        this.ISLEMNO = ISLEMNO;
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

    public String getBOLGE_ID2() {
        return BOLGE_ID2;
    }

    public void setBOLGE_ID2(String BOLGE_ID2) {
        this.BOLGE_ID2 = BOLGE_ID2;
    }

    public String getBOLGE_ADI2() {
        return BOLGE_ADI2;
    }

    public void setBOLGE_ADI2(String BOLGE_ADI2) {
        this.BOLGE_ADI2 = BOLGE_ADI2;
    }


    /**
     * All ten parameters are Strings, so a swapped pair such as ISLEM and ISLEMNO still compiles
     * and is stored in the wrong fields.
     */
    public Trasferonay(String TARIH, String ISLEM, String ISLEM_ADI, String ISLEMNO, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String BOLGE_ID2, String BOLGE_ADI2) {
        this.TARIH = TARIH;
        this.ISLEM = ISLEM;
        this.ISLEM_ADI = ISLEM_ADI;
        this.ISLEMNO = ISLEMNO;
        this.BOLGE_ID = BOLGE_ID;
        this.BOLGE_ADI = BOLGE_ADI;
        this.TESIS_ID = TESIS_ID;
        this.TESIS_ADI = TESIS_ADI;
        this.BOLGE_ID2 = BOLGE_ID2;
        this.BOLGE_ADI2 = BOLGE_ADI2;
    }
}
