/*
 * Loads and shows full-screen interstitial ads from one of four ad networks, chosen by the stored
 * med_type setting, and gates each show behind a click counter. preloadInterstitial starts a load,
 * and its listeners park ready ads in the static fields admobInterstitial, admobCachedAd or
 * fbInterstitial. showInterstitial later reads those fields, or asks IronSource whether an ad is
 * ready, and then shows an ad at once, shows it after a short loading dialog, or shows nothing.
 * Paths that show an ad release the caller's AdCallback when the ad is dismissed, and paths that
 * show nothing release it at once. All state is static and shared across activities, and
 * googleLoadCallback exists only after preloadInterstitial has run.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.AdsClass.CustomIntAds_Activity;
import com.telralia.royalphotoframeeditor.R;

public class InterstitialAds {

    /**
     * Filled by GoogleLoadCallback and shown directly by showInterstitial. Each
     * FullScreenContentCallback sets it to null once the ad is shown, fails to show or is
     * dismissed.
     */
    public static InterstitialAd admobInterstitial;
    /**
     * Filled by AdmobLoadCallback from preload case 2 and shown only through DelayedAdmobShow,
     * whose inner callback clears it.
     */
    public static InterstitialAd admobCachedAd;
    /**
     * Facebook Audience Network ad created in preload case 0; showInterstitial shows it only while
     * it is non-null and isAdLoaded returns true.
     */
    public static com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Counts showInterstitial calls since the last ad was shown. It is compared with the stored
     * clickcounter value and reset to 0 when an ad is actually shown.
     */
    public static int clickCount = 0;
    /**
     * Assigned only in preload case 2, and reused by AdmobDismissCallback so that its reload
     * refills admobCachedAd.
     */
    public static InterstitialAdLoadCallback admobLoadCallback;
    /**
     * Replaced at the start of every preloadInterstitial call. The fallback and reload paths pass
     * it, so the ads they load land in admobInterstitial.
     */
    public static InterstitialAdLoadCallback googleLoadCallback;
    public static InterstitialAds instance;
    /**
     * Non-cancelable dialog shown during the 1250 ms before a delayed show; the delayed-show
     * runnables dismiss whatever dialog this field holds when they fire.
     */
    public static Dialog loadingDialog;

    /**
     * Starts one asynchronous load for the network chosen by med_type and returns before it
     * finishes; the attached listener stores the ad or falls back to a Google load.
     */
    public static void preloadInterstitial(Activity context) {
        googleLoadCallback = new GoogleLoadCallback();
        // Ad unit ids come from the ADS USER PREFS store, while the network choice comes from the
        // store named after the package.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ADS USER PREFS", 0);
        sharedPreferences.edit();
        // med_type defaults to 1 when absent. The values 0, 2 and 3 select other types, and 1 or
        // any other value, such as 5, keeps ADX_WATERFALL.
        int defaultMediationType = context.getSharedPreferences(context.getPackageName(), 0).getInt("med_type", 1);
        AdPreferences.MediationType adxWaterfall = AdPreferences.MediationType.ADX_WATERFALL;
        if (defaultMediationType == 0) {
            adxWaterfall = AdPreferences.MediationType.FB_AUDIANCE_NETWORK;
        } else if (defaultMediationType != 1) {
            if (defaultMediationType == 2) {
                adxWaterfall = AdPreferences.MediationType.IRONSORCE_MEDIATION;
            }
            else if (defaultMediationType == 3) {
                adxWaterfall = AdPreferences.MediationType.ADMOB_MEDIATION;
            }
        }
        // the ordinal of the mediation type selects the ad network
        switch (adxWaterfall.ordinal()) {
            // Loads into admobCachedAd through AdmobLoadCallback, which on failure starts a second
            // load into admobInterstitial.
            case 2:
                admobLoadCallback = new AdmobLoadCallback(context);
                InterstitialAd.load(context, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), new AdRequest.Builder().build(), admobLoadCallback);
                return;
            // No field is set here: showInterstitial asks IronSource.isInterstitialReady instead,
            // and a failure reported to IronSourceLoadListener starts a Google load.
            case 1:
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new IronSourceLoadListener(context));
                return;
            // Google load whose result goes to admobInterstitial through googleLoadCallback, using
            // the FB_INTERTITIAL key with an empty default.
            case 3:
                AdRequest adRequest2 = new AdRequest.Builder().build();
                InterstitialAd.load(context, sharedPreferences.getString("FB_INTERTITIAL", ""), adRequest2, googleLoadCallback);
                return;
            case 0:
                // fbInterstitial is reassigned to a new ad object on every call; FbErrorListener's
                // onError starts a Google load as the fallback.
                fbInterstitial = new com.facebook.ads.InterstitialAd(context, sharedPreferences.getString("FB_INTERTITIAL_ONE", ""));
                fbInterstitial.loadAd();
                fbInterstitial.buildLoadAdConfig().withAdListener(new FbErrorListener(context));
                return;
        }
    }

    /**
     * Returns true when an ad is shown or scheduled to show, and false otherwise, including the
     * promo path and every case that releases adCallback at once.
     */
    public static boolean showInterstitial(Activity activity, AdCallback adCallback) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
        // Only ADS_MODE "1", in any letter case, uses the ad networks; any other or missing value
        // goes to the in-house promo activity at the end.
        if (sharedPreferences.getString("ADS_MODE", "").equalsIgnoreCase("1")) {
            // Uses the same med_type mapping as preloadInterstitial, so each case here reads the
            // field that the same-numbered preload case fills.
            int defaultMediationType = activity.getSharedPreferences(activity.getPackageName(), 0).getInt("med_type", 1);
            AdPreferences.MediationType adxWaterfall = AdPreferences.MediationType.ADX_WATERFALL;
            if (defaultMediationType == 0) {
                adxWaterfall = AdPreferences.MediationType.FB_AUDIANCE_NETWORK;
            } else if (defaultMediationType != 1) {
                if (defaultMediationType == 2) {
                    adxWaterfall = AdPreferences.MediationType.IRONSORCE_MEDIATION;
                }
                else if (defaultMediationType == 3) {
                    adxWaterfall = AdPreferences.MediationType.ADMOB_MEDIATION;
                }
            }
            switch (adxWaterfall.ordinal()) {
                case 3:
                    // Worked example with clickcounter "3": calls one and two release the caller
                    // at once. Call three shows a loaded ad and resets the count to 0. If nothing
                    // is loaded, the count stays at 3 or more, so every later call retries.
                    clickCount++;
                    // clickcounter must parse as an int; a missing value yields "" and
                    // Integer.parseInt throws NumberFormatException.
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", ""))) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(activity);
                            // The caller's callback runs only on dismissal; a failed show just
                            // clears admobInterstitial.
                            admobInterstitial.setFullScreenContentCallback(new FbReloadCallback(activity, adCallback));
                            clickCount = 0;
                            return true;
                        }
                    }
                    // Reached when the count is below the threshold or nothing is loaded: the
                    // caller continues at once and the method returns false.
                    adCallback.onAdClosed();
                    return false;
                case 2:
                    clickCount++;
                    // Prefers the cached ad from preload case 2. clickCount is not reset here but
                    // when DelayedAdmobShow runs.
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", "")) && admobCachedAd != null) {

                        // The dialog reference is overwritten on each delayed show, and it covers
                        // the screen until the runnable dismisses it.
                        InterstitialAds.loadingDialog = new Dialog(activity);
                        loadingDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.ad_load_dialog, null));
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Handler() posts to this thread's looper, so the ad appears 1250 ms
                        // later; true is returned before that.
                        new Handler().postDelayed(new DelayedAdmobShow(activity, adCallback), 1250);
                        return true;
                    }
                    // Fallback when no cached ad exists: shows admobInterstitial immediately if
                    // the fallback load from AdmobLoadCallback succeeded.
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", ""))) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(activity);
                            admobInterstitial.setFullScreenContentCallback(new AdmobReloadCallback(activity, adCallback));
                            clickCount = 0;
                            return true;
                        }
                    }

                    adCallback.onAdClosed();
                    return false;
                case 1:
                    clickCount++;
                    // IronSource path: readiness is queried from the SDK, and the same dialog and
                    // 1250 ms delay apply.
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", "")) && IronSource.isInterstitialReady()) {

                        InterstitialAds.loadingDialog = new Dialog(activity);
                        loadingDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.ad_load_dialog, null));
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        new Handler().postDelayed(new DelayedIronSourceShow(activity, adCallback), 1250);
                        return true;
                    }
                    // Falls back to admobInterstitial, which IronSourceLoadListener fills after an
                    // IronSource load failure.
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", ""))) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(activity);
                            admobInterstitial.setFullScreenContentCallback(new AdmobDismissCallbackTwo(activity, adCallback));
                            clickCount = 0;
                            return true;
                        }
                    }

                    adCallback.onAdClosed();
                    return false;
                case 0:
                    clickCount++;
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", ""))) {
                        // Needs both a non-null ad and isAdLoaded; otherwise the Google fallback
                        // below is tried with the same threshold.
                        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {

                            InterstitialAds.loadingDialog = new Dialog(activity);
                            loadingDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.ad_load_dialog, null));
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();
                            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            new Handler().postDelayed(new DelayedFbShow(adCallback, activity), 1250);
                            return true;
                        }
                    }
                    if (clickCount >= Integer.parseInt(sharedPreferences.getString("clickcounter", ""))) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(activity);
                            admobInterstitial.setFullScreenContentCallback(new AdmobLogCallback(activity, adCallback));
                            clickCount = 0;
                            return true;
                        }
                    }

                    adCallback.onAdClosed();
                    return false;
            }
            // Reached only for an ordinal outside 0 to 3; returns false without calling
            // adCallback.
            return false;
        }

        // Promo path: the item and callback are handed over through static fields of
        // CustomIntAds_Activity, set before it starts. A failed start is only logged, and false is
        // returned either way.
        CustomAdModel promoItem = AllCommonAds.getPromoItem("Interstitial");
        try {
            CustomIntAds_Activity.promoItem = promoItem;
            CustomIntAds_Activity.adCallback = adCallback;
            activity.startActivity(new Intent(activity, CustomIntAds_Activity.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Load callback for preload case 2: success caches the ad in admobCachedAd, and failure clears
     * it and starts a Google load as the fallback.
     */
    public static class AdmobLoadCallback extends InterstitialAdLoadCallback {
        public final Activity activity;

        public AdmobLoadCallback(Activity activity) {
            this.activity = activity;
        }


        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // Overwrites any ad cached earlier.
            admobCachedAd = interstitialAd;
        }


        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            admobCachedAd = null;
            Log.d("NewAds", "loadInterCallBack Fail =>" + loadAdError.getMessage());
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            // Passes googleLoadCallback, so the fallback ad lands in admobInterstitial, the field
            // that showInterstitial case 2 checks second.
            InterstitialAd.load(activity, sharedPreferences.getString("FB_INTERTITIAL", ""), adRequest2, googleLoadCallback);

        }

    }

    /**
     * Show callback for showInterstitial case 3. Every event clears admobInterstitial, and
     * dismissal starts a reload with the FB_INTERTITIAL key before releasing the caller.
     */
    public static class FbReloadCallback extends FullScreenContentCallback {
        public final AdCallback callback;
        public final Activity activity;

        public FbReloadCallback(Activity activity, AdCallback adCallback) {
            this.activity = activity;
            this.callback = adCallback;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
            admobInterstitial = null;
        }


        @Override
        public void onAdShowedFullScreenContent() {
            admobInterstitial = null;
        }


        @Override
        public void onAdDismissedFullScreenContent() {
            admobInterstitial = null;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharedPreferences.getString("FB_INTERTITIAL", ""), adRequest2, googleLoadCallback);
            callback.onAdClosed();

        }
    }

    /**
     * Case 2 fallback callback; it matches FbReloadCallback except that the reload reads the
     * AM_INTERTITIAL key.
     */
    public static class AdmobReloadCallback extends FullScreenContentCallback {
        public final Activity activity;
        public final AdCallback callback;

        public AdmobReloadCallback(Activity activity, AdCallback adCallback) {
            this.activity = activity;
            this.callback = adCallback;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
            admobInterstitial = null;
        }


        @Override
        public void onAdShowedFullScreenContent() {
            admobInterstitial = null;
        }


        @Override
        public void onAdDismissedFullScreenContent() {
            admobInterstitial = null;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
            callback.onAdClosed();

        }
    }

    /**
     * Case 0 fallback callback; it matches AdmobReloadCallback apart from logging the caller's
     * callback when constructed.
     */
    public static class AdmobLogCallback extends FullScreenContentCallback {
        public final Activity activity;
        public final AdCallback callback;

        public AdmobLogCallback(Activity activity, AdCallback adCallback) {
            this.activity = activity;
            this.callback = adCallback;
            Log.d("NewAds", "googleInterCallBackone " + adCallback);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
            admobInterstitial = null;
        }


        @Override
        public void onAdShowedFullScreenContent() {
            admobInterstitial = null;
        }


        @Override
        public void onAdDismissedFullScreenContent() {
            admobInterstitial = null;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
            callback.onAdClosed();

        }
    }

    /**
     * Case 1 fallback callback, with the same clearing and reload behaviour as
     * AdmobReloadCallback.
     */
    public static class AdmobDismissCallbackTwo extends FullScreenContentCallback {
        public final Activity activity;
        public final AdCallback callback;

        public AdmobDismissCallbackTwo(Activity activity, AdCallback adCallback) {
            this.activity = activity;
            this.callback = adCallback;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
            admobInterstitial = null;
        }


        @Override
        public void onAdShowedFullScreenContent() {
            admobInterstitial = null;
        }


        @Override
        public void onAdDismissedFullScreenContent() {
            admobInterstitial = null;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
            callback.onAdClosed();

        }
    }

    /**
     * Listener for preload case 0. Only onError acts: it starts a Google load into
     * admobInterstitial, which gives showInterstitial case 0 its fallback.
     */
    public static class FbErrorListener implements InterstitialAdListener {
        public final Activity activity;

        public FbErrorListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.d("NewAds", "FBInterAdListner " + adError.getErrorMessage() + " Load Google");
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    /**
     * Runs 1250 ms after showInterstitial case 2 chose admobCachedAd; it reads the static field
     * again when it fires rather than holding its own reference.
     */
    public static class DelayedAdmobShow implements Runnable {

        public final Activity activity;
        public final AdCallback callback;

        public DelayedAdmobShow(Activity activity, AdCallback adCallback) {
            this.activity = activity;
            this.callback = adCallback;
        }

        @Override
        public void run() {
            if (loadingDialog != null) loadingDialog.dismiss();
            admobCachedAd.show(activity);
            admobCachedAd.setFullScreenContentCallback(new AdmobDismissCallback());
            clickCount = 0;
        }

        /**
         * Inner (non-static) class so its handlers can use the enclosing runnable's activity and
         * callback. Dismissal reloads through admobLoadCallback, which refills admobCachedAd for
         * the next show.
         */
        public class AdmobDismissCallback extends FullScreenContentCallback {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                admobCachedAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                admobCachedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                admobCachedAd = null;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
                AdRequest adRequest2 = new AdRequest.Builder().build();
                InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, admobLoadCallback);
                callback.onAdClosed();
            }
        }
    }

    /**
     * Delayed Facebook show for case 0: it dismisses the dialog, shows fbInterstitial and resets
     * the click count.
     */
    public static class DelayedFbShow implements Runnable {

        public final AdCallback callback;
        public final Activity activity;

        public DelayedFbShow(AdCallback adCallback, Activity activity) {
            this.callback = adCallback;
            this.activity = activity;
        }

        @Override
        public void run() {
            if (loadingDialog != null) loadingDialog.dismiss();
            fbInterstitial.show();
            fbInterstitial.buildLoadAdConfig().withAdListener(new FbFallbackListener());
            clickCount = 0;
        }

        /**
         * Dismissal reloads and releases the caller; onError only starts a Google load into
         * admobInterstitial, and the remaining events are ignored.
         */
        public class FbFallbackListener implements InterstitialAdListener {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The same ad object is loaded again, so showInterstitial case 0 can use it once
                // isAdLoaded is true.
                fbInterstitial.loadAd();
                callback.onAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("NewAds", "FBInterAds " + adError.getErrorMessage() + " Load Google");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
                AdRequest adRequest2 = new AdRequest.Builder().build();
                InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }
    }

    /**
     * Only this callback sets admobInterstitial on load; a failure clears the field and logs, and
     * no retry follows.
     */
    public static class GoogleLoadCallback extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            admobInterstitial = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            admobInterstitial = null;
            Log.d("NewAds", "googleInterCallback Fail =>" + loadAdError.getMessage());
        }
    }

    /**
     * Listener for preload case 1: a load failure starts a Google load as the fallback, and the
     * other events are ignored.
     */
    public static class IronSourceLoadListener implements InterstitialListener {
        public final Activity activity;

        public IronSourceLoadListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialAdReady() {
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            Log.d("NewAds", "Iron Fail Load " + ironSourceError.getErrorMessage());
            SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
        }

        @Override
        public void onInterstitialAdOpened() {

        }

        @Override
        public void onInterstitialAdClosed() {

        }

        @Override
        public void onInterstitialAdShowSucceeded() {

        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

        }

        @Override
        public void onInterstitialAdClicked() {

        }
    }

    /**
     * Delayed IronSource show for case 1; it installs IronSourceCloseListener after showing so
     * that close events reach the caller.
     */
    public static class DelayedIronSourceShow implements Runnable {

        public final Activity activity;
        public final AdCallback callback;

        public DelayedIronSourceShow(Activity activity, AdCallback adCallback) {
            this.activity = activity;
            this.callback = adCallback;
        }

        @Override
        public void run() {
            if (loadingDialog != null) loadingDialog.dismiss();
            IronSource.showInterstitial();
            IronSource.setInterstitialListener(new IronSourceCloseListener());
            clickCount = 0;
        }

        public class IronSourceCloseListener implements InterstitialListener {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A load failure reported here falls back to a Google load into admobInterstitial,
                // as in IronSourceLoadListener.
                Log.d("NewAds", "Iron Fail " + ironSourceError.getErrorMessage());
                SharedPreferences sharedPreferences = activity.getSharedPreferences("ADS USER PREFS", 0);
                AdRequest adRequest2 = new AdRequest.Builder().build();
                InterstitialAd.load(activity, sharedPreferences.getString("AM_INTERTITIAL", "/112517806,22477626684/3241648524123"), adRequest2, googleLoadCallback);
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Starts the next IronSource load before releasing the caller; clickCount is reset
                // here as well as in run.
                IronSource.loadInterstitial();
                callback.onAdClosed();
                clickCount = 0;
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        }
    }
}
