/*
 * Pairs two String values, set together by the constructor and then read or replaced one at a time
 * through getters and setters, with no checks on null or empty input.
 */
package com.mitavan.pool.classs;

public class BolgeListesi{
    String BOLGE_ID;
    String BOLGE_ADI;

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

    public  BolgeListesi(String BOLGE_ID,String BOLGE_ADI)
    {
        this.BOLGE_ID= BOLGE_ID;
        this.BOLGE_ADI= BOLGE_ADI;
    }
}
