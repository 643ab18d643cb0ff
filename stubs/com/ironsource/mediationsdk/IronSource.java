// Stand-in for IronSource's mediation SDK, no network. The interstitial's id is the app key given to init for
// AD_UNIT.INTERSTITIAL: loadInterstitial posts to the main looper onInterstitialAdReady (and
// isInterstitialReady turns true) when that key is non-empty, onInterstitialAdLoadFailed with "No fill" when it
// is empty or init was not called. The stand-in can't put an ad engine's screen up, so showInterstitial() of a
// ready ad posts onInterstitialAdOpened and onInterstitialAdShowSucceeded and then, as the next task,
// onInterstitialAdClosed (the user closing it); with no ready ad it posts onInterstitialAdShowFailed. The
// listener (the app sets it right after loadInterstitial() and showInterstitial()) is read when each task runs.
// Advertiser id, user id, metadata, consent, network tracking and pause/resume have nothing to do here.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import standin.ads.AdStandIn;

public final class IronSource {
    private static String interstitialAppKey;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT unit : adUnits) {
            if (unit == AD_UNIT.INTERSTITIAL) interstitialAppKey = appKey;
        }
    }

    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String userId) {
    }

    public static void setMetaData(String key, String value) {
    }

    public static void setConsent(boolean consent) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        AdStandIn.post(() -> {
            interstitialReady = AdStandIn.fills(interstitialAppKey);
            if (interstitialListener == null) return;
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(AdStandIn.NO_FILL));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            AdStandIn.post(() -> {
                if (interstitialListener != null) interstitialListener.onInterstitialAdShowFailed(new IronSourceError(AdStandIn.NO_FILL));
            });
            return;
        }
        interstitialReady = false;
        AdStandIn.showThenDismiss(() -> {
            if (interstitialListener == null) return;
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
        }, () -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdClosed();
        });
    }
}
