/*
 * Pairs a KAFES_ID string with a boxed ORTALAMA that may be null, and has no accessors.
 */
package com.mitavan.pool.classs;

public class KafesOrtalamaJson {
    private String KAFES_ID;
    private Double ORTALAMA;


    public KafesOrtalamaJson(String KAFES_ID,Double ORTALAMA) {
        this.KAFES_ID = KAFES_ID;
        this.ORTALAMA = ORTALAMA;
    }
}
