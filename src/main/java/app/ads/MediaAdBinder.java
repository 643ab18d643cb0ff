/*
 * Binds a loaded native ad into a NativeAdView. It first registers each child view (media,
 * headline, body, button, icon, price, rating, store, advertiser) with the ad view, then fills in
 * the ad's content, and calls setNativeAd last. The layout must contain every one of these ids
 * with matching widget types, or a cast below fails.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telralia.royalphotoframeeditor.R;

public final class MediaAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdView adView;

    public MediaAdBinder(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Registering the views before setNativeAd tells the SDK which children show which ad
        // asset.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The media view receives the ad's media content, such as an image or video.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // An ad without an icon hides the icon slot with GONE (8) so it takes no space; otherwise
        // the drawable is shown.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(8);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price is null when the ad supplies none; the view's text is set only when a value
        // exists.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(8);
        } else {
            adView.getPriceView().setVisibility(8);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        // Store text is written only when the ad provides one.
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(8);
        } else {
            adView.getStoreView().setVisibility(8);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a Double, converted to float for the RatingBar; it is set only when
        // present.
        if (nativeAd.getStarRating() != null) {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
        }
        adView.getStarRatingView().setVisibility(8);

        // The advertiser name is written only when the ad carries one.
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }
        adView.getAdvertiserView().setVisibility(8);

        // setNativeAd comes after all views are registered and filled, so the SDK binds the ad to
        // the finished layout.
        adView.setNativeAd(nativeAd);
        // Shows the whole ad view after binding, undoing any hidden state set by the caller.
        adView.setVisibility(View.VISIBLE);
    }
}
