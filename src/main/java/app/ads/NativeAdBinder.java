/*
 * Binds a native ad without a media view into the NativeAdView that SmallNativeAdListener inflated
 * and hid. It registers the headline, body, button, icon, price, rating, store and advertiser
 * views, copies the ad's text, icon and rating into them, attaches the ad, and shows the view.
 * Each id must exist in the layout with the widget type its cast expects.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telralia.royalphotoframeeditor.R;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdView adView;

    public NativeAdBinder(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // No MediaView is registered here, so only text, icon and rating assets are bound.
        NativeAdView headlineAd = this.adView;
        headlineAd.setHeadlineView(headlineAd.findViewById(R.id.ad_headline));
        NativeAdView bodyAd = this.adView;
        bodyAd.setBodyView(bodyAd.findViewById(R.id.ad_body));
        NativeAdView callToActionAd = this.adView;
        callToActionAd.setCallToActionView(callToActionAd.findViewById(R.id.ad_call_to_action));
        NativeAdView iconAd = this.adView;
        iconAd.setIconView(iconAd.findViewById(R.id.ad_app_icon));
        NativeAdView priceAd = this.adView;
        priceAd.setPriceView(priceAd.findViewById(R.id.ad_price));
        NativeAdView starAd = this.adView;
        starAd.setStarRatingView(starAd.findViewById(R.id.ad_stars));
        NativeAdView storeAd = this.adView;
        storeAd.setStoreView(storeAd.findViewById(R.id.ad_store));
        NativeAdView advertiserAd = this.adView;
        advertiserAd.setAdvertiserView(advertiserAd.findViewById(R.id.ad_advertiser));
        ((TextView) this.adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) this.adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) this.adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // A missing icon hides the icon slot with GONE (8); a present icon has its drawable set
        // and its slot made VISIBLE (0).
        if (nativeAd.getIcon() == null) {
            this.adView.getIconView().setVisibility(8);
        } else {
            ((ImageView) this.adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            this.adView.getIconView().setVisibility(0);
        }
        // Price is null when the ad has none; its text is set only when a value is given.
        if (nativeAd.getPrice() == null) {
            this.adView.getPriceView().setVisibility(8);
        } else {
            this.adView.getPriceView().setVisibility(8);
            ((TextView) this.adView.getPriceView()).setText(nativeAd.getPrice());
        }
        // Store text is copied only when the ad supplies it.
        if (nativeAd.getStore() == null) {
            this.adView.getStoreView().setVisibility(8);
        } else {
            this.adView.getStoreView().setVisibility(8);
            ((TextView) this.adView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating, when present, is narrowed from Double to float for the RatingBar.
        if (nativeAd.getStarRating() != null) {
            ((RatingBar) this.adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        this.adView.getStarRatingView().setVisibility(8);
        // The advertiser name is written only when the ad includes one.
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) this.adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        this.adView.getAdvertiserView().setVisibility(8);
        // setNativeAd follows all view registration so the SDK binds the ad to the completed
        // layout.
        this.adView.setNativeAd(nativeAd);
        // Reveals the ad view that SmallNativeAdListener set to INVISIBLE before requesting.
        this.adView.setVisibility(View.VISIBLE);
    }
}
