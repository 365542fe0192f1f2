/*
 * Holds one flat record of 35 String values and does nothing else with them. The constructor fills
 * every field in one call. After that, each field has its own getter and setter that read or
 * overwrite it without any check. Nothing is parsed, trimmed or converted, so any value a caller
 * treats as a number must be parsed by that caller. Null and empty strings pass through untouched.
 * No state is shared with other classes, and no call order is needed beyond construction.
 */
package com.mitavan.pool.classs;

/**
 * There is no no-argument constructor, so any code that builds this class must supply all 35
 * arguments at once. The fields have package access, so classes in the same package can also read
 * and write them directly, bypassing the accessors.
 */
public class Besleme_Bul {
    /**
     * The 35 fields are declared in exactly the constructor's parameter order. Adding a field
     * means adding a parameter at the matching position, an assignment, a getter and a setter. A
     * field declared but never assigned silently stays null.
     */
    String TARIH;
    String ISLEM;
    String ISLEM_ADI;
    String ISLEMNO;
    String SU_SICAKLIGI;
    String IRSALIYE_NO;
    String GELDIGI_YER;
    String YEMLEMEYI_YAPAN;
    String DALGIC;
    String BOLGE_ID;
    String BOLGE_ADI;
    String TESIS_ID;
    String TESIS_ADI;
    String KAFES_BOLGE_ID;
    String STOK_KODU;
    String STOK_ADI;
    String OO_CUVAL;
    String OO_KONTOR;
    String OS_CUVAL;
    String OS_KONTOR;
    String OLU_BALIK;
    String ILAC_MIKTARI;
    String DUSUNCELER;
    String MIKTAR;
    String ORTALAMA;
    String NAKLIYE;
    String OO_KONTOR_ORAN;
    String YEM_BIRIMFIYAT;
    String ILAC_BIRIMFIYAT;
    String OS_KONTOR_ORAN;
    String ILAC_ADI;
    String KALAN_BALIK;
    String ADET;
    String CUVAL_AGIRLIGI;
    String TUTAR;

    /**
     * Every getter in this class returns the stored reference as is. Every setter replaces only
     * its own field and accepts null or an empty string. The record can therefore end up holding
     * combinations of values that no single constructor call supplied.
     */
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

    public String getSU_SICAKLIGI() {
        return SU_SICAKLIGI;
    }

    public void setSU_SICAKLIGI(String SU_SICAKLIGI) {
        this.SU_SICAKLIGI = SU_SICAKLIGI;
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

    public String getDUSUNCELER() {
        return DUSUNCELER;
    }

    public void setDUSUNCELER(String DUSUNCELER) {
        this.DUSUNCELER = DUSUNCELER;
    }

    public String getMIKTAR() {
        return MIKTAR;
    }

    /**
     * The value is stored exactly as given. For example, setting "12,5" keeps the comma, and
     * whether that later parses as a number depends entirely on the code that reads it.
     */
    public void setMIKTAR(String MIKTAR) {
        this.MIKTAR = MIKTAR;
    }

    public String getORTALAMA() {
        return ORTALAMA;
    }

    public void setORTALAMA(String ORTALAMA) {
        this.ORTALAMA = ORTALAMA;
    }

    public String getNAKLIYE() {
        return NAKLIYE;
    }

    public void setNAKLIYE(String NAKLIYE) {
        this.NAKLIYE = NAKLIYE;
    }

    public String getOO_KONTOR_ORAN() {
        return OO_KONTOR_ORAN;
    }

    public void setOO_KONTOR_ORAN(String OO_KONTOR_ORAN) {
        this.OO_KONTOR_ORAN = OO_KONTOR_ORAN;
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

    public String getOS_KONTOR_ORAN() {
        return OS_KONTOR_ORAN;
    }

    public void setOS_KONTOR_ORAN(String OS_KONTOR_ORAN) {
        this.OS_KONTOR_ORAN = OS_KONTOR_ORAN;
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

    public void setKALAN_BALIK(String KALAN_BALIK) {
        this.KALAN_BALIK = KALAN_BALIK;
    }

    /**
     * The count is kept as text like every other field. "0", "" and null are three different
     * stored states, and this class treats them all the same: it just holds them.
     */
    public String getADET() {
        return ADET;
    }

    public void setADET(String ADET) {
        this.ADET = ADET;
    }

    public String getCUVAL_AGIRLIGI() {
        return CUVAL_AGIRLIGI;
    }

    public void setCUVAL_AGIRLIGI(String CUVAL_AGIRLIGI) {
        this.CUVAL_AGIRLIGI = CUVAL_AGIRLIGI;
    }

    /**
     * Nothing in this class derives one field from another. This value, like every other, is
     * exactly what the last constructor call or setter stored. If it must agree with other fields,
     * the caller has to compute it and set it.
     */
    public String getTUTAR() {
        return TUTAR;
    }

    public void setTUTAR(String TUTAR) {
        this.TUTAR = TUTAR;
    }

    /**
     * All 35 parameters are Strings, so the compiler cannot catch two arguments passed in swapped
     * positions. For example, OO_CUVAL at position 17 and OS_CUVAL at position 19 can be exchanged
     * and the code still compiles. Each argument is copied straight into the field of the same
     * name.
     */
    public  Besleme_Bul(String TARIH, String ISLEM, String ISLEM_ADI, String ISLEMNO, String SU_SICAKLIGI, String IRSALIYE_NO, String GELDIGI_YER, String YEMLEMEYI_YAPAN, String DALGIC, String BOLGE_ID, String BOLGE_ADI, String TESIS_ID, String TESIS_ADI, String KAFES_BOLGE_ID, String STOK_KODU, String STOK_ADI, String OO_CUVAL, String OO_KONTOR, String OS_CUVAL, String OS_KONTOR, String OLU_BALIK, String ILAC_MIKTARI, String DUSUNCELER, String MIKTAR, String ORTALAMA, String NAKLIYE, String OO_KONTOR_ORAN, String YEM_BIRIMFIYAT, String ILAC_BIRIMFIYAT, String OS_KONTOR_ORAN, String ILAC_ADI, String KALAN_BALIK, String ADET, String CUVAL_AGIRLIGI, String TUTAR)
    {
        // The assignments run in parameter order, but none depends on another, so their order can
        // change freely. Null arguments are stored as null and only cause trouble where a caller
        // dereferences them.
        this.TARIH = TARIH;
        this.ISLEM = ISLEM;
        this.ISLEM_ADI = ISLEM_ADI;
        this.ISLEMNO = ISLEMNO;
        this.SU_SICAKLIGI = SU_SICAKLIGI;
        this.IRSALIYE_NO = IRSALIYE_NO;
        this.GELDIGI_YER = GELDIGI_YER;
        this.YEMLEMEYI_YAPAN = YEMLEMEYI_YAPAN;
        this.DALGIC = DALGIC;
        this.BOLGE_ID = BOLGE_ID;
        this.BOLGE_ADI = BOLGE_ADI;
        this.TESIS_ID = TESIS_ID;
        this.TESIS_ADI = TESIS_ADI;
        this.KAFES_BOLGE_ID = KAFES_BOLGE_ID;
        this.STOK_KODU = STOK_KODU;
        this.STOK_ADI = STOK_ADI;
        this.OO_CUVAL = OO_CUVAL;
        this.OO_KONTOR = OO_KONTOR;
        this.OS_CUVAL = OS_CUVAL;
        this.OS_KONTOR = OS_KONTOR;
        this.OLU_BALIK = OLU_BALIK;
        this.ILAC_MIKTARI = ILAC_MIKTARI;
        this.DUSUNCELER = DUSUNCELER;
        this.MIKTAR = MIKTAR;
        this.ORTALAMA = ORTALAMA;
        this.NAKLIYE = NAKLIYE;
        this.OO_KONTOR_ORAN = OO_KONTOR_ORAN;
        this.YEM_BIRIMFIYAT = YEM_BIRIMFIYAT;
        this.ILAC_BIRIMFIYAT = ILAC_BIRIMFIYAT;
        this.OS_KONTOR_ORAN = OS_KONTOR_ORAN;
        this.ILAC_ADI = ILAC_ADI;
        this.KALAN_BALIK = KALAN_BALIK;
        this.ADET = ADET;
        this.CUVAL_AGIRLIGI = CUVAL_AGIRLIGI;
        this.TUTAR = TUTAR;

    }
}
