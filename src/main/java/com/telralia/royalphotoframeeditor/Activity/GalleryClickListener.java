/*
 * Opens FrameActivity from MainActivity's gallery button, and only after an interstitial has
 * closed.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ads.InterstitialAds;
import app.ads.AdCallback;

public class GalleryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public GalleryClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        InterstitialAds.showInterstitial(activity, new AdCallback() {
            @Override
            public void onAdClosed() {
                // Below API 23 it opens at once. Otherwise it opens only when checkPermissions()
                // returns true; a false result has already raised a permission request, so the
                // user must tap again after granting.
                if (Build.VERSION.SDK_INT < 23) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), FrameActivity.class));
                } else if (activity.checkPermissions()) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), FrameActivity.class));
                }
            }
        });
    }
}
