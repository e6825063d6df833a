// Plain stand-in for Google Mobile Ads' AdRequest and its Builder (needs Google Play services).
package com.google.android.gms.ads;

public class AdRequest {

    /** The code for "no ad to show", the only answer a load gets here. */
    static final int SEM_ANUNCIO = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
