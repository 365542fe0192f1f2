/*
 * Wraps a KafesListe with a mutable Double that callers fill in after construction.
 */
package com.mitavan.pool.classs;

public class KafesOrtalamaModel {
    private KafesListe kafes;
    private Double ortalama;

    public KafesOrtalamaModel(KafesListe kafes) {
        this.kafes = kafes;
        // Starts null, so getOrtalama returns null until setOrtalama runs.
        this.ortalama = null;
    }

    public KafesListe getKafes() {
        return kafes;
    }

    public Double getOrtalama() {
        return ortalama;
    }

    public void setOrtalama(Double ort) {
        ortalama = ort;
    }


}
