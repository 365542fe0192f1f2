package com.mitavan.pool.classs;

/**
 * One row of the received-feed list, as GelenYemAdapter shows it: the reply row's own fields.
 */
public class gelenYemAdapterList extends GelenYemler {

    /**
     * Every argument is a String, so a swapped pair still compiles; keep GelenYemler's order.
     */
    public gelenYemAdapterList(String TARIH, String ISLEMNO, String ISLEM_ADI, String GONDEREN_TESIS, String STOK_KODU, String STOK_ADI, String MIKTAR) {
        super(TARIH, ISLEMNO, ISLEM_ADI, GONDEREN_TESIS, STOK_KODU, STOK_ADI, MIKTAR);
    }
}
