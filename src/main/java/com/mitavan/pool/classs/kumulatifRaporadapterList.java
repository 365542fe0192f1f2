package com.mitavan.pool.classs;

/**
 * One row of the cumulative report, as raporAdapter shows it and the search filters it: the reply
 * row's own fields.
 */
public class kumulatifRaporadapterList extends KumulatifRaporList {

    /**
     * All twenty-one arguments are Strings and are passed straight on. A misplaced one still
     * compiles and only shows up as a wrong field, so this order must match KumulatifRaporList's
     * constructor.
     */
    public kumulatifRaporadapterList(String ISLEMNO, String TARIH, String KAFES_BOLGE_ID, String STOK_ADI, String ADET, String MIKTAR, String GELDIGI_YER, String GELIS_MALIYETI, String NAKLIYE, String Balik_Gelis_Maliyeti, String Balik_Birim_Maliyet, String YEM_KG, String OLU_BALIK_MIKTARI, String ILAC_TUTARI, String YEM_TUTARI, String TOPLAM_MALIYET, String HASAT_KG, String HASAT_TARIH, String OLUSUZ, String OLULU, String FCR) {
        super(ISLEMNO, TARIH, KAFES_BOLGE_ID, STOK_ADI, ADET, MIKTAR, GELDIGI_YER, GELIS_MALIYETI, NAKLIYE, Balik_Gelis_Maliyeti, Balik_Birim_Maliyet, YEM_KG, OLU_BALIK_MIKTARI, ILAC_TUTARI, YEM_TUTARI, TOPLAM_MALIYET, HASAT_KG, HASAT_TARIH, OLUSUZ, OLULU, FCR);
    }
}
