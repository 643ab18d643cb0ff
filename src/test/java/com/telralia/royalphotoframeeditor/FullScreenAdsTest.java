/*
 * Tests each interstitial path chosen by the int "med_type" in the package-named prefs (1 adx
 * waterfall, 0 fbInterstitial, 2 IronSource, 3 cached AdMob), all reached through the start
 * screen's Start button. Each test first uses units that fill, so the second tap shows an ad and a
 * new ad object is loaded afterwards; it then blanks the main unit and checks which fallback
 * loads. The house promo screen and the app-open manager are driven the same way. Because ads and
 * the promo list live in static fields, reset clears them before every test.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.telralia.royalphotoframeeditor.Activity.GetStartActivity;
import com.telralia.royalphotoframeeditor.Activity.MainActivity;
import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;
import com.telralia.royalphotoframeeditor.AdsClass.CustomIntAds_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.ads.InterstitialAds;

/**
 * Interstitials of each mediation type, the house promo screen and the app-open ad, driven from the start screen,
 * whose Start button shows the interstitial and opens MainActivity from its callback ("clickcounter" 2).
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsTest {
    @Before
    public void reset() {
        // These statics hold the click count and every loaded ad, and they survive between tests;
        // clearing them keeps one test's ads from being shown in another.
        InterstitialAds.clickCount = 0;
        InterstitialAds.admobInterstitial = null;
        InterstitialAds.admobCachedAd = null;
        InterstitialAds.fbInterstitial = null;
        AllCommonAds.promoList = new ArrayList<>();
        // The app-open manager keeps static resume state, which is reset so that each app-open
        // check starts from the same value.
        AppOpenManager.resumeState = 0;
    }

    /** Stores the configs as SplashConfigCallback does ("ADS_MODE" 1, "clickcounter" 2, then the pairs) and opens the start screen. */
    private ActivityController<GetStartActivity> screen(int medType, String... pairs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor ads = app.getSharedPreferences("ADS USER PREFS", 0).edit()
                .putString("ADS_MODE", "1").putString("clickcounter", "2");
        // Pairs are read as key, value; an odd count throws at pairs[i + 1], and a pair repeating
        // "ADS_MODE" or "clickcounter" overrides the default set above, because it is put later.
        for (int i = 0; i < pairs.length; i += 2) ads.putString(pairs[i], pairs[i + 1]);
        ads.commit();
        // med_type sits in a different prefs file from the ad units and is read as an int.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("med_type", medType).commit();
        ActivityController<GetStartActivity> c = Robolectric.buildActivity(GetStartActivity.class).setup();
        // The ads load asynchronously, so callers receive the screen only after this wait.
        AppRun.run(100);
        return c;
    }

    private GetStartActivity open(int medType, String... pairs) throws Exception {
        return screen(medType, pairs).get();
    }

    /** Taps Start; true when the callback has opened MainActivity by now. */
    private static boolean start(Activity a) {
        // performClick runs the listener directly, with no touch events and no looper post.
        a.findViewById(R.id.start).performClick();
        return mainOpened(a);
    }

    private static boolean mainOpened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Returns false both when nothing has started and when a different screen started.
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    /** Tap 1 runs the callback at once; tap 2 shows the ad, whose dismissal runs it. */
    private static void showAtSecondTap(Activity a) throws Exception {
        assertTrue(start(a));
        // The second tap returns false because the ad is on screen and MainActivity has not opened
        // yet.
        assertFalse(start(a));
        AppRun.run(1500);
        assertTrue(mainOpened(a));
    }

    /**
     * With med_type 1 the FB_INTERTITIAL unit loads into admobInterstitial, and showing it
     * replaces it with a new object for the same unit; with that unit blank nothing loads, so both
     * taps open MainActivity at once.
     */
    @Test
    public void adxWaterfallShowsAndReloadsFbUnit_noFillRunsCallbackAtOnce() throws Exception {
        GetStartActivity a = open(1, "FB_INTERTITIAL", "gg-interstitial-1");
        InterstitialAd loaded = InterstitialAds.admobInterstitial;
        assertEquals("gg-interstitial-1", loaded.getAdUnitId());
        showAtSecondTap(a);
        assertNotSame(loaded, InterstitialAds.admobInterstitial);
        assertEquals("gg-interstitial-1", InterstitialAds.admobInterstitial.getAdUnitId());

        a = open(1, "FB_INTERTITIAL", "");
        assertNull(InterstitialAds.admobInterstitial);
        assertTrue(start(a));
        assertTrue(start(a));
    }

    /**
     * With med_type 0 the second tap first shows a loading dialog and then the fbInterstitial ad;
     * after closing, the dialog is gone and a new ad is loaded, and a blank FB_INTERTITIAL_ONE
     * falls back to the AM_INTERTITIAL unit.
     */
    @Test
    public void facebookShowsAfterLoadingDialogAndReloads_noFillFallsBackToAdmob() throws Exception {
        GetStartActivity a = open(0, "FB_INTERTITIAL_ONE", "fb-interstitial-2");
        assertTrue(InterstitialAds.fbInterstitial.isAdLoaded());
        assertTrue(start(a));
        assertFalse(start(a));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.run(1500);
        assertTrue(mainOpened(a));
        assertFalse(InterstitialAds.loadingDialog.isShowing());
        assertTrue(InterstitialAds.fbInterstitial.isAdLoaded());

        a = open(0, "FB_INTERTITIAL_ONE", "", "AM_INTERTITIAL", "admob-interstitial-1");
        InterstitialAd fallback = InterstitialAds.admobInterstitial;
        assertEquals("admob-interstitial-1", fallback.getAdUnitId());
        showAtSecondTap(a);
        assertNotSame(fallback, InterstitialAds.admobInterstitial);
        assertEquals("admob-interstitial-1", InterstitialAds.admobInterstitial.getAdUnitId());
    }

    @Test
    public void ironSourceShowsAndReloads_noFillFallsBackToAdmob() throws Exception {
        // A null context is passed, the same way the splash makes this call.
        IronSource.init(null, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL); // as SplashActivity
        GetStartActivity a = open(2, "AM_INTERTITIAL", "admob-interstitial-1");
        assertTrue(IronSource.isInterstitialReady());
        // While IronSource is ready, no AdMob fallback is loaded.
        assertNull(InterstitialAds.admobInterstitial);
        showAtSecondTap(a);
        assertTrue(IronSource.isInterstitialReady());

        // Initialising with a blank key leaves IronSource not ready, which is what makes the
        // screen load the AM_INTERTITIAL fallback instead.
        IronSource.init(null, "", IronSource.AD_UNIT.INTERSTITIAL);
        a = open(2, "AM_INTERTITIAL", "admob-interstitial-1");
        assertFalse(IronSource.isInterstitialReady());
        InterstitialAd fallback = InterstitialAds.admobInterstitial;
        assertEquals("admob-interstitial-1", fallback.getAdUnitId());
        showAtSecondTap(a);
        assertNotSame(fallback, InterstitialAds.admobInterstitial);
        assertNotNull(InterstitialAds.admobInterstitial);
    }

    /**
     * With med_type 3 the AM_INTERTITIAL unit loads into admobCachedAd and admobInterstitial stays
     * null; with that unit blank, the FB_INTERTITIAL unit loads into admobInterstitial instead.
     */
    @Test
    public void admobShowsCachedAdAndReloads_noFillFallsBackToFbUnit() throws Exception {
        GetStartActivity a = open(3, "AM_INTERTITIAL", "admob-interstitial-1", "FB_INTERTITIAL", "gg-interstitial-1");
        InterstitialAd cached = InterstitialAds.admobCachedAd;
        assertEquals("admob-interstitial-1", cached.getAdUnitId());
        assertNull(InterstitialAds.admobInterstitial);
        showAtSecondTap(a);
        assertNotSame(cached, InterstitialAds.admobCachedAd);
        assertNotNull(InterstitialAds.admobCachedAd);

        a = open(3, "AM_INTERTITIAL", "", "FB_INTERTITIAL", "gg-interstitial-1");
        assertNull(InterstitialAds.admobCachedAd);
        assertEquals("gg-interstitial-1", InterstitialAds.admobInterstitial.getAdUnitId());
        showAtSecondTap(a);
    }

    @Test
    public void housePromoOpensItsLinkAndCloseRunsCallback() throws Exception {
        // The later "ADS_MODE" pair overrides the "1" set by screen, so Start goes to the house
        // promo screen instead of a network ad.
        GetStartActivity a = open(1, "ADS_MODE", "0", "QUEREKA", "https://example.com/promo");
        a.findViewById(R.id.start).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomIntAds_Activity.class.getName(), intent.getComponent().getClassName());
        // The promo screen is built from the recorded intent so its views and buttons can be
        // checked.
        CustomIntAds_Activity promo = (CustomIntAds_Activity) AppRun.open(intent);
        assertEquals("Win 50000 Coins", ((TextView) promo.findViewById(R.id.tv_appname)).getText().toString());
        Button install = promo.findViewById(R.id.btn_install);
        assertEquals("Play Now", install.getText().toString());
        AppRun.run(500);
        // The install button is visible only after this wait.
        assertEquals(View.VISIBLE, install.getVisibility());

        install.performClick();
        Intent link = shadowOf(promo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Install opens the QUEREKA link from prefs with ACTION_VIEW.
        assertEquals("https://example.com/promo", link.getDataString());

        promo.findViewById(R.id.btn_close).performClick();
        assertTrue(promo.isFinishing());
        // Closing the promo runs the start screen's callback, which opens MainActivity.
        assertTrue(mainOpened(a));
    }

    /**
     * The ad loads before the start screen opens; showing it calls onAdClosed and loads a new one,
     * a plain pause/resume keeps the same ad, and a stop followed by a restart shows and replaces
     * it.
     */
    @Test
    public void appOpenLoadsShowsReloadsAndShowsOnReturnFromBackground() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("ADS USER PREFS", 0).edit()
                .putString("AM_APPOPEN", "admob-app-open").commit();
        AppOpenManager manager = new AppOpenManager(); // as SplashActivity, before the next screen opens
        manager.loadAd();
        // screen(1) also waits for loading, so the app-open ad is present by the time it is read
        // on the next line.
        ActivityController<GetStartActivity> c = screen(1);
        AppOpenAd first = manager.appOpenAd;
        assertEquals("admob-app-open", first.getAdUnitId());
        // A one-element array lets the anonymous callback record that it ran.
        boolean[] closed = {false};
        manager.showAdIfAvailable(new AppOpenManager.AdShowCallback() {
            @Override public void onAdClosed() { closed[0] = true; }
            @Override public void onAdError(String error) { }
        });
        AppRun.run(100);
        assertTrue(closed[0]);
        AppOpenAd reloaded = manager.appOpenAd;
        assertNotNull(reloaded);
        assertNotSame(first, reloaded);

        c.pause().resume();
        AppRun.run(100);
        // Keeping the same object proves that no ad was shown on a resume without a stop.
        assertSame(reloaded, manager.appOpenAd);

        c.pause().stop().saveInstanceState(new Bundle()); // as Android on Home
        AppRun.run(1000);
        c.restart().resume();
        AppRun.run(100);
        // A different, non-null object means the ad was shown on return and a new one loaded in
        // its place.
        assertNotSame(reloaded, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }
}
