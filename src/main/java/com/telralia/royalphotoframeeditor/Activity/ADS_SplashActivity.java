package com.telralia.royalphotoframeeditor.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;

import app.ads.AdMarker;
import app.ads.AdPreferences;
import app.ads.AppOpenLoadCallback;
import app.ads.listeners.AppOpenAdCallback;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {

    public AdPreferences adsHelper;
    public boolean adLoadFinished = false;
    public boolean waitingForAd = false;

    public int splashOption;
    public int splashMode;
    public boolean canShowAd = true;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adsHelper is null until onCreate has run.
        adsHelper = new AdPreferences(this);
    }

    /**
     * A new AppOpenManager replaces the old one on every call. A request is made only when
     * isAdAvailable() returns false, and otherwise nothing is loaded.
     */
    public final void loadAppOpenAd(AdMarker adMarker) {
        // Initialize AppOpenManager
        appOpenManager = new AppOpenManager();

        // Listener that reports back to this activity and the marker
        AppOpenAdCallback callback = new AppOpenAdCallback(ADS_SplashActivity.this, adMarker);

        // Check if an ad is available before attempting to load a new one
        if (!appOpenManager.isAdAvailable()) {
            // Initialize the loadCallback
            appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager, callback);
            // Create an ad request
            AdRequest request = new AdRequest.Builder().build();

            // Get the ad unit ID from shared preferences
            SharedPreferences adPrefs = appOpenManager.application.getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
            SharedPreferences.Editor ads_editor = adPrefs.edit();
            SharedPreferences sharedPre = appOpenManager.application.getSharedPreferences(appOpenManager.application.getPackageName(), MODE_PRIVATE);
            // If the key is absent, the request uses this literal string as the ad unit id.
            appOpenManager.adUnitIdAlt = adPrefs.getString("AM_APPOPEN", "YOUR_APP_OPEN_AD_UNIT_ID");


            // Load an ad from the ad id
            AppOpenAd.load(appOpenManager.application, appOpenManager.adUnitIdAlt, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenManager.loadCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
