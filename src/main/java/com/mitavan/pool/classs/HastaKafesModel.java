/*
 * Bundles five Strings copied in by the constructor. The fields are private and have no getters or
 * setters, so after construction only reflection can read or change them.
 */
package com.mitavan.pool.classs;

public class HastaKafesModel {
    private String BOLGE_ID;
    private String TESIS_ID;
    private String KAFES_BOLGE_ID;
    private String BAS_TARIH;
    private String ACIKLAMA;

    public HastaKafesModel(String BOLGE_ID,String TESIS_ID,String KAFES_BOLGE_ID,String BAS_TARIH,String ACIKLAMA)
    {
        this.BOLGE_ID=BOLGE_ID;
        this.TESIS_ID=TESIS_ID;
        this.KAFES_BOLGE_ID=KAFES_BOLGE_ID;
        this.BAS_TARIH=BAS_TARIH;
        this.ACIKLAMA=ACIKLAMA;
    }
}
