/*
 * Splash screen that sets up IronSource and fetches the app config through Retrofit. When the
 * config arrives, it shows an app-open ad or an interstitial and then sends the user on. First
 * runs go to PermissionActivity and later runs to GetStartActivity, chosen by FIRST_APP in the
 * package-named preferences. The ad path is chosen by app_AppOpenAdStatus, the app-open ad id,
 * SplashOption and AppOpenManager.adFailed. AdsManager's static currentActivity, pendingCallback
 * and prefs carry the activity and the navigation callback from showAppOpenAd to a custom app-open
 * screen. Whenever the activity resumes offline, onResume shows a blocking dialog whose only
 * button closes the app.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;
import com.telralia.royalphotoframeeditor.AdsClass.CustomAppOpenAds_Activity;
import com.telralia.royalphotoframeeditor.R;

import app.ads.AdCallback;
import app.ads.AdMarker;
import app.ads.AdPreferences;
import app.ads.AdsManager;
import app.ads.CustomAdModel;
import app.ads.InterstitialAds;
import app.ads.listeners.SplashConfigCallback;
import ext.app.core.network.ApiService;
import ext.app.core.network.StringDecryptor;
import ext.common.net.client.ApiClient;
import ext.ui.press.PressEffect;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends ADS_SplashActivity {
    public AdPreferences settingsHelper;
    public Dialog noInternetDialog;

    /**
     * Puts this activity and a navigation callback into AdsManager's static fields. When app-open
     * ads are on and an "AppOpen" promo item exists, it hands them to CustomAppOpenAds_Activity.
     * Otherwise it runs the callback at once and clears pendingCallback, so no ad is shown on that
     * path.
     */
    public void showAppOpenAd() {
        AdsManager.currentActivity = this;
        // The shared AdsManager is created only the first time it is missing.
        if (AdsManager.instance == null) {
            AdsManager.instance = new AdsManager(this);
        }
        // Routes the same way as navigateToNextScreen: FIRST_APP false leads to PermissionActivity
        // and true leads to GetStartActivity. Either way the splash is then finished.
        AdCallback nextScreenCallback = new AdCallback() {
            @Override // app.ads.AdCallback
            public void onAdClosed() {
                if (!SplashActivity.this.getSharedPreferences(SplashActivity.this.getPackageName(), 0).getBoolean("FIRST_APP", false)) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, PermissionActivity.class));
                } else {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, GetStartActivity.class));
                }
                SplashActivity.this.finish();
            }
        };
        AdsManager.pendingCallback = nextScreenCallback;
        Activity activity = AdsManager.currentActivity;
        AdCallback pending;
        // This assignment also repoints AdsManager.prefs at the current activity's package-named
        // preferences before the flag is read.
        if (!(AdsManager.prefs = activity.getSharedPreferences(activity.getPackageName(), 0)).getBoolean("app_AppOpenAdStatus", false)) {
            pending = AdsManager.pendingCallback;
            if (pending == null) {
                return;
            }
        } else {
            CustomAdModel customAd = AllCommonAds.getPromoItem("AppOpen");
            if (customAd != null) {
                Activity adActivity = AdsManager.currentActivity;
                AdCallback adCallback = AdsManager.pendingCallback;
                // The custom screen receives the activity, the ad and the callback through static
                // fields set before it starts. The callback stays pending for it, and the return
                // skips the direct call below.
                CustomAppOpenAds_Activity.activity = adActivity;
                CustomAppOpenAds_Activity.customAd = customAd;
                CustomAppOpenAds_Activity.callback = adCallback;
                adActivity.startActivity(new Intent(CustomAppOpenAds_Activity.activity, CustomAppOpenAds_Activity.class));
                return;
            }
            pending = AdsManager.pendingCallback;
            if (pending == null) {
                return;
            }
        }
        pending.onAdClosed();
        // Clearing pendingCallback after the call leaves no navigation pending.
        AdsManager.pendingCallback = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_first);
        // The fullscreen flag is applied again a few lines below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.settingsHelper = new AdPreferences(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The advertiser id is reused as the IronSource user id. Init is called once for each ad
        // unit, interstitial and banner.
        String advertiserId = IronSource.getAdvertiserId(this);
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.setUserId(advertiserId);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSource.getAdvertiserId(this);
        IronSource.shouldTrackNetworkState(this, true);
        IronSource.setConsent(true);
        // Runs once the config arrives. If app-open ads are off or have no id, the ad is loaded
        // and a choice is made after a delay, unless adFailed is set. If they are on,
        // adFailed means load and show the ad, and otherwise the app navigates directly.
        AdMarker configListener = new AdMarker() {
            @Override // app.ads.AdMarker
            public void onConfigLoaded() {
                boolean z = SplashActivity.this.getSharedPreferences(SplashActivity.this.getPackageName(), 0).getBoolean("app_AppOpenAdStatus", false);
                String appOpenAdId = SplashActivity.this.settingsHelper.getAppOpenAdId();
                // Calling isEmpty here requires getAppOpenAdId to return a non-null string.
                if (!z || appOpenAdId.isEmpty()) {
                    if (!AppOpenManager.adFailed) {
                        new AppOpenManager().loadAd();
                        // The choice runs 4000 ms later on the current thread's looper, after the
                        // load above has been started.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // A SplashOption of "1" takes the app-open path. Any other value
                                // takes the interstitial path, including the "" read when the key
                                // is missing, and that path navigates when the ad closes.
                                if (SplashActivity.this.settingsHelper.adPrefs.getString("SplashOption", "").equalsIgnoreCase("1")) {
                                    SplashActivity.this.showAppOpenAd();
                                } else {
                                    InterstitialAds.preloadInterstitial(SplashActivity.this);
                                    InterstitialAds.showInterstitial(SplashActivity.this, new AdCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            SplashActivity.this.navigateToNextScreen();
                                        }
                                    });
                                }
                            }
                        }, 4000);
                    } else {
                        // On this branch nothing navigates, so the splash stays with only a toast
                        // shown.
                        Toast.makeText(SplashActivity.this, "1 Please enable internet connection to further proceed!", 0).show();
                    }
                } else if (AppOpenManager.adFailed) {
                    new AppOpenManager().loadAd();
                    SplashActivity.this.showAppOpenAd();
                } else {
                    SplashActivity.this.navigateToNextScreen();
                }
            }
        };
        // AdsManager.prefs points at the package-named preferences before the config request
        // starts.
        AdsManager.prefs = getSharedPreferences(getPackageName(), 0);
        // The Retrofit client is built once and shared through ApiClient.
        if (ApiClient.retrofit == null) {
            try {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The decrypted base URL gets a trailing slash, since Retrofit requires a base URL
                // that ends in "/".
                retrofitBuilder.baseUrl(StringDecryptor.decrypt("747FC16A0D67823191FEE9FBCC6C1C0838471CEEF4B5188E25ED936B7CF71A8F3C2DEC550C2BD0563529979FE9C47E48")
                        + "/");
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                httpBuilder.readTimeout(60L, TimeUnit.SECONDS);
                httpBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                retrofitBuilder.client(httpBuilder.build());
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient parsing lets Gson accept JSON that strict mode would reject.
                gsonBuilder.setLenient();
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
                // The callbacks run on the main thread, as Retrofit runs them on a device.
                retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
                ApiClient.retrofit = retrofitBuilder.build();
            } catch (Exception exception) {
                exception.printStackTrace();
                Log.d("URLError", exception.getLocalizedMessage());
            }
        }
        // The config for this package name is requested asynchronously. SplashConfigCallback is
        // given this activity twice and configListener, whose onConfigLoaded holds the ad and
        // navigation choice.
        ApiClient.retrofit.create(ApiService.class).fetchAppConfig("com.telralia.royalphotoframeeditor")
                .enqueue(new SplashConfigCallback(this, this, configListener));
    }

    /**
     * Sends the user to PermissionActivity until that screen sets FIRST_APP, and to
     * GetStartActivity after that. Then it finishes the splash so Back does not return to it.
     */
    public void navigateToNextScreen() {
        if (!getSharedPreferences(getPackageName(), 0).getBoolean("FIRST_APP", false)) {
            startActivity(new Intent(this, PermissionActivity.class));
        } else {
            startActivity(new Intent(this, GetStartActivity.class));
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so the dialog reappears each time while offline, in
        // place of the one shown before.
        if (!ApiClient.isNetworkAvailable(this)) {
            if (noInternetDialog != null) {
                noInternetDialog.dismiss();
            }
            final Dialog dialog = noInternetDialog = new Dialog(this, R.style.fulldialog);
            dialog.setContentView(R.layout.internet_dialoge);
            // Because the dialog is not cancelable, Back and outside taps leave it open. btn_no is
            // the only exit, and finishAffinity closes the activities in this task.
            dialog.setCancelable(false);
            // Color 0 is fully transparent, so only the inflated layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            PressEffect.attach(dialog.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SplashActivity.this.finishAffinity();
                }
            });
            dialog.show();
        }
    }
}
