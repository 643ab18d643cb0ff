/*
 * Home screen with a gallery button leading to FrameActivity and a creations button, plus a medium
 * native ad and a preloaded interstitial. onCreate runs two rounds of permission checks. First
 * checkPermissions() covers camera and storage with code 2; only if those are already granted does
 * a wider request for eight permissions follow with code 10. GalleryClickListener calls
 * checkPermissions() again before opening FrameActivity. Back, by button or system key, replaces
 * this screen with a new GetStartActivity, after an interstitial when BACK_INTER_MODE is "1".
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.R;

import app.ads.InterstitialAds;
import app.ads.AdCallback;
import app.binding.ScreenBindingBase;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    public ImageView backButton;
    public static final int DEFAULT_VALUE = 0;
    public ImageView galleryButton;
    public ImageView myCreationButton;
    public ScreenBindingBase binding;


    @Override
    public void onBackPressed() {
        // Reads the same prefs file and key as the back handlers of the other screens. Any value
        // other than "1" skips the ad.
        SharedPreferences preferences = getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
        preferences.edit();
        getSharedPreferences(getPackageName(), MODE_PRIVATE);
        if (preferences.getString("BACK_INTER_MODE", "").equalsIgnoreCase("1")) {
            InterstitialAds.showInterstitial(MainActivity.this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    // finish() after starting GetStartActivity drops this screen from the back
                    // stack.
                    startActivity(new Intent(MainActivity.this, GetStartActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, GetStartActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Preloaded before any interstitial call this screen makes, on back and through the
        // gallery listener.
        InterstitialAds.preloadInterstitial(this);

        backButton = findViewById(R.id.back);

        AllCommonAds.loadMediumNativeAd(this, binding.frameContainer);

        // The on-screen back button goes through onBackPressed, so it follows the same ad rule.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This call asks with code 2 for what it misses; only when it asks for nothing does the
        // block below ask with code 10, so one request at a time is in flight.
        boolean granted = checkPermissions();

        // Runs only on API 23 and above, and only when any of the eight names is not granted. The
        // same eight names are then requested with code 10.
        if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this,new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CALL_PHONE","android.permission.READ_PHONE_STATE","android.permission.READ_CONTACTS","android.permission.WRITE_CONTACTS","android.permission.RECORD_AUDIO"},10);
        }

        galleryButton = findViewById(R.id.btn_gallery);
        // The listeners are GalleryClickListener and MyCreationClickListener, each holding this
        // activity.
        galleryButton.setOnClickListener(new GalleryClickListener(this));

        myCreationButton = findViewById(R.id.btn_mycreation);
        myCreationButton.setOnClickListener(new MyCreationClickListener(this));

    }

    @Override
    public Context createContext() {
        return this;
    }


    /**
     * Returns true only when both CAMERA and WRITE_EXTERNAL_STORAGE compare equal to
     * PERMISSION_GRANTED. Otherwise it requests the missing names with code 2 and
     * returns false in the same call.
     */
    public final boolean checkPermissions() {
        // Nothing is cached, so a permission still denied is requested again on every call.
        int camera = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
        int storage = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Storage is added before camera, so with both missing the request is
        // [WRITE_EXTERNAL_STORAGE, CAMERA] under code 2.
        if (storage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The request is asynchronous and false returns before the user answers, so a caller
            // can't act on a grant within the same call.
            ActivityCompat.requestPermissions(MainActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2);
            return false;
        } else {
            return true;
        }
    }

}
