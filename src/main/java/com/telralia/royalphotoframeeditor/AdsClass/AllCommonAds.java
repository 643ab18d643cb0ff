/*
 * Fills a host ViewGroup with either a Google Mobile Ads native ad or an in-house promo card,
 * chosen by the "ADS_MODE" value in the "ADS USER PREFS" shared preferences. The native loaders
 * attach an AdMob layout that starts hidden and give its NativeAdView to a binder and a listener.
 * Any other mode falls back to showCustomNative, which gets its data from getPromoItem.
 * getPromoItem seeds the shared promoList with one built-in entry when it is empty, then picks the
 * first entry whose format list names the requested unit type.
 */
package com.telralia.royalphotoframeeditor.AdsClass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telralia.royalphotoframeeditor.R;

import app.ads.MediaAdBinder;
import app.ads.BigNativeAdListener;
import app.ads.SmallNativeAdListener;
import app.ads.NativeAdBinder2;
import app.ads.CustomAdModel;
import app.promo.click.action.PromoClickHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllCommonAds {

    /**
     * Shared catalogue read by getPromoItem; it is seeded only while empty, so entries placed here
     * beforehand are used as they are.
     */
    public static List<CustomAdModel> promoList = new ArrayList<>();

    /**
     * Preference strings default to "", so a missing ADS_MODE leads to the promo card. ADS_MODE
     * "1" with AM_SMALLNATIVE_VIEW_MODE other than "1" leaves ad_view unchanged.
     */
    public static void loadSmallNativeAd(Activity activity, ViewGroup ad_view) {
        SharedPreferences prefs = activity.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);

        if (prefs.getString("ADS_MODE", "").equalsIgnoreCase("1")) {
            if (prefs.getString("AM_SMALLNATIVE_VIEW_MODE", "").equalsIgnoreCase("1")) {
                // v1 is attached and then replaced by v2 below, so only v2 stays in ad_view and
                // reaches the loader.
                View v1 = activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
                v1.findViewById(R.id.ll_space).setBackgroundColor(Color.parseColor("#ffffff"));
                ad_view.removeAllViews();
                ad_view.addView(v1);
                NativeAdView adView1 = (NativeAdView) v1.findViewById(R.id.adview);
                adView1.setVisibility(View.INVISIBLE);

                View v2 = activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
                v2.findViewById(R.id.ll_space).setBackgroundColor(Color.parseColor("#ffffff"));
                NativeAdView adView2 = (NativeAdView) v2.findViewById(R.id.adview);
                ad_view.removeAllViews();
                ad_view.addView(v2);
                // INVISIBLE rather than GONE keeps the layout space reserved while the request
                // runs.
                adView2.setVisibility(View.INVISIBLE);

                // The unit id comes from AM_RECT_NATIVESMALL, or the placeholder string if the key
                // is absent. The binder gets the inner NativeAdView and the listener gets the
                // outer container.
                AdLoader adLoader2 = new AdLoader.Builder(activity, prefs.getString("AM_RECT_NATIVESMALL", "YOUR_NATIVE_AD_UNIT_ID")).forNativeAd(new NativeAdBinder2(adView2)).withAdListener(new SmallNativeAdListener(activity, ad_view)).build();
                adLoader2.loadAd(new AdRequest.Builder().build());

            }
        } else {
            showCustomNative(activity, ad_view, "2");
        }
    }

    /**
     * Same pattern as the small loader, with the medium layout, a MediaAdBinder and default
     * VideoOptions. Here ADS_MODE "1" alone is enough to request an ad, from AM_NATIVE_BIG_HOME.
     */
    public static void loadMediumNativeAd(Activity activity, ViewGroup ad_view) {
        SharedPreferences prefs = activity.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);

        if (prefs.getString("ADS_MODE", "").equalsIgnoreCase("1")) {

            View v1 = activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
            v1.findViewById(R.id.ll_space).setBackgroundColor(Color.parseColor("#ffffff"));
            ad_view.removeAllViews();
            ad_view.addView(v1);
            NativeAdView adView1 = v1.findViewById(R.id.adview);
            adView1.setVisibility(View.INVISIBLE);

            View v2 = activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
            v2.findViewById(R.id.ll_space).setBackgroundColor(Color.parseColor("#ffffff"));
            NativeAdView nativeAdView = v2.findViewById(R.id.adview);
            ad_view.removeAllViews();
            ad_view.addView(v2);
            nativeAdView.setVisibility(View.INVISIBLE);

            AdLoader.Builder builder = new AdLoader.Builder(activity, prefs.getString("AM_NATIVE_BIG_HOME", "YOUR_NATIVE_AD_UNIT_ID")).forNativeAd(new MediaAdBinder(nativeAdView));
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new BigNativeAdListener(activity, ad_view)).build();
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);

        } else {
            showCustomNative(activity, ad_view, "1");
        }
    }

    /**
     * If no promo entry lists the "Native" format, this returns without touching adlayout. type
     * "1" picks the medium layout, "2" the small one and "3" the exit one. Any other value keeps
     * the medium layout inflated first.
     */
    public static void showCustomNative(Activity activity, ViewGroup adlayout, String type) {

        CustomAdModel model = getPromoItem("Native");

        if (model != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.cust_med_native, adlayout, false);

            if (type.equals("1")) {
                // Only logs 40 percent of the screen height, e.g. 800 for a 2000-pixel-tall
                // display.
                Log.e("", "" + (activity.getResources().getDisplayMetrics().heightPixels * 40 / 100));
                view = LayoutInflater.from(activity).inflate(R.layout.cust_med_native, adlayout, false);
            } else if (type.equals("2")) {
                view = LayoutInflater.from(activity).inflate(R.layout.cust_small_native, adlayout, false);
            } else if (type.equals("3")) {
                view = LayoutInflater.from(activity).inflate(R.layout.cust_exit_native, adlayout, false);
            }

            TextView tv_appname = view.findViewById(R.id.tv_appname);
            LinearLayout ll_app_panel = view.findViewById(R.id.ll_app_panel);
            RatingBar ratingBar = view.findViewById(R.id.ad_stars);
            TextView tv_rating = view.findViewById(R.id.tv_rating);
            TextView tv_download = view.findViewById(R.id.tv_download);
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            Button tv_install = view.findViewById(R.id.btn_install);

            // Glide loads asynchronously, so onLoadFailed can run after the card is added below.
            // It then empties adlayout, which removes the whole card. Returning false keeps
            // Glide's normal handling.
            Glide.with(activity).asDrawable().load(model.banner).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    adlayout.removeAllViews();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into((ImageView) view.findViewById(R.id.iv_banner));

            Glide.with(activity).asDrawable().load(model.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view.findViewById(R.id.iv_logo));

            // A packageName containing "http" marks a web promo: it gets a fixed headline and
            // "Play Now", and the rating and download panel is hidden. The built-in entry takes
            // this branch.
            if (model.packageName.contains("http")) {
                tv_appname.setText("Play & Win Coins Daily.");
                ll_app_panel.setVisibility(View.GONE);
                tv_install.setText("Play Now");
            } else {
                // Only the text before the first "/" is shown, trimmed; "Photo Frames / Editor"
                // becomes "Photo Frames".
                tv_appname.setText(model.appName.split("/")[0].trim());
                ll_app_panel.setVisibility(View.VISIBLE);
                tv_install.setText("Install");
            }

            // rating must be a numeric string such as "5.0". Otherwise Float.parseFloat throws
            // NumberFormatException before the card is attached.
            ratingBar.setRating(Float.parseFloat(model.rating));
            tv_rating.setText("(" + model.rating + ")");
            tv_download.setText(model.download + " +");
            tv_desc.setText(model.shortDescription.trim());

            tv_install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PromoClickHandler.openPromo(activity);
                }
            });

            adlayout.removeAllViews();
            adlayout.addView(view);
        }
    }

    /**
     * Returns the first entry whose comma-separated adFormat contains adunittype exactly, or null.
     * The match is case-sensitive and untrimmed, so "Native" matches neither "NativeBanner" nor "
     * Native".
     */
    public static CustomAdModel getPromoItem(String adunittype) {

        // The built-in entry lists all five formats, so after seeding every one of those unit
        // types finds it.
        if (promoList.size() == 0) {
            ArrayList<CustomAdModel> list= new ArrayList<>();

            CustomAdModel model9 = new CustomAdModel();
            model9.adId = 1;
            model9.appName = "Win 50000 Coins";
            model9.packageName = "https://win.promo.example/";
            model9.logo = "https://assets.example/AppsManager/upload/app/AppLogob6d87de3a1602cb71661df37eaaf3463.png";
            model9.banner = "https://assets.example/AppsManager/upload/app/AppBanner15bc225faf8f27e192de542e4e14c305.jpg";
            model9.shortDescription = "Play and Win 50000 Coins Instant ";
            model9.rating = "5.0";
            model9.download = "500000";
            model9.adFormat = "Banner,NativeBanner,Native,Interstitial,AppOpen";
            list.add(model9);

            promoList = list;
        }

        ArrayList<CustomAdModel> tempList= new ArrayList<>();

        if (promoList.size() != 0) {
            for (int i = 0; i < promoList.size(); i++) {
                // Example: "Banner,NativeBanner,Native,Interstitial,AppOpen" splits into five
                // strings, and "Native" matches the third. A null adFormat would throw
                // NullPointerException.
                if (!promoList.get(i).adFormat.isEmpty()) {
                    List<String> stringList= Arrays.asList(promoList.get(i).adFormat.split(","));
                    if(stringList.contains(adunittype))
                        tempList.add(promoList.get(i));
                }
            }
        }

        if(adunittype.equals("Banner") || adunittype.equals("NativeBanner") || adunittype.equals("Native") || adunittype.equals("Interstitial") || adunittype.equals("AppOpen")) {
            // no type-specific handling
        }

        CustomAdModel item=null;

        // 0 % size is always 0, so only i == 0 selects and the result is the first match. With
        // three matches it returns tempList.get(0). At i == size the test fails, so get is never
        // reached there.
        if (tempList.size() != 0) {
            for (int i = 0; i <= tempList.size(); i++) {
                if ((0 % tempList.size()) == i) {
                    item = tempList.get(i);
                }
            }
        }

        return item;
    }
}
