// Stand-in for Google Mobile Ads' native ad implementation (the NativeAd that the AdLoader stand-in delivers):
// a plain ad whose texts name its unit id, with a plain icon (field c, its Drawable in c.b_3; c is null for an
// ad without an icon) and a plain main image. It has no price, store, rating or advertiser.
package e.d.b.c.g.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ja0 extends NativeAd {
    public final Icon c;
    private final String adUnitId;

    public ja0(String adUnitId) {
        this.adUnitId = adUnitId;
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        icon.setSize(64, 64);
        this.c = new Icon(icon);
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

    /** An image of the ad; b_3 is its Drawable. */
    public static final class Icon {
        public final Drawable b_3;

        public Icon(Drawable drawable) {
            this.b_3 = drawable;
        }
    }
}
