/*
 * Holds one StokHaraketModel record as twenty-one String values, filled by the constructor and
 * exposed through getters and setters. Quantities, unit prices, amounts and totals are all kept as
 * text and none is computed from another, so YEMTUTARI, ILAC_TUTARI, TOPLAM and TOPLAM2 hold
 * whatever the caller supplied. Fields are package-private and readable by any class in the
 * package.
 */
package com.mitavan.pool.classs;

public class StokHaraketModel {
    /**
     * SN is a String here, while Login keeps its SN as an int, so converting between them needs
     * explicit parsing or formatting.
     */
    String SN;
    /**
     * Tarih and Balik_Adet break the upper-case pattern, and their accessors follow them as
     * getTarih and getBalik_Adet.
     */
    String Tarih;
    String KAFES_BOLGE_ID;
    String TUTAR;
    String Balik_Adet;
    String OLU_BALIK;
    String STOK_ADI;
    String CUVAL;
    String OO_KONTOR;
    /**
     * Each ORAN value is stored beside its KONTOR value as separate text, and nothing ties
     * OO_KONTOR_ORAN to OO_KONTOR or OS_KONTOR_ORAN to OS_KONTOR.
     */
    String OO_KONTOR_ORAN;
    String OS_KONTOR;
    String OS_KONTOR_ORAN;
    String CUVAL_AGIRLIGI;
    String YEM;
    String YEMTUTARI;
    /**
     * Nothing here relates YEMTUTARI, YEM and YEM_BIRIMFIYAT to each other, and the same holds for
     * the three ILAC fields; each is an independent string.
     */
    String YEM_BIRIMFIYAT;
    String ILAC_MIKTARI;
    String ILAC_BIRIMFIYAT;
    String ILAC_TUTARI;
    String TOPLAM;
    /**
     * TOPLAM and TOPLAM2 are two independent strings that the class never compares or
     * recalculates.
     */
    String TOPLAM2;

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getTarih() {
        return Tarih;
    }

    public void setTarih(String tarih) {
        // The lower-case parameter differs from the field name, so the bare assignment targets the
        // field.
        Tarih = tarih;
    }

    public String getKAFES_BOLGE_ID() {
        return KAFES_BOLGE_ID;
    }

    public void setKAFES_BOLGE_ID(String KAFES_BOLGE_ID) {
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
    }

    public String getTUTAR() {
        return TUTAR;
    }

    public void setTUTAR(String TUTAR) {
        this.TUTAR = TUTAR;
    }

    public String getBalik_Adet() {
        return Balik_Adet;
    }

    public void setBalik_Adet(String balik_Adet) {
        Balik_Adet = balik_Adet;
    }

    public String getOLU_BALIK() {
        return OLU_BALIK;
    }

    public void setOLU_BALIK(String OLU_BALIK) {
        this.OLU_BALIK = OLU_BALIK;
    }

    public String getSTOK_ADI() {
        return STOK_ADI;
    }

    public void setSTOK_ADI(String STOK_ADI) {
        this.STOK_ADI = STOK_ADI;
    }

    public String getCUVAL() {
        return CUVAL;
    }

    public void setCUVAL(String CUVAL) {
        this.CUVAL = CUVAL;
    }

    public String getOO_KONTOR() {
        return OO_KONTOR;
    }

    public void setOO_KONTOR(String OO_KONTOR) {
        this.OO_KONTOR = OO_KONTOR;
    }

    public String getOO_KONTOR_ORAN() {
        return OO_KONTOR_ORAN;
    }

    public void setOO_KONTOR_ORAN(String OO_KONTOR_ORAN) {
        this.OO_KONTOR_ORAN = OO_KONTOR_ORAN;
    }

    public String getOS_KONTOR() {
        return OS_KONTOR;
    }

    public void setOS_KONTOR(String OS_KONTOR) {
        this.OS_KONTOR = OS_KONTOR;
    }

    public String getOS_KONTOR_ORAN() {
        return OS_KONTOR_ORAN;
    }

    public void setOS_KONTOR_ORAN(String OS_KONTOR_ORAN) {
        this.OS_KONTOR_ORAN = OS_KONTOR_ORAN;
    }

    public String getCUVAL_AGIRLIGI() {
        return CUVAL_AGIRLIGI;
    }

    public void setCUVAL_AGIRLIGI(String CUVAL_AGIRLIGI) {
        this.CUVAL_AGIRLIGI = CUVAL_AGIRLIGI;
    }

    public String getYEM() {
        return YEM;
    }

    public void setYEM(String YEM) {
        this.YEM = YEM;
    }

    public String getYEMTUTARI() {
        return YEMTUTARI;
    }

    public void setYEMTUTARI(String YEMTUTARI) {
        this.YEMTUTARI = YEMTUTARI;
    }

    public String getYEM_BIRIMFIYAT() {
        return YEM_BIRIMFIYAT;
    }

    public void setYEM_BIRIMFIYAT(String YEM_BIRIMFIYAT) {
        this.YEM_BIRIMFIYAT = YEM_BIRIMFIYAT;
    }

    public String getILAC_MIKTARI() {
        return ILAC_MIKTARI;
    }

    public void setILAC_MIKTARI(String ILAC_MIKTARI) {
        this.ILAC_MIKTARI = ILAC_MIKTARI;
    }

    public String getILAC_BIRIMFIYAT() {
        return ILAC_BIRIMFIYAT;
    }

    public void setILAC_BIRIMFIYAT(String ILAC_BIRIMFIYAT) {
        this.ILAC_BIRIMFIYAT = ILAC_BIRIMFIYAT;
    }

    public String getILAC_TUTARI() {
        return ILAC_TUTARI;
    }

    public void setILAC_TUTARI(String ILAC_TUTARI) {
        this.ILAC_TUTARI = ILAC_TUTARI;
    }

    public String getTOPLAM() {
        return TOPLAM;
    }

    public void setTOPLAM(String TOPLAM) {
        this.TOPLAM = TOPLAM;
    }

    public String getTOPLAM2() {
        return TOPLAM2;
    }

    public void setTOPLAM2(String TOPLAM2) {
        this.TOPLAM2 = TOPLAM2;
    }

    /**
     * There are twenty-one String parameters in a fixed order, so a swapped pair such as YEM and
     * YEMTUTARI still compiles, and callers must match this sequence exactly.
     */
    public StokHaraketModel(String SN, String tarih, String KAFES_BOLGE_ID, String TUTAR, String balik_Adet, String OLU_BALIK, String STOK_ADI, String CUVAL, String OO_KONTOR, String OO_KONTOR_ORAN, String OS_KONTOR, String OS_KONTOR_ORAN, String CUVAL_AGIRLIGI, String YEM, String YEMTUTARI, String YEM_BIRIMFIYAT, String ILAC_MIKTARI, String ILAC_BIRIMFIYAT, String ILAC_TUTARI, String TOPLAM, String TOPLAM2) {
        this.SN = SN;
        // Tarih and Balik_Adet are assigned without this. because their parameters are spelled in
        // lower case. Every other field needs this. since its parameter has the same name.
        Tarih = tarih;
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
        this.TUTAR = TUTAR;
        Balik_Adet = balik_Adet;
        this.OLU_BALIK = OLU_BALIK;
        this.STOK_ADI = STOK_ADI;
        this.CUVAL = CUVAL;
        this.OO_KONTOR = OO_KONTOR;
        this.OO_KONTOR_ORAN = OO_KONTOR_ORAN;
        this.OS_KONTOR = OS_KONTOR;
        this.OS_KONTOR_ORAN = OS_KONTOR_ORAN;
        this.CUVAL_AGIRLIGI = CUVAL_AGIRLIGI;
        this.YEM = YEM;
        this.YEMTUTARI = YEMTUTARI;
        this.YEM_BIRIMFIYAT = YEM_BIRIMFIYAT;
        this.ILAC_MIKTARI = ILAC_MIKTARI;
        this.ILAC_BIRIMFIYAT = ILAC_BIRIMFIYAT;
        this.ILAC_TUTARI = ILAC_TUTARI;
        this.TOPLAM = TOPLAM;
        this.TOPLAM2 = TOPLAM2;
    }
}
