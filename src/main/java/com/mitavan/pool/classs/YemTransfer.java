/*
 * Holds fifteen text values filled together by the constructor and then read or replaced one at a
 * time through getter and setter pairs, with no validation or conversion. Its first ten
 * constructor parameters match Trasferonay's in name and order. It shares TransferListesi's fields
 * except DURUM_KODU and DURUM_ADI, and adds ISLEM and ISLEM_ADI between TARIH and ISLEMNO, so its
 * argument positions differ from TransferListesi's.
 */
package com.mitavan.pool.classs;

public class YemTransfer {
    /**
     * These package-private fields can be changed by classes in this package without the setters.
     * Each field ending in 2 is separate from its unsuffixed counterpart, so setBOLGE_ID2 leaves
     * BOLGE_ID untouched.
     */
    String TARIH,ISLEM,ISLEM_ADI,ISLEMNO,BOLGE_ID,BOLGE_ADI,TESIS_ID,TESIS_ADI,BOLGE_ID2,BOLGE_ADI2,TESIS_ID2,TESIS_ADI2,STOK_KODU,STOK_ADI,MIKTAR;

    public String getTARIH() {
        return TARIH;
    }

    public void setTARIH(String TARIH) {
        this.TARIH = TARIH;
    }

    public String getISLEM() {
        return ISLEM;
    }

    /**
     * ISLEM, ISLEM_ADI and ISLEMNO are three independent fields, and setting one never updates the
     * others.
     */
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

    public String getTESIS_ID2() {
        return TESIS_ID2;
    }

    public void setTESIS_ID2(String TESIS_ID2) {
        this.TESIS_ID2 = TESIS_ID2;
    }

    public String getTESIS_ADI2() {
        return TESIS_ADI2;
    }

    public void setTESIS_ADI2(String TESIS_ADI2) {
        this.TESIS_ADI2 = TESIS_ADI2;
    }

    public String getSTOK_KODU() {
        return STOK_KODU;
    }

    public void setSTOK_KODU(String STOK_KODU) {
        this.STOK_KODU = STOK_KODU;
    }

    public String getSTOK_ADI() {
        return STOK_ADI;
    }

    public void setSTOK_ADI(String STOK_ADI) {
        this.STOK_ADI = STOK_ADI;
    }

    public String getMIKTAR() {
        return MIKTAR;
    }

    public void setMIKTAR(String MIKTAR) {
        this.MIKTAR = MIKTAR;
    }

    /**
     * The fifteen String parameters are assigned by position: the third argument always becomes
     * ISLEM_ADI and the fourth ISLEMNO. A call written in TransferListesi's order also has fifteen
     * Strings, so it compiles without error, but every value from the second one on lands in the
     * wrong field; for example, its ISLEMNO ends up in ISLEM.
     */
    public YemTransfer(String TARIH, String ISLEM, String ISLEM_ADI, String ISLEMNO, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String BOLGE_ID2, String BOLGE_ADI2, String TESIS_ID2, String TESIS_ADI2, String STOK_KODU, String STOK_ADI, String MIKTAR) {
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
        this.TESIS_ID2 = TESIS_ID2;
        this.TESIS_ADI2 = TESIS_ADI2;
        this.STOK_KODU = STOK_KODU;
        this.STOK_ADI = STOK_ADI;
        this.MIKTAR = MIKTAR;
    }
}
