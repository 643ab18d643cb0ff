/*
 * Wires a MainActivity button to InterstitialAds.showInterstitial and starts the next screen from
 * the AdCallback, not straight after the call.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAds;
import app.ads.AdCallback;

/**
 * My-creation button: opens My_creation_Activity once the interstitial closes, with no permission
 * check.
 */
public class MyCreationClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MyCreationClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        InterstitialAds.showInterstitial(activity, new AdCallback() {
            @Override
            public void onAdClosed() {
                // The Intent takes the activity itself as context, while the gallery button uses
                // getApplicationContext().
                activity.startActivity(new Intent(activity, My_creation_Activity.class));
            }
        });
    }
}
