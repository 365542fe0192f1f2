/*
 * Holds an int and two Strings set once by the constructor. The fields are private and have no
 * getters, so only reflection can read them.
 */
package com.mitavan.pool.classs;

public class HastaKafesKapatModel {
    private int ID;
    private String BIT_TARIH;
    private String ACIKLAMA2;

    public  HastaKafesKapatModel (int ID,String BIT_TARIH,String ACIKLAMA2)
    {
        this.ID=ID;
        this.BIT_TARIH=BIT_TARIH;
        this.ACIKLAMA2=ACIKLAMA2;
    }
}
