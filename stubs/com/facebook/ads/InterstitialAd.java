// Stand-in for Facebook Audience Network's InterstitialAd, no network. loadAd posts to the main looper
// onAdLoaded (and isAdLoaded turns true) when the placement id is non-empty, onError with "No fill" when it is
// empty. The stand-in can't put an ad engine's screen up, so show() of a loaded ad posts onInterstitialDisplayed
// and then, as the next task, onInterstitialDismissed (the user closing it); an unloaded ad shows nothing and
// show() returns false. The listener, set through buildLoadAdConfig().withAdListener(...) (the app does so
// right after loadAd() and show()), is read when each task runs.
package com.facebook.ads;

import android.content.Context;

import standin.ads.AdStandIn;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            loaded = AdStandIn.fills(placementId);
            if (listener == null) return;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(AdStandIn.NO_FILL));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AdStandIn.showThenDismiss(() -> {
            if (listener != null) listener.onInterstitialDisplayed(this);
        }, () -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Sets the ad's listener. */
    public class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }
    }
}
