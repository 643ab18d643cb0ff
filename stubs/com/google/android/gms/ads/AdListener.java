// Stand-in for Google Mobile Ads' AdListener: told by the AdLoader stand-in when a load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
