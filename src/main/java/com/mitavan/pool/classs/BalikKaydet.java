/*
 * Holds one record as seventeen text values, set together through the constructor and read or
 * replaced one at a time through the getters and setters. No value is checked, converted or
 * derived from another, so whatever text the caller passes is what later reads return.
 */
package com.mitavan.pool.classs;

public class BalikKaydet {

    /**
     * Fields are package-private, so other classes in com.mitavan.pool.classs can read or
     * overwrite them directly without going through the setters. Every field is a String, and each
     * one keeps whatever the constructor or setter last stored, null included.
     */
    String TARIH,ISLEM,ISLEM_ADI,ISLEMNO,IRSALIYE_NO,GELDIGI_YER,BOLGE_ID,BOLGE_ADI,TESIS_ID,TESIS_ADI,KAFES_BOLGE_ID;
    /**
     * ADET, ORTALAMA, MIKTAR and NAKLIYE are kept as text like the rest, so "", null or a
     * non-numeric string is stored as is. Any parsing or arithmetic has to happen in the code that
     * reads them, and that code must handle such values.
     */
    String STOK_KODU,STOK_ADI,ADET,ORTALAMA,MIKTAR,NAKLIYE;

    public String getTARIH() {
        return TARIH;
    }

    /**
     * Each setter only assigns, with no check and no link to other fields, so replacing one value
     * leaves the other sixteen unchanged.
     */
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

    public String getIRSALIYE_NO() {
        return IRSALIYE_NO;
    }

    public void setIRSALIYE_NO(String IRSALIYE_NO) {
        this.IRSALIYE_NO = IRSALIYE_NO;
    }

    public String getGELDIGI_YER() {
        return GELDIGI_YER;
    }

    public void setGELDIGI_YER(String GELDIGI_YER) {
        this.GELDIGI_YER = GELDIGI_YER;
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

    public String getKAFES_BOLGE_ID() {
        return KAFES_BOLGE_ID;
    }

    public void setKAFES_BOLGE_ID(String KAFES_BOLGE_ID) {
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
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

    public String getADET() {
        return ADET;
    }

    public void setADET(String ADET) {
        this.ADET = ADET;
    }

    public String getORTALAMA() {
        return ORTALAMA;
    }

    public void setORTALAMA(String ORTALAMA) {
        this.ORTALAMA = ORTALAMA;
    }

    public String getMIKTAR() {
        return MIKTAR;
    }

    public void setMIKTAR(String MIKTAR) {
        this.MIKTAR = MIKTAR;
    }

    public String getNAKLIYE() {
        return NAKLIYE;
    }

    public void setNAKLIYE(String NAKLIYE) {
        this.NAKLIYE = NAKLIYE;
    }

    /**
     * This is the only constructor, so all seventeen values must be supplied at once. Because
     * every parameter is a String, passing two arguments in swapped order still compiles and
     * silently stores each in the wrong field. The parameter order follows the field declarations,
     * TARIH through KAFES_BOLGE_ID and then STOK_KODU through NAKLIYE.
     */
    public BalikKaydet(String TARIH, String ISLEM, String ISLEM_ADI, String ISLEMNO, String IRSALIYE_NO, String GELDIGI_YER, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String KAFES_BOLGE_ID, String STOK_KODU, String STOK_ADI, String ADET, String ORTALAMA, String MIKTAR, String NAKLIYE) {
        this.TARIH = TARIH;
        this.ISLEM = ISLEM;
        this.ISLEM_ADI = ISLEM_ADI;
        this.ISLEMNO = ISLEMNO;
        this.IRSALIYE_NO = IRSALIYE_NO;
        this.GELDIGI_YER = GELDIGI_YER;
        this.BOLGE_ID = BOLGE_ID;
        this.BOLGE_ADI = BOLGE_ADI;
        this.TESIS_ID = TESIS_ID;
        this.TESIS_ADI = TESIS_ADI;
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
        this.STOK_KODU = STOK_KODU;
        this.STOK_ADI = STOK_ADI;
        this.ADET = ADET;
        this.ORTALAMA = ORTALAMA;
        this.MIKTAR = MIKTAR;
        this.NAKLIYE = NAKLIYE;
    }
}
