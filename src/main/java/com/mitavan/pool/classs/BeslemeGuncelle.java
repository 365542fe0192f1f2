/*
 * Carries twenty-one text values as one record, filled through the constructor and changed one at
 * a time through the setters. Counts, amounts, ratios and unit prices are all stored as strings,
 * exactly as given. No field is computed from another, so values that belong together stay
 * consistent only if the caller keeps them so.
 */
package com.mitavan.pool.classs;

public class BeslemeGuncelle {
    /**
     * Fields are package-private, so classes in the same package can write them without using the
     * setters. A field set to null stays null until it is assigned again.
     */
    String SU_SICAKLIGI,YEMLEMEYI_YAPAN,DALGIC,KAFES_BOLGE_ID,STOK_KODU,STOK_ADI,OO_CUVAL,OO_KONTOR,OS_CUVAL,OS_KONTOR;
    /**
     * OO_KONTOR_ORAN and OS_KONTOR_ORAN are stored values rather than results computed from
     * OO_KONTOR or OS_KONTOR. Likewise, KALAN_BALIK is not worked out from ADET or OLU_BALIK.
     * Changing one of these fields never updates the others.
     */
    String OLU_BALIK,ILAC_MIKTARI,OO_KONTOR_ORAN,OS_KONTOR_ORAN,YEM_BIRIMFIYAT,ILAC_BIRIMFIYAT,ILAC_ADI,KALAN_BALIK,ADET,DUSUNCELER,ISLEMNO;

    public String getSU_SICAKLIGI() {
        return SU_SICAKLIGI;
    }

    /**
     * Like every setter here, this only assigns. Text such as "", null or "abc" is accepted, and
     * any reader that parses the value as a number has to handle it.
     */
    public void setSU_SICAKLIGI(String SU_SICAKLIGI) {
        this.SU_SICAKLIGI = SU_SICAKLIGI;
    }

    public String getYEMLEMEYI_YAPAN() {
        return YEMLEMEYI_YAPAN;
    }

    public void setYEMLEMEYI_YAPAN(String YEMLEMEYI_YAPAN) {
        this.YEMLEMEYI_YAPAN = YEMLEMEYI_YAPAN;
    }

    public String getDALGIC() {
        return DALGIC;
    }

    public void setDALGIC(String DALGIC) {
        this.DALGIC = DALGIC;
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

    public String getOO_CUVAL() {
        return OO_CUVAL;
    }

    public void setOO_CUVAL(String OO_CUVAL) {
        this.OO_CUVAL = OO_CUVAL;
    }

    public String getOO_KONTOR() {
        return OO_KONTOR;
    }

    public void setOO_KONTOR(String OO_KONTOR) {
        this.OO_KONTOR = OO_KONTOR;
    }

    public String getOS_CUVAL() {
        return OS_CUVAL;
    }

    public void setOS_CUVAL(String OS_CUVAL) {
        this.OS_CUVAL = OS_CUVAL;
    }

    public String getOS_KONTOR() {
        return OS_KONTOR;
    }

    public void setOS_KONTOR(String OS_KONTOR) {
        this.OS_KONTOR = OS_KONTOR;
    }

    public String getOLU_BALIK() {
        return OLU_BALIK;
    }

    public void setOLU_BALIK(String OLU_BALIK) {
        this.OLU_BALIK = OLU_BALIK;
    }

    public String getILAC_MIKTARI() {
        return ILAC_MIKTARI;
    }

    public void setILAC_MIKTARI(String ILAC_MIKTARI) {
        this.ILAC_MIKTARI = ILAC_MIKTARI;
    }

    public String getOO_KONTOR_ORAN() {
        return OO_KONTOR_ORAN;
    }

    /**
     * Setting this ratio does not touch OO_KONTOR or OO_CUVAL, and setting those later does not
     * recompute it.
     */
    public void setOO_KONTOR_ORAN(String OO_KONTOR_ORAN) {
        this.OO_KONTOR_ORAN = OO_KONTOR_ORAN;
    }

    public String getOS_KONTOR_ORAN() {
        return OS_KONTOR_ORAN;
    }

    public void setOS_KONTOR_ORAN(String OS_KONTOR_ORAN) {
        this.OS_KONTOR_ORAN = OS_KONTOR_ORAN;
    }

    public String getYEM_BIRIMFIYAT() {
        return YEM_BIRIMFIYAT;
    }

    public void setYEM_BIRIMFIYAT(String YEM_BIRIMFIYAT) {
        this.YEM_BIRIMFIYAT = YEM_BIRIMFIYAT;
    }

    public String getILAC_BIRIMFIYAT() {
        return ILAC_BIRIMFIYAT;
    }

    public void setILAC_BIRIMFIYAT(String ILAC_BIRIMFIYAT) {
        this.ILAC_BIRIMFIYAT = ILAC_BIRIMFIYAT;
    }

    public String getILAC_ADI() {
        return ILAC_ADI;
    }

    public void setILAC_ADI(String ILAC_ADI) {
        this.ILAC_ADI = ILAC_ADI;
    }

    public String getKALAN_BALIK() {
        return KALAN_BALIK;
    }

    /**
     * The value stored here is independent of ADET and OLU_BALIK. For example, after the
     * constructor stores ADET "100" and OLU_BALIK "5", KALAN_BALIK still holds whatever was passed
     * for it, not "95".
     */
    public void setKALAN_BALIK(String KALAN_BALIK) {
        this.KALAN_BALIK = KALAN_BALIK;
    }

    public String getADET() {
        return ADET;
    }

    public void setADET(String ADET) {
        this.ADET = ADET;
    }

    public String getDUSUNCELER() {
        return DUSUNCELER;
    }

    public void setDUSUNCELER(String DUSUNCELER) {
        this.DUSUNCELER = DUSUNCELER;
    }

    /**
     * ISLEMNO is the last field, and getters and setters alike return or store it exactly as
     * supplied.
     */
    public String getISLEMNO() {
        return ISLEMNO;
    }

    public void setISLEMNO(String ISLEMNO) {
        this.ISLEMNO = ISLEMNO;
    }

    /**
     * This is the only constructor, so all twenty-one values are required. Because every parameter
     * is a String, passing two of them in swapped order still compiles and stores each in the
     * wrong field. The order matches the field declarations, SU_SICAKLIGI through OS_KONTOR and
     * then OLU_BALIK through ISLEMNO.
     */
    public BeslemeGuncelle(String SU_SICAKLIGI, String YEMLEMEYI_YAPAN, String DALGIC, String KAFES_BOLGE_ID, String STOK_KODU, String STOK_ADI, String OO_CUVAL, String OO_KONTOR, String OS_CUVAL, String OS_KONTOR, String OLU_BALIK, String ILAC_MIKTARI, String OO_KONTOR_ORAN, String OS_KONTOR_ORAN, String YEM_BIRIMFIYAT, String ILAC_BIRIMFIYAT, String ILAC_ADI, String KALAN_BALIK, String ADET, String DUSUNCELER, String ISLEMNO) {
        this.SU_SICAKLIGI = SU_SICAKLIGI;
        this.YEMLEMEYI_YAPAN = YEMLEMEYI_YAPAN;
        this.DALGIC = DALGIC;
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
        this.STOK_KODU = STOK_KODU;
        this.STOK_ADI = STOK_ADI;
        this.OO_CUVAL = OO_CUVAL;
        this.OO_KONTOR = OO_KONTOR;
        this.OS_CUVAL = OS_CUVAL;
        this.OS_KONTOR = OS_KONTOR;
        this.OLU_BALIK = OLU_BALIK;
        this.ILAC_MIKTARI = ILAC_MIKTARI;
        this.OO_KONTOR_ORAN = OO_KONTOR_ORAN;
        this.OS_KONTOR_ORAN = OS_KONTOR_ORAN;
        this.YEM_BIRIMFIYAT = YEM_BIRIMFIYAT;
        this.ILAC_BIRIMFIYAT = ILAC_BIRIMFIYAT;
        this.ILAC_ADI = ILAC_ADI;
        this.KALAN_BALIK = KALAN_BALIK;
        this.ADET = ADET;
        this.DUSUNCELER = DUSUNCELER;
        this.ISLEMNO = ISLEMNO;
    }


}
