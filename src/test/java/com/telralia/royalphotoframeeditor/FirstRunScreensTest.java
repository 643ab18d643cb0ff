/*
 * Robolectric tests drive the permission, start and home screens through their own views and check
 * which screen starts next, which permissions are requested, and what toasts, dialogs, snackbars
 * and stored flags appear. Before each test, the ads prefs are written the way the splash leaves
 * them, and the InterstitialAds statics are cleared. Taps go through a real down/up touch pair, so
 * every tap also checks the press-scale effect and then drains the main looper. Several tests
 * depend on call order: permissions are granted first, and then a pause/resume or a second click
 * lets the screen re-check them before the next screen is read.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.listener.SnackbarUtils;
import com.telralia.royalphotoframeeditor.Activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.Arrays;

import app.ads.InterstitialAds;

/** The first-run, start and home screens, each job tried from its own views. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunScreensTest {
    /**
     * These two permissions appear in both the five-item and two-item request lists, and granting
     * just this pair is enough in these tests for each screen to move on.
     */
    private static final String CAMERA = "android.permission.CAMERA", WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Each test gets a fresh application from the runner, so prefs and granted permissions written
     * here do not carry into the next test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The ad prefs as the splash stores them; a click counter not reached makes each interstitial call back at once. */
    @Before
    public void prefs() {
        // Static fields outlive a single test, so a click count or loaded ad left by an earlier
        // test would change when the interstitial callbacks fire.
        InterstitialAds.clickCount = 0;
        InterstitialAds.admobInterstitial = null;
        // commit() writes synchronously, so the values are in place before setup() runs onCreate;
        // the privacy and promo values are the links that the share test expects, and the native
        // key is the text the start-screen headline must contain.
        app.getSharedPreferences("ADS USER PREFS", 0).edit().putString("ADS_MODE", "1").putString("clickcounter", "1000")
                .putString("AM_NATIVE_BIG_HOME", "admob-native").putString("QUEREKA", "https://example.com/promo")
                .putString("privacypolicy", "https://example.com/privacy").commit();
    }

    /** A finger down and up: the press effect shrinks the view while pressed, and its click runs. */
    private static void tap(View v) {
        // The arguments are downTime 0, eventTime 0, x 1 and y 1, which is a point inside any
        // laid-out view; that way the later ACTION_UP counts as a click on the same view.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.95f, v.getScaleX(), 0.001f);
        // The up event comes 50 ms after the down, and the scale must be back to 1 once the finger
        // lifts.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, v.getScaleX(), 0.001f);
        // View posts its click to the main looper on ACTION_UP, so the click runs only after this
        // idle, before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started, past the system's permission dialogs. */
    private static String next(Activity a) {
        // Each getNextStartedActivity call removes one intent from the shadow's queue, so calling
        // next twice in a row reads two different starts.
        Intent i = shadowOf(a).getNextStartedActivity();
        // Robolectric records requestPermissions as a started intent with this action, so these
        // entries are skipped; the loop ends at the first real screen or at null when the queue is
        // empty.
        while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
            i = shadowOf(a).getNextStartedActivity();
        }
        // Returning the class name lets callers compare directly with
        // SomeActivity.class.getName().
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Tapping Done requests five permissions, in order, and opens nothing; once CAMERA and WRITE
     * are granted and the screen resumes, FIRST_APP is stored and the start screen opens while
     * this screen finishes.
     */
    @Test
    public void permissionDoneAsksThenStoresFirstAppAndOpensStart() {
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity a = c.get();
        // The binding field and findViewById must point to the same view, so tapping the binding
        // view is the same as tapping the laid-out button.
        assertTrue(a.findViewById(R.id.btn_done) == a.binding.imageDone);
        tap(a.binding.imageDone);
        // List equality checks order as well as content, so reordering the requested permissions
        // in the screen breaks this assertion.
        assertEquals(Arrays.asList(CAMERA, "android.permission.READ_EXTERNAL_STORAGE", WRITE, "android.permission.RECORD_AUDIO",
                "android.permission.MODIFY_AUDIO_SETTINGS"), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        assertNull(next(a));
        shadowOf(app).grantPermissions(CAMERA, WRITE);
        c.pause().resume(); // the system's dialog closes
        // The flag lives in the prefs file named after the package, mode 0, which is a separate
        // file from "ADS USER PREFS".
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("FIRST_APP", false));
        assertEquals(GetStartActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    /**
     * When the rationale flag is set for CAMERA, the screen shows a toast, yet it still requests
     * all five permissions and goes on once they are granted.
     */
    @Test
    public void permissionRationaleGoesOnToAsk() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity a = c.get();
        tap(a.binding.imageDone);
        assertEquals("Please First Allow Permission..", ShadowToast.getTextOfLatestToast());
        assertEquals(5, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(app).grantPermissions(CAMERA, WRITE);
        c.pause().resume();
        assertEquals(GetStartActivity.class.getName(), next(a));
    }

    @Test
    public void offlineStartScreenButtonsStillWork() {
        // A null active network makes the screens see no connection, which is what brings up the
        // no-internet dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GetStartActivity a = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        // The start screen's dialog uses txt_no, while the permission screen's dialog uses btn_no.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_no)); // stays on the start screen
        tap(a.findViewById(R.id.start));
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void offlinePermissionScreenShowsNoInternetDialog() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Done already has a listener even though the dialog is covering the screen.
        assertTrue(a.findViewById(R.id.btn_done).hasOnClickListeners());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // On this screen, answering no closes the activity itself rather than only the dialog.
        tap(d.findViewById(R.id.btn_no));
        assertTrue(a.isFinishing());
    }

    @Test
    public void snackbarShowsMessageAndActionInContent() {
        PermissionActivity a = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ViewGroup content = a.findViewById(android.R.id.content);
        int[] clicks = {0};
        // A duration of -1 is Snackbar.LENGTH_SHORT; the action counts its clicks in a one-element
        // array so the lambda can change it.
        SnackbarUtils.show(a.findViewById(R.id.btn_done), "Camera needed", -1, "Settings", v -> clicks[0]++, null);
        // The snackbar is added to the content frame after the screen's layout, at index 1, and
        // its first child holds the message and action views.
        SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertEquals("Camera needed", bar.getMessageView().getText().toString());
        TextView action = bar.getActionView();
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Settings", action.getText().toString());
        action.performClick();
        assertEquals(1, clicks[0]);
        // After the action click the content frame is back to one child, which shows the snackbar
        // was removed from it.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void startOpensHomeAndFillsMediumNativeSlot() throws Exception {
        GetStartActivity a = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        // The native ad loads asynchronously, so the slot is read only after this wait.
        AppRun.run(200);
        View ad = a.findViewById(R.id.ad_native).findViewById(R.id.adview);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The headline must contain the unit stored under "AM_NATIVE_BIG_HOME", which proves that
        // key fed this slot.
        assertTrue(((TextView) ad.findViewById(R.id.ad_headline)).getText().toString().contains("admob-native"));
        tap(a.findViewById(R.id.start));
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void shareRatePrivacyAndGiftLeaveForTheirLinks() {
        GetStartActivity a = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        tap(a.findViewById(R.id.share));
        // Share goes through a chooser, and the actual send intent is carried in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text must end with the app name, " :\n" and the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(a.getString(R.string.app_name) + " :\n" + a.getPackageName()));
        tap(a.findViewById(R.id.rate));
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(),
                shadowOf(a).getNextStartedActivity().getDataString());
        tap(a.findViewById(R.id.privacy));
        Intent tab = shadowOf(a).getNextStartedActivity();
        // Privacy opens a Custom Tab aimed at the Chrome package, and the session extra key marks
        // it as a Custom Tabs intent.
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.com/privacy", tab.getDataString());
        assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        tap(a.findViewById(R.id.gift));
        assertEquals("https://example.com/promo", shadowOf(a).getNextStartedActivity().getDataString());

        // With checkActivities(true), starting an intent that no activity resolves throws
        // ActivityNotFoundException, and the rate button catches that case by showing this toast.
        shadowOf(app).checkActivities(true); // no store on the device
        tap(a.findViewById(R.id.rate));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each back press shows a new exit dialog: no closes it and keeps the screen, yes finishes the
     * screen.
     */
    @Test
    public void startBackShowsExitDialog() {
        GetStartActivity a = Robolectric.buildActivity(GetStartActivity.class).setup().get();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.txt_no));
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes));
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeAsksPermissionsAndGalleryOpensFramesOnceGranted() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad_native)).getChildCount()); // the bound native slot
        // The home screen requests WRITE and then CAMERA as soon as it is created.
        assertEquals(Arrays.asList(WRITE, CAMERA), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        a.findViewById(R.id.btn_gallery).performClick();
        // Without the grants, gallery opens nothing and asks for the same two permissions again.
        assertNull(next(a));
        assertEquals(Arrays.asList(WRITE, CAMERA), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(CAMERA, WRITE);
        // No pause/resume is needed here because the gallery re-checks the grants on every click.
        a.findViewById(R.id.btn_gallery).performClick();
        assertEquals(FrameActivity.class.getName(), next(a));
        a.findViewById(R.id.btn_mycreation).performClick();
        assertEquals(My_creation_Activity.class.getName(), next(a));
    }

    @Test
    public void homeBackWaitsForInterstitialOnlyWhenBackModeIsOne() throws Exception {
        // A click counter of 1 together with BACK_INTER_MODE 1 makes the back button wait for the
        // interstitial instead of leaving straight away.
        app.getSharedPreferences("ADS USER PREFS", 0).edit().putString("clickcounter", "1")
                .putString("FB_INTERTITIAL", "gg-interstitial-1").putString("BACK_INTER_MODE", "1").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.run(100); // the interstitial loads
        // This part uses the on-screen back button, while the second part uses onBackPressed; both
        // lead to the start screen.
        a.findViewById(R.id.back).performClick();
        assertNull(next(a)); // the ad is up
        // nextScreen waits up to 500 for a start, covering the time until the ad's callback opens
        // GetStartActivity.
        assertEquals(GetStartActivity.class.getName(), AppRun.nextScreen(a, 500).getComponent().getClassName());
        assertTrue(a.isFinishing());

        // Only the mode changes, so the counter and unit from above still apply; with mode 0 back
        // leaves at once even though an ad is loaded.
        app.getSharedPreferences("ADS USER PREFS", 0).edit().putString("BACK_INTER_MODE", "0").commit();
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.run(100);
        b.onBackPressed();
        assertEquals(GetStartActivity.class.getName(), next(b));
    }
}
