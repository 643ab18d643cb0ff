/*
 * Serves as a fallback once a first small native ad request fails. It logs the error, replaces the
 * container's contents with an AdMob small native layout whose ad view is hidden, and sends a
 * second request with an ad unit id read from shared preferences. NativeAdBinder fills in and
 * shows the ad when it arrives. A BannerAdListener built over the same container receives the
 * second request's load events.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telralia.royalphotoframeeditor.R;

public final class SmallNativeAdListener extends AdListener {

    public final Activity activity;
    public final ViewGroup container;

    public SmallNativeAdListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        String errorMsg = "NB onAdFailedToLoad 1: " + error.getMessage();
        Log.e("Ads_FB", errorMsg);

        Activity activity = this.activity;
        ViewGroup container = this.container;

        // Inflated with a null parent, so the container supplies the layout parameters.
        View adView = activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
        adView.findViewById(R.id.ll_space).setBackgroundColor(Color.parseColor("#ffffff"));

        NativeAdView nativeAdView = adView.findViewById(R.id.adview);
        // The container is cleared first, so the new layout becomes its only child.
        container.removeAllViews();
        container.addView(adView);
        // INVISIBLE keeps the space reserved until NativeAdBinder makes the view visible.
        nativeAdView.setVisibility(View.INVISIBLE);

        // Preferences are opened in private mode (0), and the stored string serves as the ad unit
        // id.
        AdLoader.Builder builder = new AdLoader.Builder(
                activity,
                activity.getSharedPreferences("ADS USER PREFS", 0).getString("FB_Native_Banner_HOME", "")
        );

        // No native ad options are set, so this request uses the SDK defaults.
        builder.forNativeAd(new NativeAdBinder(nativeAdView))
               .withAdListener(new BannerAdListener(container))
               .build()
               .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.e("Ads_FB", "NB  onAdLoaded: ");
    }
}
