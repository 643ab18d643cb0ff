/*
 * Finishes the splash's app-open ad load, on success or on failure, and holds one half of a
 * handshake with SplashConfigCallback through two flags on ADS_SplashActivity. Both methods take
 * the same steps and differ only in logging: mark the load finished, then attempt a show only when
 * the config step is already waiting. The show's own callback sends the splash on in both of its
 * outcomes. The navigator must be a SplashScreenTarget at runtime, since every proceed call here
 * casts it.
 */
package app.ads.listeners;

import android.util.Log;

import com.telralia.royalphotoframeeditor.Activity.ADS_SplashActivity;
import com.telralia.royalphotoframeeditor.Activity.SplashScreenTarget;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;

import app.ads.AdMarker;

/**
 * Callback for the splash's app open ad. Both outcomes set adLoadFinished, which SplashConfigCallback
 * checks to show the ad at once. If waitingForAd is already set, the config step got there first
 * and is waiting, so the ad is shown here.
 */
public class AppOpenAdCallback implements AppOpenManager.AdShowCallback {

    public final ADS_SplashActivity splashActivity;
    /**
     * Passed in by the splash and used only to proceed after a show attempt, cast to
     * SplashScreenTarget.
     */
    public final AdMarker navigator;

    public AppOpenAdCallback(ADS_SplashActivity splashActivity, AdMarker navigator) {
        this.splashActivity = splashActivity;
        this.navigator = navigator;
    }

    @Override
    public void onAdClosed() {
        // This is set before waitingForAd is read, so a config step that runs later sees the load
        // as done and shows the ad itself.
        splashActivity.adLoadFinished = true;
        if (splashActivity.waitingForAd) {
            splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AdShowCallback() {
                @Override
                public void onAdClosed() {
                    ((SplashScreenTarget)navigator).proceed();
                }
                @Override
                public void onAdError(String error) {
                    ((SplashScreenTarget)navigator).proceed();
                }
            });
        }
    }

    @Override
    public void onAdError(String error) {
        // A failed load is marked finished too, so the config step does not wait for it.
        splashActivity.adLoadFinished = true;
        Log.e("ADS_SplashActivity", "ap_open24 onAdFailedToShowFullScreenContent: "+ error);
        if (splashActivity.waitingForAd) {
            Log.e("ADS_SplashActivity", "ap_open23 onAdFailedToShowFullScreenContent: ");
            splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AdShowCallback() {
                @Override
                public void onAdClosed() {
                    Log.e("ADS_SplashActivity", "ap_open21 onAdFailedToShowFullScreenContent: ");
                    ((SplashScreenTarget)navigator).proceed();
                }
                @Override
                public void onAdError(String error) {
                    Log.e("ADS_SplashActivity", "ap_open22 onAdFailedToShowFullScreenContent: "+ error);
                    ((SplashScreenTarget)navigator).proceed();
                }
            });
        }
    }
}
