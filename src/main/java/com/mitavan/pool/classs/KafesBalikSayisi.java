/*
 * Keeps two String values set together by the constructor and exposed through getters and setters.
 * Nothing converts them, so a caller that needs numbers must parse each string itself.
 */
package com.mitavan.pool.classs;

public class KafesBalikSayisi {
    String BALIKSAYISI;
    String CUVAL_AGIRLIGI;

    public String getBALIKSAYISI() {
        return BALIKSAYISI;
    }

    public void setBALIKSAYISI(String BALIKSAYISI) {
        this.BALIKSAYISI = BALIKSAYISI;
    }

    public String getCUVAL_AGIRLIGI() {
        return CUVAL_AGIRLIGI;
    }

    public void setCUVAL_AGIRLIGI(String CUVAL_AGIRLIGI) {
        this.CUVAL_AGIRLIGI = CUVAL_AGIRLIGI;
    }

    public KafesBalikSayisi(String BALIKSAYISI,String CUVAL_AGIRLIGI)
    {
        this.BALIKSAYISI =BALIKSAYISI;
        this.CUVAL_AGIRLIGI =CUVAL_AGIRLIGI;
    }
}
