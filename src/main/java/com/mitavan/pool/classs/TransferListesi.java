/*
 * Holds one record of fifteen text values. The constructor fills them all at once, and matching
 * getter and setter pairs then read or replace them one at a time. No method checks, converts or
 * relates the values, so null, empty or malformed text is kept exactly as given. The same fifteen
 * values, in the same order, are the second through sixteenth constructor arguments of
 * TransferadapterList.
 */
package com.mitavan.pool.classs;

public class TransferListesi {
    /**
     * The fields have no access modifier, so any class in this package can read or overwrite them
     * directly without going through the setters. Every value is a String, including MIKTAR and
     * the ID fields, so no numeric format or range is enforced here.
     */
    String TARIH,ISLEMNO,BOLGE_ID,BOLGE_ADI,TESIS_ID,TESIS_ADI,BOLGE_ID2,BOLGE_ADI2,TESIS_ID2,TESIS_ADI2,STOK_KODU,STOK_ADI,MIKTAR,DURUM_KODU,DURUM_ADI;

    public String getTARIH() {
        return TARIH;
    }

    /**
     * Each setter replaces one field and leaves the others unchanged. An instance held by several
     * owners shows the change to all of them.
     */
    public void setTARIH(String TARIH) {
        this.TARIH = TARIH;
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

    public String getDURUM_KODU() {
        return DURUM_KODU;
    }

    public void setDURUM_KODU(String DURUM_KODU) {
        this.DURUM_KODU = DURUM_KODU;
    }

    public String getDURUM_ADI() {
        return DURUM_ADI;
    }

    public void setDURUM_ADI(String DURUM_ADI) {
        this.DURUM_ADI = DURUM_ADI;
    }

    /**
     * All fifteen parameters are Strings, so the compiler cannot catch two swapped arguments at a
     * call site. Each value lands in the field of the same position; for example, the seventh
     * argument always becomes BOLGE_ID2. There is no no-argument constructor.
     */
    public TransferListesi(String TARIH, String ISLEMNO, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String BOLGE_ID2, String BOLGE_ADI2, String TESIS_ID2, String TESIS_ADI2, String STOK_KODU, String STOK_ADI, String MIKTAR, String DURUM_KODU, String DURUM_ADI) {
        this.TARIH = TARIH;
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
        this.DURUM_KODU = DURUM_KODU;
        this.DURUM_ADI = DURUM_ADI;
    }
}
