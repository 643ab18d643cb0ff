package com.telralia.royalphotoframeeditor.AdsClass;

import android.app.Activity;

import app.ads.AdCallback;
import app.ads.CustomAdModel;

/**
 * The house promo in place of the app-open ad: the same screen as CustomIntAds_Activity, with the
 * item and callback SplashActivity sets here before it starts the screen.
 */
public class CustomAppOpenAds_Activity extends CustomIntAds_Activity {
    public static Activity activity;
    public static CustomAdModel customAd;
    public static AdCallback callback;

    @Override
    public CustomAdModel item() {
        return customAd;
    }

    @Override
    public AdCallback closeCallback() {
        return callback;
    }
}
