// The NativeAd that the AdLoader stand-in delivers: a plain ad whose texts name its unit id, with a
// plain icon and a plain main image. It has no price, store, rating or advertiser.
package standin.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PlainNativeAd extends NativeAd {
    private final Image icon;
    private final String adUnitId;

    public PlainNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        drawable.setSize(64, 64);
        this.icon = new Image() {
            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };
    }

    @Override
    public String getHeadline() {
        return "Ad: " + adUnitId;
    }

    @Override
    public String getBody() {
        return "A plain stand-in ad of unit " + adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Image getIcon() {
        return icon;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return new MediaContent(new ColorDrawable(Color.rgb(0xff, 0xb3, 0x00)));
    }
}
