/*
 * Tests the medium native slot on the start screen and the small one on My Creations: the AdMob
 * unit is used first, then the second unit when the first is blank, and the slot stays empty when
 * both are blank. With "ADS_MODE" 0, cards built from AllCommonAds.promoList appear in those slots
 * instead, and their layout height, texts, link and banner loading are checked. Native graphics
 * mode lets a real PNG decode, so a loaded banner drawable has its true size.
 */
package com.telralia.royalphotoframeeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralia.royalphotoframeeditor.Activity.GetStartActivity;
import com.telralia.royalphotoframeeditor.Activity.My_creation_Activity;
import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

import app.ads.CustomAdModel;

/** The native slots of the start screen (medium) and of My Creations (small), and the house cards in their place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeAdsTest {
    @Before
    public void reset() {
        // promoList is static, so cards added by an earlier test would otherwise appear here.
        AllCommonAds.promoList = new ArrayList<>();
    }

    /** Stores the pairs in "ADS USER PREFS" as SplashConfigCallback does and opens the screen. */
    private static <T extends Activity> T open(Class<T> screen, String... pairs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor ads = app.getSharedPreferences("ADS USER PREFS", 0).edit()
                .putString("ADS_MODE", "1").putString("AM_SMALLNATIVE_VIEW_MODE", "1");
        // Pairs go in after the defaults, so they can override "ADS_MODE"; keys set by an earlier
        // open in the same test stay stored, because the prefs are never cleared.
        for (int i = 0; i < pairs.length; i += 2) ads.putString(pairs[i], pairs[i + 1]);
        ads.commit();
        T a = Robolectric.buildActivity(screen).setup().get();
        AppRun.run(100);
        return a;
    }

    /** The headline of the one bound ad the slot holds. */
    private static String headline(ViewGroup slot) {
        // Exactly one child means a reload replaces the ad view rather than stacking a second one.
        assertEquals(1, slot.getChildCount());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.adview).getVisibility());
        return ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int bannerDp(View card) {
        // Converts the banner's pixel height to dp and rounds it; for example, 280 px at density 2
        // gives 140.
        return Math.round(card.findViewById(R.id.iv_banner).getLayoutParams().height
                / card.getResources().getDisplayMetrics().density);
    }

    @Test
    public void mediumSlotHoldsAdThenSecondUnitThenEmpties() throws Exception {
        GetStartActivity a = open(GetStartActivity.class, "AM_NATIVE_BIG_HOME", "admob-native", "FB_NATIVE_BIG_HOME", "gg-native");
        assertEquals("Ad: admob-native", headline(a.binding.frameAdNative));
        // A bound media view must have a background drawable set.
        assertNotNull(a.binding.frameAdNative.findViewById(R.id.ad_media).getBackground());

        a = open(GetStartActivity.class, "AM_NATIVE_BIG_HOME", "");
        assertEquals("Ad: gg-native", headline(a.binding.frameAdNative));

        // The AdMob key is still blank from the previous open, so both units are now blank and the
        // slot holds no child.
        a = open(GetStartActivity.class, "FB_NATIVE_BIG_HOME", "");
        assertEquals(0, a.binding.frameAdNative.getChildCount());
    }

    @Test
    public void smallSlotHoldsAdThenSecondUnitThenEmpties() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // My Creations lists the saved pictures
        ViewGroup slot = open(My_creation_Activity.class, "AM_RECT_NATIVESMALL", "admob-native-small",
                "FB_Native_Banner_HOME", "gg-native-banner").findViewById(R.id.ad_mininative);
        assertEquals("Ad: admob-native-small", headline(slot));

        slot = open(My_creation_Activity.class, "AM_RECT_NATIVESMALL", "").findViewById(R.id.ad_mininative);
        assertEquals("Ad: gg-native-banner", headline(slot));

        // As in the medium case, the AdMob key is still blank from the earlier open, so this call
        // leaves both units blank.
        slot = open(My_creation_Activity.class, "FB_Native_Banner_HOME", "").findViewById(R.id.ad_mininative);
        assertEquals(0, slot.getChildCount());
    }

    private static void promo(String appName, String packageName, String image) {
        CustomAdModel m = new CustomAdModel();
        m.appName = appName;
        m.packageName = packageName;
        // The logo and banner share one image, and the spaces around the description are trimmed
        // on the card, as the "Makes foo." check shows.
        m.logo = m.banner = image;
        m.shortDescription = " Makes foo. ";
        m.rating = "4.5";
        m.download = "1000";
        m.adFormat = "Banner,Native";
        AllCommonAds.promoList.add(m);
    }

    @Test
    public void webPromoCardOpensLinkAndFailedBannerEmptiesSlot() throws Exception {
        ViewGroup slot;
        // Port 0 lets the system pick a free loopback port, with a backlog of 5; the socket never
        // accepts or replies, so the banner request hangs until the socket closes.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) { // answers nothing
            promo("Win Coins", "https://win.example/", "http://" + silent.getInetAddress().getHostAddress() + ":"
                    + silent.getLocalPort() + "/banner.png");
            GetStartActivity a = open(GetStartActivity.class, "ADS_MODE", "0", "QUEREKA", "https://example.com/promo");
            slot = a.binding.frameAdNative;
            View card = slot.getChildAt(0);
            assertEquals(140, bannerDp(card)); // cust_med_native
            // A card for a link-type promo shows this fixed title and hides the app panel instead
            // of using the model's own name.
            assertEquals("Play & Win Coins Daily.", text(card, R.id.tv_appname));
            assertEquals(View.GONE, card.findViewById(R.id.ll_app_panel).getVisibility());
            assertEquals("Play Now", text(card, R.id.btn_install));

            // The button opens the QUEREKA link from prefs, not the promo's own package link.
            card.findViewById(R.id.btn_install).performClick();
            Intent link = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://example.com/promo", link.getDataString());
        } // closed: the banner's connection is reset
        // Polling is bounded at 400 waits of 50 each and stops early once the failed banner has
        // emptied the slot.
        for (int i = 0; i < 400 && slot.getChildCount() > 0; i++) AppRun.run(50); // Glide fails off the main thread
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void appPromoCardShowsItsAppAndKeepsLoadedBanner() throws Exception {
        File png = File.createTempFile("banner", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×4 bitmap is encoded as PNG, so a successful decode shows up as an intrinsic
            // width of 8.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        promo("Foo Maker / Tools", "com.example.foo", png.getPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        My_creation_Activity a = open(My_creation_Activity.class, "ADS_MODE", "0");
        ViewGroup slot = a.findViewById(R.id.ad_mininative);
        View card = slot.getChildAt(0);
        assertEquals(56, bannerDp(card)); // cust_small_native
        // Only the text before " /" in the app name is shown.
        assertEquals("Foo Maker", text(card, R.id.tv_appname));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_app_panel).getVisibility());
        assertEquals("Install", text(card, R.id.btn_install));
        assertEquals("(4.5)", text(card, R.id.tv_rating));
        assertEquals("1000 +", text(card, R.id.tv_download));
        assertEquals("Makes foo.", text(card, R.id.tv_desc));

        ImageView banner = card.findViewById(R.id.iv_banner);
        for (int i = 0; i < 400 && banner.getDrawable() == null; i++) AppRun.run(50);
        assertEquals(8, banner.getDrawable().getIntrinsicWidth());
        // The same card is still in the slot after a successful load, unlike the failure case,
        // which removes it.
        assertSame(card, slot.getChildAt(0));

        // Calling it again with "3" replaces the card with the taller exit layout.
        AllCommonAds.showCustomNative(a, slot, "3");
        assertEquals(180, bannerDp(slot.getChildAt(0))); // cust_exit_native
    }
}
