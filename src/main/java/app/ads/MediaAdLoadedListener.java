/*
 * Receives the native ad from BigNativeAdListener's second request and binds it into the hidden
 * NativeAdView. It registers the media, headline, body, button, icon, price, rating, store and
 * advertiser child views, writes the ad's assets into them, and then attaches the ad. The layout
 * ids must exist with the widget types the casts expect. A MediaView, TextView, Button, ImageView
 * or RatingBar of the wrong type throws a ClassCastException.
 */
package app.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telralia.royalphotoframeeditor.R;

public final class MediaAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdView adView;

    public MediaAdLoadedListener(NativeAdView view) {
        this.adView = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdView mvAd = this.adView;
        // Each child view must be registered before setNativeAd runs, so the SDK can link it to
        // its asset.
        mvAd.setMediaView((MediaView) mvAd.findViewById(R.id.ad_media));
        NativeAdView hlAd = this.adView;
        hlAd.setHeadlineView(hlAd.findViewById(R.id.ad_headline));
        NativeAdView bodyAd = this.adView;
        bodyAd.setBodyView(bodyAd.findViewById(R.id.ad_body));
        NativeAdView callBtnAd = this.adView;
        callBtnAd.setCallToActionView(callBtnAd.findViewById(R.id.ad_call_to_action));
        NativeAdView iconAd = this.adView;
        iconAd.setIconView(iconAd.findViewById(R.id.ad_app_icon));
        NativeAdView priceAd = this.adView;
        priceAd.setPriceView(priceAd.findViewById(R.id.ad_price));
        NativeAdView starAd = this.adView;
        starAd.setStarRatingView(starAd.findViewById(R.id.ad_stars));
        NativeAdView storeAd = this.adView;
        storeAd.setStoreView(storeAd.findViewById(R.id.ad_store));
        NativeAdView advAd = this.adView;
        advAd.setAdvertiserView(advAd.findViewById(R.id.ad_advertiser));
        // The ad's media content goes to the registered MediaView.
        this.adView.getMediaView().setMediaContent(ad.getMediaContent());
        ((TextView) this.adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) this.adView.getBodyView()).setText(ad.getBody());
        ((Button) this.adView.getCallToActionView()).setText(ad.getCallToAction());

        // A missing icon hides the icon slot with GONE (8); otherwise the drawable is set and the
        // slot is made VISIBLE (0).
        if (ad.getIcon() == null) {
            this.adView.getIconView().setVisibility(8);
        } else {
            ((ImageView) this.adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            this.adView.getIconView().setVisibility(0);
        }

        // A null price means the ad has none; text is copied only when a value exists.
        if (ad.getPrice() == null) {
            this.adView.getPriceView().setVisibility(8);
        } else {
            this.adView.getPriceView().setVisibility(8);
            ((TextView) this.adView.getPriceView()).setText(ad.getPrice());
        }

        // Store text is copied only when the ad provides it.
        if (ad.getStore() == null) {
            this.adView.getStoreView().setVisibility(8);
        } else {
            this.adView.getStoreView().setVisibility(8);
            ((TextView) this.adView.getStoreView()).setText(ad.getStore());
        }

        // The star rating is a nullable Double, narrowed to float for the RatingBar.
        if (ad.getStarRating() != null) {
            ((RatingBar) this.adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
        }
        this.adView.getStarRatingView().setVisibility(8);

        // Advertiser text is written only when present.
        if (ad.getAdvertiser() != null) {
            ((TextView) this.adView.getAdvertiserView()).setText(ad.getAdvertiser());
        }
        this.adView.getAdvertiserView().setVisibility(8);
        // Attaching the ad last lets the SDK track the fully bound layout.
        this.adView.setNativeAd(ad);
        // Reveals the view that BigNativeAdListener left INVISIBLE before loading.
        this.adView.setVisibility(0);
    }
}
