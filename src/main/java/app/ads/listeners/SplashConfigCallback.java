package app.ads.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.telralia.royalphotoframeeditor.Activity.ADS_SplashActivity;
import com.telralia.royalphotoframeeditor.Activity.SplashScreenTarget;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;

import app.ads.AdMarker;
import app.ads.AdPreferences;
import app.ads.AdsManager;
import app.ads.InterstitialAds;
import app.model.ApiResponse;

import i.d_2;
import i.e0;
import i.f_2;

/**
 * Handles the ad-config response on the splash screen. It copies each field into ad preferences,
 * picks a mediation type from the splash mode, then shows or loads an app open ad or moves on.
 */
public class SplashConfigCallback implements f_2<ApiResponse> {

    public final ADS_SplashActivity splashActivity;
    public final Activity hostActivity;
    public final AdMarker navigator;

    public SplashConfigCallback(ADS_SplashActivity splashActivity, Activity hostActivity, AdMarker navigator) {
        this.splashActivity = splashActivity;
        this.hostActivity = hostActivity;
        this.navigator = navigator;
    }

    @Override
    public void a(d_2<ApiResponse> call, e0<ApiResponse> response) {

        // Only status 200 stores a new config. Any other status shows a toast and moves on with
        // the config stored before, if any.
        if (response.b.getStatus() == 200) {

            // Each key is committed on its own, so the values are written one at a time and
            // synchronously.
            splashActivity.adsHelper.editor.putString("ADS_MODE", response.b.getData().getAdsmode()).commit();
            splashActivity.adsHelper.editor.putString("MEDIATION_MODE", response.b.getData().getIsMediation()).commit();
            splashActivity.adsHelper.editor.putString("AM_SplashMode", response.b.getData().getSplashmode()).commit();

            //admob
            splashActivity.adsHelper.editor.putString("AM_AppID", response.b.getData().getAdmobAppid()).commit();
            splashActivity.adsHelper.editor.putString("AM_INTERTITIAL", response.b.getData().getAdmobInterid1()).commit();
            splashActivity.adsHelper.editor.putString("AM_INTERTITIAL_ONE", response.b.getData().getAdmobInterid2()).commit();
            splashActivity.adsHelper.editor.putString("AM_INTERTITIAL_TWO", response.b.getData().getAdmobInterid3()).commit();
            splashActivity.adsHelper.editor.putString("AM_ADAPTIVE_BANNER", response.b.getData().getAdmobBannerid()).commit();
            splashActivity.adsHelper.editor.putString("AM_NATIVE_BIG_HOME", response.b.getData().getAdmobNativeid()).commit();
            splashActivity.adsHelper.editor.putString("AM_RECT_NATIVESMALL", response.b.getData().getAdmobNativeSmall()).commit();
            splashActivity.adsHelper.editor.putString("AM_SMALLNATIVE_VIEW_MODE", response.b.getData().getRewardsInter()).commit();
            splashActivity.adsHelper.editor.putString("AM_REWARDED_VIDEO", response.b.getData().getAdmobReward()).commit();
            splashActivity.adsHelper.editor.putString("AM_APPOPEN", response.b.getData().getAdmobOpead()).commit();



            splashActivity.adsHelper.editor.putString("smallNativeCount", response.b.getData().getNativeCounter()).commit();


            splashActivity.adsHelper.editor.putString("main", response.b.getData().getIroinid()).commit();
            splashActivity.adsHelper.editor.putString("sub", response.b.getData().getAgoraid()).commit();

            splashActivity.adsHelper.editor.putString("BACK_INTER_MODE", response.b.getData().getBackInterOnOff()).commit();
            splashActivity.adsHelper.editor.putString("BACK_INTER_COUNTER", response.b.getData().getBackCounter()).commit();
            splashActivity.adsHelper.editor.putString("OTHER", response.b.getData().getOther()).commit();
            splashActivity.adsHelper.editor.putString("BACK_AM_INTER", response.b.getData().getAdmobBackInterId()).commit();
            splashActivity.adsHelper.editor.putString("BACK_FB_INTER", response.b.getData().getGgBackInterId()).commit();

            splashActivity.adsHelper.editor.putString("GuideMode", response.b.getData().getStartupid()).commit();
            //FB
            splashActivity.adsHelper.editor.putString("FB_INTERTITIAL", response.b.getData().getGgInterid1()).commit();
            splashActivity.adsHelper.editor.putString("FB_INTERTITIAL_ONE", response.b.getData().getGgInterid2()).commit();
            splashActivity.adsHelper.editor.putString("FB_INTERTITIAL_TWO", response.b.getData().getGgInterid3()).commit();
            splashActivity.adsHelper.editor.putString("FB_BANNER_HOME", response.b.getData().getGgBannerid()).commit();
            splashActivity.adsHelper.editor.putString("FB_NATIVE_BIG_HOME", response.b.getData().getGgNativeid()).commit();
            splashActivity.adsHelper.editor.putString("FB_Native_Banner_HOME", response.b.getData().getGgCustomNative()).commit();
            splashActivity.adsHelper.editor.putString("FB_Rewarded_Video", response.b.getData().getGgReward()).commit();



            splashActivity.adsHelper.editor.putString("QUEREKA", response.b.getData().getQuerekaurl()).commit();
            splashActivity.adsHelper.editor.putString("clickcounter", response.b.getData().getClickCounter()).commit();
            splashActivity.adsHelper.editor.putString("privacypolicy", response.b.getData().getPrivacypolicy()).commit();

            splashActivity.adsHelper.editor.putString("giftIconView", response.b.getData().getRewardsInter()).commit();
            splashActivity.adsHelper.editor.putString("MoreApps", response.b.getData().getMoreapps()).commit();
            splashActivity.adsHelper.editor.putString("SplashOption", response.b.getData().getUnityid()).commit();


            SharedPreferences.Editor prefs2 = AdsManager.prefs.edit();


            // App open ads stay allowed only when SplashOption is "1" (case-insensitive) and
            // canShowAd was already true. Any other value forces canShowAd to false.
            if (splashActivity.adsHelper.adPrefs.getString("SplashOption","").equalsIgnoreCase("1"))
            {
                splashActivity.retryCount = 1;
            }
            else{
                splashActivity.retryCount = 0;
            }

            if (splashActivity.retryCount == 1)
            {
            }
            else
            {
                splashActivity.canShowAd = false;
            }

            // The app open checks below read back this stored flag, not canShowAd.
            prefs2.putBoolean("app_AppOpenAdStatus",splashActivity.canShowAd);
            prefs2.commit();

            // An empty splash mode counts as 0. A non-numeric one makes parseInt throw
            // NumberFormatException.
            if (response.b.getData().getSplashmode().equalsIgnoreCase(""))
            {
                splashActivity.loadState = 0;
            }
            else{
                splashActivity.loadState =  Integer.parseInt(response.b.getData().getSplashmode());
            }
            // Modes 0 to 3 each map to one mediation type; any other number saves none.
            if (splashActivity.loadState == 0){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.FB_AUDIANCE_NETWORK);
            }
            else if (splashActivity.loadState == 1){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.ADX_WATERFALL);
            }
            else if (splashActivity.loadState == 2){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.IRONSORCE_MEDIATION);
            }
            else if (splashActivity.loadState == 3){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.ADMOB_MEDIATION);
            }

            // Create the shared instance first so the preload has one to work with.
            if (InterstitialAds.instance == null) {
                InterstitialAds.instance = new InterstitialAds();
            }
            InterstitialAds.preloadInterstitial( splashActivity);

            boolean appOpenEnabled = AdsManager.prefs.getBoolean("app_AppOpenAdStatus",false);
            String appOpenAdId = splashActivity.adsHelper.getAppOpenAdId();
            // Any app open ad work needs both the enabled flag and a non-empty app open id.
            if (appOpenEnabled && !appOpenAdId.isEmpty())
            {
                SharedPreferences prefs = hostActivity.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);
                prefs.edit();
                hostActivity.getSharedPreferences(hostActivity.getPackageName(), Context.MODE_PRIVATE);
                String adShowtoUser = prefs.getString("ADS_MODE", "");
                // An ADS_MODE of "1" in "ADS USER PREFS" loads the ad; anything else, an empty
                // value too, proceeds after a 2000 ms delay.
                if (adShowtoUser.equalsIgnoreCase("1"))
                {
                    splashActivity.loadAppOpenAd(navigator);
                }
                else
                {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((SplashScreenTarget)navigator).proceed();
                        }
                    }, 2000);
                }

            }
            // App Open Ad Show
            boolean appOpenStatus = AdsManager.prefs.getBoolean("app_AppOpenAdStatus",false);
            String appOpenId = splashActivity.adsHelper.getAppOpenAdId();
            // If the ad's load callback has already run, isAdShown is true and the ad is shown
            // now. Otherwise isAdLoading tells AppOpenAdCallback to show it once loading ends.
            if (appOpenEnabled && !appOpenAdId.isEmpty())
            {
                if (splashActivity.isAdShown) {
                    // Closing and failing both proceed, so the splash moves on either way.
                    splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AdShowCallback() {
                        @Override
                        public void onAdClosed() {
                            ((SplashScreenTarget)navigator).proceed();
                        }

                        @Override
                        public void onAdError(String error) {
                            ((SplashScreenTarget)navigator).proceed();
                        }
                    });
                } else {
                    splashActivity.isAdLoading = true;
                }
            }
            else{
                // With app open ads off or no ad id, go straight to the next screen.
                if (!appOpenStatus || appOpenId.isEmpty())
                {
                    ((SplashScreenTarget)navigator).proceed();
                }
                else{
                    splashActivity.isAdLoading = true;
                    // Load the App Open ad when ADS_MODE is 1
                    SharedPreferences prefs = hostActivity.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);
                    prefs.edit();
                    hostActivity.getSharedPreferences(hostActivity.getPackageName(), Context.MODE_PRIVATE);
                    String adShowtoUser = prefs.getString("ADS_MODE", "");
                    if (adShowtoUser.equalsIgnoreCase("1"))
                    {
                        splashActivity.loadAppOpenAd(navigator);
                    }
                    else
                    {
                        ((SplashScreenTarget)navigator).proceed();
                    }

                }
            }
        } else {
            Toast.makeText(splashActivity.getApplicationContext(), "Please check your Internet connection", Toast.LENGTH_SHORT).show();
            ((SplashScreenTarget)navigator).proceed();
        }
    }

    @Override
    public void b(d_2<ApiResponse> call, Throwable t) {
        // A failed request is logged, and the splash moves on with the config stored before, if any.
        Log.d("ADS_SplashActivity", "APIFailed " + t.getMessage());
        ((SplashScreenTarget)navigator).proceed();
    }
}
