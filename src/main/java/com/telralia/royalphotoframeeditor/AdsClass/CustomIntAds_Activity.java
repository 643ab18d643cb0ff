package com.telralia.royalphotoframeeditor.AdsClass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telralia.royalphotoframeeditor.R;

import app.ads.AdCallback;
import app.ads.CustomAdModel;
import app.ads.ZoomOutAnimationListener;
import app.promo.click.action.PromoClickHandler;

/**
 * Full-screen house promo shown in place of an interstitial. promoItem and adCallback are set
 * before the screen starts; closing it finishes the screen and runs the callback.
 */
public class CustomIntAds_Activity extends Activity {
    public static CustomAdModel promoItem;
    public static AdCallback adCallback;

    /** The promo to show; the app-open promo screen gives its own. */
    public CustomAdModel item() {
        return promoItem;
    }

    /** Runs when the promo closes; the app-open promo screen gives its own. */
    public AdCallback closeCallback() {
        return adCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_int_ads);
        CustomAdModel model = item();

        Glide.with(this).asDrawable().load(model.banner).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) findViewById(R.id.iv_banner));
        Glide.with(this).asDrawable().load(model.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) findViewById(R.id.iv_logo));
        // As in the promo cards: the name is the text before the first "/", and a packageName
        // with "http" is a web promo, played rather than installed.
        ((TextView) findViewById(R.id.tv_appname)).setText(model.appName.split("/")[0].trim());
        ((TextView) findViewById(R.id.tv_desc)).setText(model.shortDescription.trim());
        ((RatingBar) findViewById(R.id.ad_stars)).setRating(Float.parseFloat(model.rating));
        ((TextView) findViewById(R.id.tv_rating)).setText("(" + model.rating + ")");

        Button install = findViewById(R.id.btn_install);
        install.setText(model.packageName.contains("http") ? "Play Now" : "Install");
        install.setOnClickListener(v -> PromoClickHandler.openPromo(this));
        // The button stays hidden until the zoom-in starts; when it ends, it zooms back out.
        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        zoomIn.setAnimationListener(new ZoomOutAnimationListener(this, install));
        install.startAnimation(zoomIn);

        findViewById(R.id.btn_close).setOnClickListener(v -> close());
    }

    @Override
    public void onBackPressed() {
        close();
    }

    public void close() {
        finish();
        closeCallback().onAdClosed();
    }
}
