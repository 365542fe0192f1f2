/*
 * Holds three text values set by the constructor and changed one at a time by setters; none is
 * computed from the others.
 */
package com.mitavan.pool.classs;

public class YemStok {
    /**
     * Kullanılan_Yem contains a dotless ı, so its getter and setter must be spelled with it and
     * the build must read the source in a matching encoding.
     */
    String Toplam_Yem,Kullanılan_Yem,Kalan_Yem;

    public String getToplam_Yem() {
        return Toplam_Yem;
    }

    public void setToplam_Yem(String toplam_Yem) {
        Toplam_Yem = toplam_Yem;
    }

    public String getKullanılan_Yem() {
        return Kullanılan_Yem;
    }

    public void setKullanılan_Yem(String kullanılan_Yem) {
        Kullanılan_Yem = kullanılan_Yem;
    }

    public String getKalan_Yem() {
        return Kalan_Yem;
    }

    public void setKalan_Yem(String kalan_Yem) {
        Kalan_Yem = kalan_Yem;
    }

    public YemStok(String toplam_Yem, String kullanılan_Yem, String kalan_Yem) {
        Toplam_Yem = toplam_Yem;
        Kullanılan_Yem = kullanılan_Yem;
        Kalan_Yem = kalan_Yem;
    }
}
