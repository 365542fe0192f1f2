/*
 * Carries seven String values that the constructor copies in as given, and that the getters and
 * setters then read or replace one at a time. No value is parsed or checked, so a value meant as a
 * number must be parsed by the caller, and null or empty input is stored unchanged.
 */
package com.mitavan.pool.classs;

public class GelenYemler {

    /**
     * The fields have package access, so same-package code can bypass the setters. The declaration
     * order matches the constructor, so a new field must be added in both places.
     */
    String TARIH;
    String ISLEMNO;
    String ISLEM_ADI;
    String GONDEREN_TESIS;
    String STOK_KODU;
    String STOK_ADI;
    String MIKTAR;

    public String getTARIH() {
        return TARIH;
    }

    public void setTARIH(String TARIH) {
        this.TARIH = TARIH;
    }

    public String getISLEMNO() {
        return ISLEMNO;
    }

    public void setISLEMNO(String ISLEMNO) {
        this.ISLEMNO = ISLEMNO;
    }

    public String getISLEM_ADI() {
        return ISLEM_ADI;
    }

    public void setISLEM_ADI(String ISLEM_ADI) {
        this.ISLEM_ADI = ISLEM_ADI;
    }

    public String getGONDEREN_TESIS() {
        return GONDEREN_TESIS;
    }

    public void setGONDEREN_TESIS(String GONDEREN_TESIS) {
        this.GONDEREN_TESIS = GONDEREN_TESIS;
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
     * All seven parameters are Strings in field order, so argument order must be matched by hand.
     */
    public GelenYemler(String TARIH, String ISLEMNO, String ISLEM_ADI, String GONDEREN_TESIS, String STOK_KODU, String STOK_ADI, String MIKTAR)
    {
        this.TARIH =TARIH;
        this.ISLEMNO =ISLEMNO;
        this.ISLEM_ADI =ISLEM_ADI;
        this.GONDEREN_TESIS =GONDEREN_TESIS;
        this.STOK_KODU =STOK_KODU;
        this.STOK_ADI =STOK_ADI;
        this.MIKTAR =MIKTAR;
    }
}
