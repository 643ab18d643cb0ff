// Stand-in for Google Mobile Ads' InterstitialAd, no network. load posts to the main looper onAdLoaded with an
// ad of the unit when the unit id is non-empty, onAdFailedToLoad with "No fill" when it is empty. Showing is
// standin.ads.FullScreenAd's.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import standin.ads.AdStandIn;
import standin.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdStandIn.post(() -> {
            if (AdStandIn.fills(adUnitId)) {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, AdStandIn.NO_FILL));
            }
        });
    }
}
