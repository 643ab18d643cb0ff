/*
 * Logs banner load results and, on failure, clears the container the banner was placed in.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.e("Ads_FB", "onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("Ads_FB", "NB onAdFailedToLoad 2: " + error.getMessage());
        // Removes every child view, so a failed banner leaves the container empty.
        container.removeAllViews();
    }
}
