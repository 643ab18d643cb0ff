/*
 * Serves as a fallback once a first native ad request fails. It logs the error, inflates an AdMob
 * native layout into the container, hides the ad view, and starts a second request with an ad unit
 * id read from shared preferences. MediaAdLoadedListener binds a returned ad into the hidden view
 * and shows it. ContainerClearingListener empties the container if the second request fails too.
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
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telralia.royalphotoframeeditor.R;

public final class BigNativeAdListener extends AdListener {

    public final Activity activity;
    public final ViewGroup container;

    public BigNativeAdListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The "1" in the message marks the first failure stage; ContainerClearingListener logs "2"
        // for the second.
        String message = "onAdFailedToLoad: 1 " + loadAdError.getMessage();
        Log.e("Ads_FB", message);
        Activity activity = this.activity;
        ViewGroup container = this.container;
        // Inflated with a null parent, so the container supplies the layout parameters when the
        // view is added.
        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
        adLayout.findViewById(R.id.ll_space).setBackgroundColor(Color.parseColor("#ffffff"));
        NativeAdView nativeAdView = adLayout.findViewById(R.id.adview);
        // Removing the current children first leaves the new layout as the container's only child.
        container.removeAllViews();
        container.addView(adLayout);
        // INVISIBLE keeps the space reserved; MediaAdLoadedListener makes the view visible once an
        // ad is bound.
        nativeAdView.setVisibility(View.INVISIBLE);
        // The preferences file is opened in private mode (0); the stored string is used as the ad
        // unit id.
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getSharedPreferences("ADS USER PREFS", 0).getString("FB_NATIVE_BIG_HOME", "")).forNativeAd(new MediaAdLoadedListener(nativeAdView));
        // Default video options are attached to the native ad request.
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder()
                .build()).build());
        builder.withAdListener(new ContainerClearingListener(container)).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.e("Ads_FB", "onAdLoaded: ");
    }
}
