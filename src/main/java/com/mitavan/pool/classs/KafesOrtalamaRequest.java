/*
 * Bundles BOLGE_ID, TESIS_ID and TARIH strings with a list of KafesOrtalamaJson entries, all set
 * only by the constructor.
 */
package com.mitavan.pool.classs;

import java.util.ArrayList;

public class KafesOrtalamaRequest {
    private String BOLGE_ID;
    private String TESIS_ID;
    private String TARIH;
    private ArrayList<KafesOrtalamaJson> KAFESLER;


    public KafesOrtalamaRequest(String BOLGE_ID, String TESIS_ID, String TARIH, ArrayList<KafesOrtalamaJson> KAFESLER) {
        this.BOLGE_ID = BOLGE_ID;
        this.TESIS_ID = TESIS_ID;
        this.TARIH = TARIH;
        // Keeps the caller's list itself, not a copy.
        this.KAFESLER = KAFESLER;
    }
}
