/*
 * Holds ten text values, filled together by the constructor and afterwards read or replaced one at
 * a time through getter and setter pairs. No method validates, parses or relates the values, so
 * null or empty input is kept as is.
 */
package com.mitavan.pool.classs;

/**
 * equals and hashCode are inherited from Object, so two instances built from identical values are
 * unequal and both stay in a HashSet.
 */
public class YemKayit {
    /**
     * Unlike the transfer classes in this package, this class has a single BOLGE_ID and TESIS_ID
     * pair with no second set, and adds IRSALIYE_NO and GELDIGI_YER. MIKTAR is text, so any
     * arithmetic on it must parse it first.
     */
    String TARIH,IRSALIYE_NO,GELDIGI_YER,BOLGE_ID,BOLGE_ADI,TESIS_ID,TESIS_ADI,STOK_KODU,STOK_ADI,MIKTAR;

    public String getTARIH() {
        return TARIH;
    }

    public void setTARIH(String TARIH) {
        this.TARIH = TARIH;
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
     * Arguments are assigned in field order. With ten String parameters, a swap such as STOK_KODU
     * with STOK_ADI compiles unnoticed.
     */
    public YemKayit(String TARIH, String IRSALIYE_NO, String GELDIGI_YER, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String STOK_KODU, String STOK_ADI, String MIKTAR) {
        this.TARIH = TARIH;
        this.IRSALIYE_NO = IRSALIYE_NO;
        this.GELDIGI_YER = GELDIGI_YER;
        this.BOLGE_ID = BOLGE_ID;
        this.BOLGE_ADI = BOLGE_ADI;
        this.TESIS_ID = TESIS_ID;
        this.TESIS_ADI = TESIS_ADI;
        this.STOK_KODU = STOK_KODU;
        this.STOK_ADI = STOK_ADI;
        this.MIKTAR = MIKTAR;
    }
}
