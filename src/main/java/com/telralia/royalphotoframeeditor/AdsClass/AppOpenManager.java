/*
 * Shows a Google Mobile Ads app-open ad when the whole app comes back from the background.
 * Activity callbacks track the foreground activity and clear the show flag, and the
 * ProcessLifecycleOwner ON_STOP event sets that flag. A loaded ad stays cached in appOpenAd and
 * counts as usable for four hours from loadTime. Dismissing the ad clears the cache and starts the
 * next load.
 */
package com.telralia.royalphotoframeeditor.AdsClass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static and shared by every instance; set when a loaded ad fails to show.
     */
    public static boolean adFailed = false;
    /**
     * onActivityPaused sets this to 1 and a resume that tries to show raises it to 2. One pause
     * therefore allows at most one show attempt.
     */
    public static int resumeState;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load; it matters only while appOpenAd is non-null.
     */
    public long loadTime = 2;
    public MyApplication application;
    /**
     * Set by the process ON_STOP and cleared by the created, paused, stopped, save-state and
     * destroyed callbacks. It therefore survives only until the first resume after a full
     * backgrounding.
     */
    public boolean shouldShowOnResume = false;
    public String adUnitId;
    public String adUnitIdAlt;

    static {
        new ArrayList<>();
    }

    /**
     * MyApplication.instance must already be set, or registration throws NullPointerException.
     */
    public AppOpenManager() {
        this.application = MyApplication.instance;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        this.shouldShowOnResume = true;
    }

    /**
     * Loads only when no fresh ad is cached. A failure only logs and leaves appOpenAd null, so the
     * next call tries again.
     */
    public void loadAd() {
        if (!this.isAdAvailable()) {
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd openAd) {
                    super.onAdLoaded(appOpenAd);
                    appOpenAd = openAd;
                    loadTime = System.currentTimeMillis();
                    Log.e("AppOpenAdManager", "onAdLoaded: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + loadAdError.getMessage() + "-----" + loadAdError.getCode());
                    Log.e("AppOpenAdManager", loadAdError.getMessage() + "---" + loadAdError.getCode());
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            Context context = this.application;
            SharedPreferences sharedPreferences = context.getSharedPreferences("ADS USER PREFS", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            SharedPreferences user_prefs = context.getSharedPreferences(context.getPackageName(), 0);
            this.adUnitId = sharedPreferences.getString("AM_APPOPEN", "YOUR_APP_OPEN_AD_UNIT_ID");
            AppOpenAd.load(this.application, adUnitId, request, 1, loadCallback);
        }

    }

    /**
     * 3,600,000 ms times 4 is 14,400,000, so an ad loaded at time 10,000 stays usable until
     * currentTimeMillis reaches 14,410,000.
     */
    public boolean isAdAvailable() {
        if (this.appOpenAd == null) {
            return false;
        } else {
            long dateDifference = System.currentTimeMillis() - this.loadTime;
            long numMilliSecondsPerHour = 3600000L;
            return dateDifference < numMilliSecondsPerHour * 4L;
        }
    }

    /**
     * Without a fresh ad, or while one is on screen, this reports onAdError("") and requests a
     * load. callback may be null, as from onActivityResumed; the try/catch blocks absorb the
     * resulting NullPointerException.
     */
    public void showAdIfAvailable(final AdShowCallback callback) {
        Log.e("AppOpenAdManager", "showAdIfAvailable_L " + currentActivity);
        if (!this.isShowingAd && this.isAdAvailable()) {
            Log.d("AppOpenAdManager", "Will show ad.");
            this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the cache first makes isAdAvailable false, so loadAd really
                    // requests a new ad.
                    AppOpenManager.this.appOpenAd = null;
                    AppOpenManager.this.isShowingAd = false;
                    loadAd();
                    try {
                        callback.onAdClosed();
                    }catch (Exception ignored){
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage() + "----" + adError.getCode());
                    isShowingAd = false;
                    adFailed = true;
                    try {
                        callback.onAdError(adError.getMessage());
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // isShowingAd becomes true only here, once the SDK reports the ad on screen.
                    isShowingAd = true;
                }
            });
            this.appOpenAd.show(this.currentActivity);
        } else {
            try {
                callback.onAdError("");
            }catch (Exception ex){
                ex.printStackTrace();
            }

            this.loadAd();
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.shouldShowOnResume = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        // Typical return: paused sets resumeState to 1 and the process ON_STOP sets the flag. Then
        // resume raises resumeState to 2 and tries to show with no callback.
        if (this.shouldShowOnResume && resumeState == 1) {
            if (!this.isShowingAd) {
                ++resumeState;
                this.shouldShowOnResume = false;
                this.showAdIfAvailable(null);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.shouldShowOnResume = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.shouldShowOnResume = false;
        resumeState = 1;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.shouldShowOnResume = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
        this.shouldShowOnResume = false;
    }

    /**
     * onAdClosed follows a dismissal. onAdError follows a show failure, or a call made with no
     * fresh ad.
     */
    public interface AdShowCallback {
        void onAdClosed();

        void onAdError(String error);
    }
}
