/*
 * Tests the splash screen's routing under Robolectric by checking which activity SplashActivity
 * starts next and what it stored in SharedPreferences. Each test that calls launch first starts a
 * local ConfigServer that serves an edited copy of configs.json, then builds the splash. Where an
 * ad screen comes first, the test opens that ad activity, clicks its close button and reads the
 * screen the splash starts after it. reset and stop bracket every test, clearing static fields and
 * shutting the server.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telralia.royalphotoframeeditor.Activity.GetStartActivity;
import com.telralia.royalphotoframeeditor.Activity.PermissionActivity;
import com.telralia.royalphotoframeeditor.Activity.SplashActivity;
import com.telralia.royalphotoframeeditor.AdsClass.AppOpenManager;
import com.telralia.royalphotoframeeditor.AdsClass.CustomAppOpenAds_Activity;
import com.telralia.royalphotoframeeditor.AdsClass.CustomIntAds_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import app.ads.InterstitialAds;
import configserver.ConfigServer;
import ext.common.net.client.ApiClient;

/** The splash screen's routes, each launched against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String PKG = "com.telralia.royalphotoframeeditor";
    /**
     * Set by launch and stopped in stop; it stays null in a test that never calls launch, such as
     * unreachableServerLeadsOn.
     */
    private ConfigServer server;

    @Before
    public void reset() {
        // These static fields outlive a single test in the same JVM, so they are cleared before
        // each test to keep one test's client or ad flags out of the next.
        ApiClient.retrofit = null;
        AppOpenManager.adFailed = false;
        InterstitialAds.clickCount = 0;
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Serves configs.json, changed by edit (given the whole file: package -> config), and launches the splash. */
    private Activity launch(Consumer<JsonObject> edit) throws Exception {
        // The parsed object maps each package name to its config, so edit can change or remove
        // this app's entry.
        JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/configserver/configs.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        if (edit != null) edit.accept(all);
        File data = File.createTempFile("configs", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), all.toString().getBytes(StandardCharsets.UTF_8));
        // The property is read while the server starts and is cleared in finally, so it does not
        // carry into later tests even if start throws.
        System.setProperty("config.server.data", data.getPath());
        try {
            server = ConfigServer.start(0);
        } finally {
            System.clearProperty("config.server.data");
        }
        // setup() runs the activity through create, start and resume, which starts the splash's
        // own config fetch.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String screen(Intent intent) {
        // Returns null when no activity was started, so the assertions then fail with a clear null
        // instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresConfigAndReachesPermission() throws Exception {
        Activity splash = launch(null);
        // Waits up to 60000 ms for the splash to start its next activity.
        assertEquals(PermissionActivity.class.getName(), screen(AppRun.nextScreen(splash, 60000)));
        SharedPreferences ads = splash.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);
        assertEquals("1", ads.getString("ADS_MODE", null));
        assertEquals("admob-interstitial-1", ads.getString("AM_INTERTITIAL", null));
        assertEquals("gg-interstitial-2", ads.getString("FB_INTERTITIAL_ONE", null));
        assertEquals("ironsource-main", ads.getString("main", null));
        assertEquals("https://example.com/promo", ads.getString("QUEREKA", null));
        assertEquals("0", ads.getString("SplashOption", null));
        SharedPreferences app = splash.getSharedPreferences(PKG, Context.MODE_PRIVATE);
        assertEquals(0, app.getInt("med_type", -1)); // splashmode "0": FB audience network
        assertTrue(app.contains("app_AppOpenAdStatus"));
        assertFalse(app.getBoolean("app_AppOpenAdStatus", true));
    }

    @Test
    public void laterLaunchReachesGetStart() throws Exception {
        // FIRST_APP set to true stands for an earlier launch, which routes the splash to
        // GetStartActivity instead of PermissionActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences(PKG, Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_APP", true).commit();
        Activity splash = launch(null);
        assertEquals(GetStartActivity.class.getName(), screen(AppRun.nextScreen(splash, 60000)));
    }

    @Test
    public void splashOptionOneShowsAppOpenPromoWhoseCloseLeadsOn() throws Exception {
        // SplashOption "1" turns app-open on; with no AdMob app-open id the house promo stands in.
        Activity splash = launch(all -> {
            // unityid set to "1" with a blank admob_opead gives the case described in the note
            // above.
            all.getAsJsonObject(PKG).addProperty("unityid", "1");
            all.getAsJsonObject(PKG).addProperty("admob_opead", "");
        });
        Intent promo = AppRun.nextScreen(splash, 60000);
        assertEquals(CustomAppOpenAds_Activity.class.getName(), screen(promo));
        assertTrue(splash.getSharedPreferences(PKG, Context.MODE_PRIVATE).getBoolean("app_AppOpenAdStatus", false));
        Activity ad = AppRun.open(promo);
        ad.findViewById(R.id.btn_close).performClick();
        assertTrue(ad.isFinishing());
        // The close click makes the splash start the next screen, so that screen is read from the
        // splash's shadow and not from the ad activity's shadow.
        assertEquals(PermissionActivity.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));
    }

    /** With no config stored, the splash's interstitial is the house promo; the screen after its close. */
    private static String pastPromo(Activity splash) throws Exception {
        Intent promo = AppRun.nextScreen(splash, 60000);
        assertEquals(CustomIntAds_Activity.class.getName(), screen(promo));
        AppRun.open(promo).findViewById(R.id.btn_close).performClick();
        return screen(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void unknownPackageShowsToastAndLeadsOn() throws Exception {
        // Moving the entry to another key leaves the server with no config for this package, so
        // the splash shows a toast, stores no ADS_MODE and falls back to the house promo.
        Activity splash = launch(all -> all.add("other.package", all.remove(PKG)));
        assertEquals(PermissionActivity.class.getName(), pastPromo(splash));
        assertEquals("Please check your Internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE).contains("ADS_MODE"));
    }

    @Test
    public void unreachableServerLeadsOn() throws Exception {
        int port;
        // Binds a free loopback port and closes it at once, so connections to that port are
        // expected to be refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // No server is started here; the property points the splash at the closed port instead,
        // and server stays null.
        System.setProperty("config.server.url", "http://127.0.0.1:" + port);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PermissionActivity.class.getName(), pastPromo(splash));
    }

    @Test
    public void emptyAdsModeWithAppOpenOnLeadsOn() throws Exception {
        Activity splash = launch(all -> {
            all.getAsJsonObject(PKG).addProperty("unityid", "1");
            // A blank adsmode with app-open turned on still leads straight to PermissionActivity,
            // with no promo screen in between.
            all.getAsJsonObject(PKG).addProperty("adsmode", "");
        });
        assertEquals(PermissionActivity.class.getName(), screen(AppRun.nextScreen(splash, 60000)));
        assertTrue(splash.getSharedPreferences(PKG, Context.MODE_PRIVATE).getBoolean("app_AppOpenAdStatus", false));
    }

    @Test
    public void noNetworkDialogClosesApp() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows its no-network dialog, and clicking btn_no on
        // that dialog finishes the splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(splash.isFinishing());
    }
}
