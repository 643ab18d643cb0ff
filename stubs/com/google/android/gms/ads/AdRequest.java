// Stand-in for Google Mobile Ads' AdRequest: a plain request with nothing in it (the stand-in has no network).
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
