/*
 * Start screen with five pressable images: a promo, sharing, rating, a privacy page and a start
 * button that opens MainActivity after an interstitial. Every click goes to onClick, which
 * switches on the view id. Back never leaves directly. It shows an interstitial, then a dialog
 * that can't be cancelled: its yes button closes the task, and its no button shows another
 * interstitial before dismissing.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.R;

import app.ads.InterstitialAds;
import app.ads.AdCallback;
import app.binding.LayoutBindingBase;
import app.promo.click.action.PromoClickHandler;
import ext.ui.press.PressEffect;

public class GetStartActivity extends BaseActivity implements View.OnClickListener {

    public LayoutBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_start);
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The interstitial preload and the native ad run only when isInternetConnected() returns
        // true; the five buttons work either way.
        if (isInternetConnected()) {
            InterstitialAds.preloadInterstitial(this);
            AllCommonAds.loadMediumNativeAd(this, binding.frameAdNative);
        }
        PressEffect.attach(binding.imageGift).setOnClickListener(this);
        PressEffect.attach(binding.imageStart).setOnClickListener(this);
        PressEffect.attach(binding.imagePrivacy).setOnClickListener(this);
        PressEffect.attach(binding.imageRate).setOnClickListener(this);
        PressEffect.attach(binding.imageShare).setOnClickListener(this);
    }

    @Override
    public Context createContext() {
        return this;
    }

    @Override
    public void onClick(final View view) {
        // Dispatch is by view id, so a clicked view whose id matches none of these cases does
        // nothing.
        switch (view.getId()){
            case R.id.gift:
                PromoClickHandler.openPromo(this);
                break;
            case R.id.share:
                try {
                    // Plain-text share through a chooser. The subject is the app name, and the
                    // text ends with the app name and package name. Any failure is only printed.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nHey, have you heard about Status Saver? It's a cool app that lets you download status from various social media apps.\n\n If you don't have Status Saver yet, you can download it here for free and try it out.\n\n"+getResources().getString(R.string.app_name)+" :\n"+getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                break;


            case R.id.start:
                // MainActivity starts only from the ad-close callback, and this screen is not
                // finished here.
                InterstitialAds.showInterstitial(GetStartActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(GetStartActivity.this, MainActivity.class));
                    }
                });
                break;
            case R.id.rate:

                // The store page address is built from this app's package name. When no app can
                // handle it, the toast is shown.
                final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.privacy:
                try {
                    // A custom-tab style VIEW intent is built by hand from the Chrome custom tabs
                    // extra keys: the session (a null binder) and the toolbar colour. setPackage
                    // limits the target to Chrome. Any failure, including Chrome not being
                    // installed, lands in the catch and is only logged.
                    Intent customTabsIntent2 = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent2.putExtras(extras);
                    customTabsIntent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(this, R.color.colorPrimary));
                    customTabsIntent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    customTabsIntent2.setPackage("com.android.chrome");
                    SharedPreferences preferences = getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
                    preferences.edit();
                    getSharedPreferences(getPackageName(), MODE_PRIVATE);
                    // The page address comes from the "privacypolicy" preference, in the same
                    // prefs file that holds BACK_INTER_MODE.
                    customTabsIntent2.setData(Uri.parse(preferences.getString("privacypolicy", "")));
                    startActivity(customTabsIntent2, null);


                } catch (Exception e2) {
                    Log.d("Ads_FB", "Quereka Fail=> " + e2.getLocalizedMessage());
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void showNoInternetDialog() {
        // In this file the dialog is reached from onBackPressed. setCancelable(false) leaves its
        // two buttons as the only way out.
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ViewGroup frameLayout = (ViewGroup) dialog.findViewById(R.id.ad_native);
        AllCommonAds.loadMediumNativeAd(this, frameLayout);
        PressEffect.attach(dialog.findViewById(R.id.txt_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it with the same
                // affinity, so the app leaves the screen.
                finishAffinity();
            }
        });
        PressEffect.attach(dialog.findViewById(R.id.txt_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No keeps the app open, and the dialog is dismissed only after the ad closes.
                InterstitialAds.showInterstitial(GetStartActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
          // super.onBackPressed is never called, so back never pops this screen; it always leads
          // through the ad to the dialog.
          InterstitialAds.showInterstitial(GetStartActivity.this, new AdCallback() {
              @Override
              public void onAdClosed() {
                  showNoInternetDialog();
              }
          });
    }


}
