/*
 * Handles the Retrofit reply that carries the remote ad configuration during the splash, and
 * decides when the splash moves on. With a body status of 200 it copies each config field into the
 * ad preferences under fixed keys, then derives the app-open flag and the mediation type and
 * preloads an interstitial. It then chooses between loading the app-open ad, showing it and
 * proceeding. Showing is coordinated with AppOpenAdCallback through adLoadFinished and
 * waitingForAd on the splash, and whichever side finishes second does the showing. Any other body
 * status, or a failed call, proceeds with the preferences as they were.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashConfigCallback implements Callback<ApiResponse> {

    /**
     * The splash whose preference helper, flags and ad manager this callback reads and writes. The
     * flags are shared with AppOpenAdCallback.
     */
    public final ADS_SplashActivity splashActivity;
    /**
     * Used only to open the "ADS USER PREFS" preference file.
     */
    public final Activity hostActivity;
    /**
     * Passed to loadAppOpenAd, and cast to SplashScreenTarget to proceed; any other runtime type
     * makes the cast throw.
     */
    public final AdMarker navigator;

    public SplashConfigCallback(ADS_SplashActivity splashActivity, Activity hostActivity, AdMarker navigator) {
        this.splashActivity = splashActivity;
        this.hostActivity = hostActivity;
        this.navigator = navigator;
    }

    /**
     * Retrofit calls this for any HTTP response. The 200 test below is on the status field inside
     * the body, not on the HTTP code, and body() returns the same parsed object on each of the
     * many calls.
     */
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

        // Only status 200 stores a new config. Any other status shows a toast and moves on with
        // the config stored before, if any.
        if (response.body().getStatus() == 200) {

            // The same editor is used for every key, and each commit writes synchronously, so all
            // keys are stored before the branching below reads any of them.
            splashActivity.adsHelper.editor.putString("ADS_MODE", response.body().getData().getAdsmode()).commit();
            splashActivity.adsHelper.editor.putString("MEDIATION_MODE", response.body().getData().getIsMediation()).commit();
            splashActivity.adsHelper.editor.putString("AM_SplashMode", response.body().getData().getSplashmode()).commit();

            //admob
            splashActivity.adsHelper.editor.putString("AM_AppID", response.body().getData().getAdmobAppid()).commit();
            splashActivity.adsHelper.editor.putString("AM_INTERTITIAL", response.body().getData().getAdmobInterid1()).commit();
            splashActivity.adsHelper.editor.putString("AM_INTERTITIAL_ONE", response.body().getData().getAdmobInterid2()).commit();
            splashActivity.adsHelper.editor.putString("AM_INTERTITIAL_TWO", response.body().getData().getAdmobInterid3()).commit();
            splashActivity.adsHelper.editor.putString("AM_ADAPTIVE_BANNER", response.body().getData().getAdmobBannerid()).commit();
            splashActivity.adsHelper.editor.putString("AM_NATIVE_BIG_HOME", response.body().getData().getAdmobNativeid()).commit();
            splashActivity.adsHelper.editor.putString("AM_RECT_NATIVESMALL", response.body().getData().getAdmobNativeSmall()).commit();
            splashActivity.adsHelper.editor.putString("AM_SMALLNATIVE_VIEW_MODE", response.body().getData().getRewardsInter()).commit();
            splashActivity.adsHelper.editor.putString("AM_REWARDED_VIDEO", response.body().getData().getAdmobReward()).commit();
            splashActivity.adsHelper.editor.putString("AM_APPOPEN", response.body().getData().getAdmobOpead()).commit();



            // Counters such as smallNativeCount are stored as the strings the config returns and
            // are not parsed here.
            splashActivity.adsHelper.editor.putString("smallNativeCount", response.body().getData().getNativeCounter()).commit();


            splashActivity.adsHelper.editor.putString("main", response.body().getData().getIroinid()).commit();
            splashActivity.adsHelper.editor.putString("sub", response.body().getData().getAgoraid()).commit();

            splashActivity.adsHelper.editor.putString("BACK_INTER_MODE", response.body().getData().getBackInterOnOff()).commit();
            splashActivity.adsHelper.editor.putString("BACK_INTER_COUNTER", response.body().getData().getBackCounter()).commit();
            splashActivity.adsHelper.editor.putString("OTHER", response.body().getData().getOther()).commit();
            splashActivity.adsHelper.editor.putString("BACK_AM_INTER", response.body().getData().getAdmobBackInterId()).commit();
            splashActivity.adsHelper.editor.putString("BACK_FB_INTER", response.body().getData().getGgBackInterId()).commit();

            splashActivity.adsHelper.editor.putString("GuideMode", response.body().getData().getStartupid()).commit();
            //FB
            splashActivity.adsHelper.editor.putString("FB_INTERTITIAL", response.body().getData().getGgInterid1()).commit();
            splashActivity.adsHelper.editor.putString("FB_INTERTITIAL_ONE", response.body().getData().getGgInterid2()).commit();
            splashActivity.adsHelper.editor.putString("FB_INTERTITIAL_TWO", response.body().getData().getGgInterid3()).commit();
            splashActivity.adsHelper.editor.putString("FB_BANNER_HOME", response.body().getData().getGgBannerid()).commit();
            splashActivity.adsHelper.editor.putString("FB_NATIVE_BIG_HOME", response.body().getData().getGgNativeid()).commit();
            splashActivity.adsHelper.editor.putString("FB_Native_Banner_HOME", response.body().getData().getGgCustomNative()).commit();
            splashActivity.adsHelper.editor.putString("FB_Rewarded_Video", response.body().getData().getGgReward()).commit();



            splashActivity.adsHelper.editor.putString("QUEREKA", response.body().getData().getQuerekaurl()).commit();
            splashActivity.adsHelper.editor.putString("clickcounter", response.body().getData().getClickCounter()).commit();
            splashActivity.adsHelper.editor.putString("privacypolicy", response.body().getData().getPrivacypolicy()).commit();

            // giftIconView gets the same getRewardsInter value that is stored under
            // AM_SMALLNATIVE_VIEW_MODE.
            splashActivity.adsHelper.editor.putString("giftIconView", response.body().getData().getRewardsInter()).commit();
            splashActivity.adsHelper.editor.putString("MoreApps", response.body().getData().getMoreapps()).commit();
            // SplashOption is read back straight away to set splashOption.
            splashActivity.adsHelper.editor.putString("SplashOption", response.body().getData().getUnityid()).commit();


            // The app-open status flag lives in AdsManager.prefs, and both reads of it below go
            // through that same field.
            SharedPreferences.Editor prefs2 = AdsManager.prefs.edit();


            // The match ignores case. "1" gives 1, and anything else, including a missing key read
            // as "", gives 0.
            if (splashActivity.adsHelper.adPrefs.getString("SplashOption","").equalsIgnoreCase("1"))
            {
                splashActivity.splashOption = 1;
            }
            else{
                splashActivity.splashOption = 0;
            }

            // With splashOption 1, canShowAd keeps the value it already had. Otherwise it is
            // forced to false, which sends the code below down the path that proceeds without an
            // ad.
            if (splashActivity.splashOption == 1)
            {
            }
            else
            {
                splashActivity.canShowAd = false;
            }

            // This is committed before the getBoolean reads below, which return false if the key
            // is absent.
            prefs2.putBoolean("app_AppOpenAdStatus",splashActivity.canShowAd);
            prefs2.commit();

            // An empty mode means 0. Any other text must be a whole number or parseInt throws
            // NumberFormatException; for example "2" gives mode 2.
            if (response.body().getData().getSplashmode().equalsIgnoreCase(""))
            {
                splashActivity.splashMode = 0;
            }
            else{
                splashActivity.splashMode =  Integer.parseInt(response.body().getData().getSplashmode());
            }
            // Modes 0 to 3 each save one mediation type; any other number saves none here.
            if (splashActivity.splashMode == 0){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.FB_AUDIANCE_NETWORK);
            }
            else if (splashActivity.splashMode == 1){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.ADX_WATERFALL);
            }
            else if (splashActivity.splashMode == 2){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.IRONSORCE_MEDIATION);
            }
            else if (splashActivity.splashMode == 3){
                splashActivity.adsHelper.saveMediationType(AdPreferences.MediationType.ADMOB_MEDIATION);
            }

            // Creates the shared InterstitialAds instance if it does not exist yet, before the
            // static preload is called with the splash as context.
            if (InterstitialAds.instance == null) {
                InterstitialAds.instance = new InterstitialAds();
            }
            InterstitialAds.preloadInterstitial( splashActivity);

            // Read once and reused by both app-open checks below. An empty id counts as no
            // app-open ad.
            boolean appOpenEnabled = AdsManager.prefs.getBoolean("app_AppOpenAdStatus",false);
            String appOpenAdId = splashActivity.adsHelper.getAppOpenAdId();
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
                    // Handler() binds to the calling thread's Looper, so the delayed proceed runs
                    // on the thread this callback was delivered on.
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
            // appOpenStatus and appOpenId come from the same sources as appOpenEnabled and
            // appOpenAdId, and they are only used when the first test fails.
            String appOpenId = splashActivity.adsHelper.getAppOpenAdId();
            // If the ad's load callback has already run, adLoadFinished is true and the ad is shown
            // now. Otherwise waitingForAd tells AppOpenAdCallback to show it once loading ends.
            if (appOpenEnabled && !appOpenAdId.isEmpty())
            {
                // When ADS_MODE was not "1", no load was started above. Unless adLoadFinished was
                // already true, only waitingForAd is set, and the 2000 ms delayed proceed moves
                // the splash on.
                if (splashActivity.adLoadFinished) {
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
                    splashActivity.waitingForAd = true;
                }
            }
            else{
                // With no status flag or no id, the splash proceeds without any ad.
                if (!appOpenStatus || appOpenId.isEmpty())
                {
                    ((SplashScreenTarget)navigator).proceed();
                }
                else{
                    // This is set before the load starts, so AppOpenAdCallback sees it and shows
                    // the ad once loading ends.
                    splashActivity.waitingForAd = true;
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
            // A body status other than 200 lands here: the toast is shown and the splash proceeds
            // at once.
            Toast.makeText(splashActivity.getApplicationContext(), "Please check your Internet connection", Toast.LENGTH_SHORT).show();
            ((SplashScreenTarget)navigator).proceed();
        }
    }

    /**
     * Retrofit calls this when no response was received or the response could not be turned into
     * ApiResponse. t.getMessage() may be null, which the log line prints as "null".
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failed request is logged, and the splash moves on with the config stored before, if any.
        Log.d("ADS_SplashActivity", "APIFailed " + t.getMessage());
        ((SplashScreenTarget)navigator).proceed();
    }
}
