/*
 * Receives the result of an app open ad load for an AppOpenManager: success stores the ad and its
 * load time on the manager, failure sets the shared adFailed flag, and either way the caller's
 * AdShowCallback is notified.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {


    public final AppOpenManager manager;
    public final AppOpenManager.AdShowCallback callback;

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        // The base callback is handed the previously held ad before it is replaced
        super.onAdLoaded(manager.appOpenAd);
        // A successful load clears the failure flag that a failed load sets.
        AppOpenManager.adFailed = false;
        manager.appOpenAd = appOpenAd;
        // Wall-clock time of this load, kept on the manager next to the ad.
        manager.loadTime = System.currentTimeMillis();
        Log.e("AppOpenAdManager", "onAdLoaded: ");
        // Load success is reported through onAdClosed, so the caller continues as it would after
        // an ad closes.
        callback.onAdClosed();
    }

    public AppOpenLoadCallback(AppOpenManager appOpenManager, AppOpenManager.AdShowCallback adShowCallback) {

        this.manager = appOpenManager;
        this.callback = adShowCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AppOpenManager.adFailed = true;
        Log.e("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + loadAdError.getMessage() + "----" + loadAdError.getMessage());
        // adFailed is already true when this callback runs.
        callback.onAdError(loadAdError.getMessage());
        Log.e("AppOpenAdManager", "" + loadAdError.getMessage() + "---" + loadAdError.getCode());
    }
}
