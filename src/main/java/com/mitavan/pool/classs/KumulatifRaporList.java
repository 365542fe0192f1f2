/*
 * Carries one KumulatifRaporList record as twenty-one String values, set all at once through the
 * constructor or one at a time through the setters. Nothing is parsed, computed or checked, so
 * numeric-looking values such as ADET, MIKTAR, TOPLAM_MALIYET and FCR travel as text and any
 * arithmetic belongs to the caller. Fields are package-private, so code in the same package can
 * read or change them without the accessors.
 */
package com.mitavan.pool.classs;

public class KumulatifRaporList {
    /**
     * These fields have no access modifier, so every class in com.mitavan.pool.classs can see them
     * and the setters are not the only way to change them.
     */
    String ISLEMNO;
    String TARIH;
    String KAFES_BOLGE_ID;
    String STOK_ADI;
    /**
     * ADET and MIKTAR are text, so a caller summing them must parse each value and handle null or
     * non-numeric strings itself.
     */
    String ADET;
    String MIKTAR;
    String GELDIGI_YER;
    String GELIS_MALIYETI;
    String NAKLIYE;
    /**
     * The mixed-case names carry into the accessors, so the getter is getBalik_Gelis_Maliyeti
     * rather than a camel-case form, and renaming a field means renaming its accessors too.
     */
    String Balik_Gelis_Maliyeti;
    String Balik_Birim_Maliyet;
    String YEM_KG;
    String OLU_BALIK_MIKTARI;
    String ILAC_TUTARI;
    String YEM_TUTARI;
    String TOPLAM_MALIYET;
    String HASAT_KG;
    String HASAT_TARIH;
    String OLUSUZ;
    String OLULU;
    /**
     * FCR is stored exactly as passed, and this class never derives it from YEM_KG, HASAT_KG or
     * any other field.
     */
    String FCR;

    public String getISLEMNO() {
        return ISLEMNO;
    }

    public void setISLEMNO(String ISLEMNO) {
        this.ISLEMNO = ISLEMNO;
    }

    public String getTARIH() {
        return TARIH;
    }

    public void setTARIH(String TARIH) {
        this.TARIH = TARIH;
    }

    public String getKAFES_BOLGE_ID() {
        return KAFES_BOLGE_ID;
    }

    public void setKAFES_BOLGE_ID(String KAFES_BOLGE_ID) {
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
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

    public String getMIKTAR() {
        return MIKTAR;
    }

    public void setMIKTAR(String MIKTAR) {
        this.MIKTAR = MIKTAR;
    }

    public String getGELDIGI_YER() {
        return GELDIGI_YER;
    }

    public void setGELDIGI_YER(String GELDIGI_YER) {
        this.GELDIGI_YER = GELDIGI_YER;
    }

    public String getGELIS_MALIYETI() {
        return GELIS_MALIYETI;
    }

    public void setGELIS_MALIYETI(String GELIS_MALIYETI) {
        this.GELIS_MALIYETI = GELIS_MALIYETI;
    }

    public String getNAKLIYE() {
        return NAKLIYE;
    }

    public void setNAKLIYE(String NAKLIYE) {
        this.NAKLIYE = NAKLIYE;
    }

    public String getBalik_Gelis_Maliyeti() {
        return Balik_Gelis_Maliyeti;
    }

    /**
     * The parameter starts in lower case, so it differs from the field and the plain assignment
     * writes the field without needing this.
     */
    public void setBalik_Gelis_Maliyeti(String balik_Gelis_Maliyeti) {
        Balik_Gelis_Maliyeti = balik_Gelis_Maliyeti;
    }

    public String getBalik_Birim_Maliyet() {
        return Balik_Birim_Maliyet;
    }

    public void setBalik_Birim_Maliyet(String balik_Birim_Maliyet) {
        Balik_Birim_Maliyet = balik_Birim_Maliyet;
    }

    public String getYEM_KG() {
        return YEM_KG;
    }

    public void setYEM_KG(String YEM_KG) {
        this.YEM_KG = YEM_KG;
    }

    public String getOLU_BALIK_MIKTARI() {
        return OLU_BALIK_MIKTARI;
    }

    public void setOLU_BALIK_MIKTARI(String OLU_BALIK_MIKTARI) {
        this.OLU_BALIK_MIKTARI = OLU_BALIK_MIKTARI;
    }

    public String getILAC_TUTARI() {
        return ILAC_TUTARI;
    }

    public void setILAC_TUTARI(String ILAC_TUTARI) {
        this.ILAC_TUTARI = ILAC_TUTARI;
    }

    public String getYEM_TUTARI() {
        return YEM_TUTARI;
    }

    public void setYEM_TUTARI(String YEM_TUTARI) {
        this.YEM_TUTARI = YEM_TUTARI;
    }

    public String getTOPLAM_MALIYET() {
        return TOPLAM_MALIYET;
    }

    public void setTOPLAM_MALIYET(String TOPLAM_MALIYET) {
        this.TOPLAM_MALIYET = TOPLAM_MALIYET;
    }

    public String getHASAT_KG() {
        return HASAT_KG;
    }

    public void setHASAT_KG(String HASAT_KG) {
        this.HASAT_KG = HASAT_KG;
    }

    public String getHASAT_TARIH() {
        return HASAT_TARIH;
    }

    public void setHASAT_TARIH(String HASAT_TARIH) {
        this.HASAT_TARIH = HASAT_TARIH;
    }

    public String getOLUSUZ() {
        return OLUSUZ;
    }

    public void setOLUSUZ(String OLUSUZ) {
        this.OLUSUZ = OLUSUZ;
    }

    public String getOLULU() {
        return OLULU;
    }

    public void setOLULU(String OLULU) {
        this.OLULU = OLULU;
    }

    public String getFCR() {
        return FCR;
    }

    public void setFCR(String FCR) {
        this.FCR = FCR;
    }

    /**
     * All twenty-one parameters are Strings, so the compiler cannot catch two arguments passed in
     * the wrong order. Callers must follow this exact sequence, for example HASAT_KG before
     * HASAT_TARIH and OLUSUZ before OLULU.
     */
    public KumulatifRaporList(String ISLEMNO,String TARIH,String KAFES_BOLGE_ID,String STOK_ADI,String ADET,String MIKTAR,String GELDIGI_YER, String GELIS_MALIYETI, String NAKLIYE,String Balik_Gelis_Maliyeti, String Balik_Birim_Maliyet, String YEM_KG, String OLU_BALIK_MIKTARI, String ILAC_TUTARI, String YEM_TUTARI, String TOPLAM_MALIYET, String HASAT_KG,String HASAT_TARIH, String OLUSUZ, String OLULU, String FCR) {
        this.ISLEMNO = ISLEMNO;
        this.TARIH = TARIH;
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
        this.STOK_ADI = STOK_ADI;
        this.ADET = ADET;
        this.MIKTAR = MIKTAR;
        this.GELDIGI_YER = GELDIGI_YER;
        this.GELIS_MALIYETI = GELIS_MALIYETI;
        this.NAKLIYE = NAKLIYE;
        // this. is required here, unlike in the setters, because the parameters share the fields'
        // exact names and would otherwise assign to themselves.
        this.Balik_Gelis_Maliyeti = Balik_Gelis_Maliyeti;
        this.Balik_Birim_Maliyet = Balik_Birim_Maliyet;
        this.YEM_KG = YEM_KG;
        this.OLU_BALIK_MIKTARI = OLU_BALIK_MIKTARI;
        this.ILAC_TUTARI = ILAC_TUTARI;
        this.YEM_TUTARI = YEM_TUTARI;
        this.TOPLAM_MALIYET = TOPLAM_MALIYET;
        this.HASAT_KG = HASAT_KG;
        this.HASAT_TARIH = HASAT_TARIH;
        this.OLUSUZ = OLUSUZ;
        this.OLULU = OLULU;
        this.FCR = FCR;
    }
}
