/*
 * Carries one record of twenty-one text values plus an int and a boolean, all set together by the
 * constructor. Its second to sixteenth constructor arguments take the same fifteen values, in the
 * same order, as TransferListesi's constructor. They are preceded by TOKEN and followed by five
 * more Strings, islem and yetki. Every value except yetki can later be replaced through a setter,
 * while yetki can only change through direct field access from this package. No method validates
 * or converts anything.
 */
package com.mitavan.pool.classs;

public class TransferadapterList {
    /**
     * Java names are case-sensitive, so BOLGE_ID and Bolge_id, BOLGE_ADI and Bolge_adi, TESIS_ID
     * and Tesis_id, and TESIS_ADI and Tesis_adi are four pairs of separate fields. setBOLGE_ID
     * never changes what getBolge_id returns, and mixing up the two spellings silently reads or
     * writes the wrong value.
     */
    String TOKEN,TARIH,ISLEMNO,BOLGE_ID,BOLGE_ADI,TESIS_ID,TESIS_ADI,BOLGE_ID2,BOLGE_ADI2,TESIS_ID2,TESIS_ADI2,STOK_KODU,STOK_ADI,MIKTAR,DURUM_KODU,DURUM_ADI,Personel,Bolge_id,Bolge_adi,Tesis_id,Tesis_adi;

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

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

    public String getPersonel() {
        return Personel;
    }

    /**
     * The assignment reaches the field without a this prefix because the lower-case parameter name
     * differs from the capitalised field name and does not shadow it.
     */
    public void setPersonel(String personel) {
        Personel = personel;
    }

    public String getBolge_id() {
        return Bolge_id;
    }

    public void setBolge_id(String bolge_id) {
        Bolge_id = bolge_id;
    }

    public String getBolge_adi() {
        return Bolge_adi;
    }

    public void setBolge_adi(String bolge_adi) {
        Bolge_adi = bolge_adi;
    }

    public String getTesis_id() {
        return Tesis_id;
    }

    public void setTesis_id(String tesis_id) {
        Tesis_id = tesis_id;
    }

    public String getTesis_adi() {
        return Tesis_adi;
    }

    public void setTesis_adi(String tesis_adi) {
        Tesis_adi = tesis_adi;
    }

    public int getIslem() {
        return islem;
    }

    public void setIslem(int islem) {
        this.islem = islem;
    }

    /**
     * These fields sit after the methods, which makes no difference in Java. The constructor
     * always assigns both islem and yetki, overwriting their defaults of 0 and false.
     */
    int islem;
    boolean yetki;

    /**
     * yetki has only this getter, named with get rather than is. It has no setter, so outside this
     * package its value is fixed at construction.
     */
    public boolean getYetki() {
        return yetki;
    }

    /**
     * Twenty-one Strings followed by one int and the yetki flag. Argument position alone decides which field gets
     * which value, so keep call sites aligned with this exact order when adding or removing
     * fields.
     */
    public TransferadapterList(String TOKEN, String TARIH, String ISLEMNO, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String BOLGE_ID2, String BOLGE_ADI2, String TESIS_ID2, String TESIS_ADI2, String STOK_KODU, String STOK_ADI, String MIKTAR, String DURUM_KODU, String DURUM_ADI,String personel, String bolge_id, String bolge_adi, String tesis_id, String tesis_adi,int islem, boolean yetki) {
        this.TOKEN = TOKEN;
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
        // The five lower-case parameters fill the capitalised fields Personel, Bolge_id,
        // Bolge_adi, Tesis_id and Tesis_adi, not the upper-case fields of similar names assigned
        // above.
        Personel = personel;
        Bolge_id = bolge_id;
        Bolge_adi = bolge_adi;
        Tesis_id = tesis_id;
        Tesis_adi = tesis_adi;
        this.islem = islem;
        this.yetki = yetki;
    }



}
