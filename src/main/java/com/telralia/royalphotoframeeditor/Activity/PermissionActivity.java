/*
 * Asks for camera, storage and audio permissions when the done image is tapped, then records the
 * first run and moves to GetStartActivity. In onCreate an interstitial is preloaded when online,
 * and it is shown after the permission check. The FIRST_APP flag, the next screen and finish all
 * wait on the interstitial callback's onAdClosed. SplashActivity reads the same FIRST_APP flag in
 * the package-named preferences to decide whether to send the user here.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.telralia.royalphotoframeeditor.R;

import app.ads.AdCallback;
import app.ads.InterstitialAds;
import app.binding.ButtonBindingBase;
import ext.ui.press.PressEffect;

import java.util.List;

public class PermissionActivity extends BaseActivity {
    public ButtonBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        setContentView(this.binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The interstitial is preloaded only with a connection; the done image works either way.
        if (isInternetConnected()) {
            InterstitialAds.preloadInterstitial(this);
        }
        PressEffect.attach(this.binding.imageDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five permissions go into one Dexter request, and check() starts it. The
                // listener then gets the rationale callback, when one is needed, and the result
                // callback.
                Dexter.withContext(PermissionActivity.this).withPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS").withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // A toast tells why, and the request goes on to the system's dialog.
                        Toast.makeText(PermissionActivity.this.appContext, "Please First Allow Permission..", 0).show();
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // The report is not inspected, so this same path runs whether the
                        // permissions were granted or denied.
                        InterstitialAds.showInterstitial(PermissionActivity.this, new AdCallback() {
                            @Override
                            public void onAdClosed() {
                                // Setting FIRST_APP true makes SplashActivity route to
                                // GetStartActivity on later launches instead of here. Calling
                                // finish takes this screen off the back stack.
                                PermissionActivity.this.getSharedPreferences(PermissionActivity.this.getPackageName(), 0).edit().putBoolean("FIRST_APP", true).apply();
                                PermissionActivity.this.startActivity(new Intent(PermissionActivity.this, GetStartActivity.class));
                                PermissionActivity.this.finish();
                            }
                        });
                    }
                }).check();
            }
        });
    }

    @Override
    public Context createContext() {
        return this;
    }
}
