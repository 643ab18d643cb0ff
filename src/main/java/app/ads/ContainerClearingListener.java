/*
 * Ends the ad fallback chain: on a failed load it logs the error and removes every view from the
 * container it was given. On success it only logs.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ContainerClearingListener extends AdListener {
    public final ViewGroup container;

    public ContainerClearingListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        String message = "onAdFailedToLoad: 2" + error.getMessage();
        Log.e("Ads_FB", message);
        ViewGroup viewGroup = this.container;
        // Clearing the container removes the hidden ad layout that the caller added before this
        // request.
        viewGroup.removeAllViews();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.e("Ads_FB", "onAdLoaded: ");
    }
}
