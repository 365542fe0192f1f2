/*
 * Holds four String values that are public fields and also have getters and setters, so callers
 * can read or change them either way with the same effect. The constructor copies its four
 * arguments in declaration order without checks, so nulls and empty strings are kept.
 */
package com.mitavan.pool.classs;

public class IlacListesi {
    public String STOK_KODU;
    public String STOK_TURU;
    public String STOK_ADI;
    public String BIRIM_FIYATI;

    public String getSTOK_KODU() {
        return STOK_KODU;
    }

    public void setSTOK_KODU(String STOK_KODU) {
        this.STOK_KODU = STOK_KODU;
    }

    public String getSTOK_TURU() {
        return STOK_TURU;
    }

    public void setSTOK_TURU(String STOK_TURU) {
        this.STOK_TURU = STOK_TURU;
    }

    public String getSTOK_ADI() {
        return STOK_ADI;
    }

    public void setSTOK_ADI(String STOK_ADI) {
        this.STOK_ADI = STOK_ADI;
    }

    public String getBIRIM_FIYATI() {
        return BIRIM_FIYATI;
    }

    public void setBIRIM_FIYATI(String BIRIM_FIYATI) {
        this.BIRIM_FIYATI = BIRIM_FIYATI;
    }

    public IlacListesi(String STOK_KODU,String STOK_TURU,String STOK_ADI,String BIRIM_FIYATI)
    {
        this.STOK_KODU=STOK_KODU;
        this.STOK_TURU=STOK_TURU;
        this.STOK_ADI=STOK_ADI;
        this.BIRIM_FIYATI=BIRIM_FIYATI;
    }
}
