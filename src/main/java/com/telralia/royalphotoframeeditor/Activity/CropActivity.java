/*
 * Lets the user crop the image held in FrameActivity.bitmap with a SimpleCropView CropImageView,
 * choosing a ratio or shape and rotating in 90-degree steps. When done, it hands the result on
 * through the static BitmapStore.sharedBitmap and opens EditingActivity. onCreate loads the image,
 * attaches one shared click listener to the toolbar buttons and looks up the icon and label views;
 * the listener dispatches on view id. Each ratio button first calls resetButtonColors to whiten
 * every icon and label, then tints its own pair with custom_main, so at most one pair is tinted at
 * a time. A back press may show an interstitial ad first, as a stored preference decides.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.isseiaoki.simplecropview.CropImageView;
import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.R;

import app.ads.AdCallback;
import app.ads.InterstitialAds;
import app.data.BitmapStore;

public class CropActivity extends Activity {

    /**
     * Widget that shows the image and holds the crop frame; the listener changes its mode and
     * reads the cropped result from it.
     */
    public CropImageView cropImageView;

    // UI Elements
    public ImageView iconFree, icon1_1, iconFitImage, icon3_4, icon4_3, icon9_16, icon16_9, iconCustom, iconCircle, iconCircleSquare;
    /**
     * Icon and label for each ratio option, assigned in onCreate; resetButtonColors whitens all of
     * them and a ratio case then tints one pair.
     */
    public TextView labelFree, label1_1, labelFitImage, label3_4, label4_3, label9_16, label16_9, labelCustom, labelCircle, labelCircleSquare;
    public ImageView  backButton;

    /**
     * Single handler for every toolbar button, told apart by view id; any other id falls to
     * default and does nothing.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.buttonRotateLeft:
                    // Rotate the image left by 90 degrees
                    resetButtonColors(CropActivity.this);
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    // Rotation also clears any ratio highlight, because resetButtonColors runs
                    // before the turn.
                    resetButtonColors(CropActivity.this);
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                case R.id.buttonDone:
                    // getCroppedBitmap returns the region inside the current frame. It goes into
                    // the static BitmapStore field because that is how the crop travels onward;
                    // the Intent below carries no extras.
                    BitmapStore.sharedBitmap = cropImageView.getCroppedBitmap();

                    // Scale the cropped bitmap down so that it fits within the screen
                    Display display1 = getWindowManager().getDefaultDisplay();
                    // Display size in pixels, used as the box the cropped bitmap must fit inside.
                    int width1 = display1.getWidth();
                    int height1 = display1.getHeight();
                    // Portrait crops are fitted to height first and then width; landscape and
                    // square crops to width first and then height. The second check catches a
                    // bitmap that still overflows on the other side. On a 1080x1920 screen, a
                    // 1500x3000 crop becomes 960x1920 by the height rule and then passes the width
                    // check, and a 3000x1500 crop becomes 1080x540.
                    if (BitmapStore.sharedBitmap.getHeight() > BitmapStore.sharedBitmap.getWidth()) {
                        if (BitmapStore.sharedBitmap.getHeight() > height1) {
                            // Integer arithmetic keeps the aspect ratio but truncates the derived
                            // side. The final false turns off filtering, so the scaling is
                            // nearest-neighbour.
                            BitmapStore.sharedBitmap = Bitmap.createScaledBitmap(BitmapStore.sharedBitmap, (BitmapStore.sharedBitmap.getWidth() * height1) / BitmapStore.sharedBitmap.getHeight(), height1, false);
                        }
                        // Example where only this check fires: a 1200x1600 crop on a 1080x1920
                        // screen passes the height test, then becomes 1080x1440 here.
                        if (BitmapStore.sharedBitmap.getWidth() > width1) {
                            BitmapStore.sharedBitmap = Bitmap.createScaledBitmap(BitmapStore.sharedBitmap, width1, (BitmapStore.sharedBitmap.getHeight() * width1) / BitmapStore.sharedBitmap.getWidth(), false);
                        }
                    } else {
                        // Landscape or square branch; a 2000x1000 crop on a 1080x1920 screen
                        // becomes 1080x540 and the height test below then passes.
                        if (BitmapStore.sharedBitmap.getWidth() > width1) {
                            BitmapStore.sharedBitmap = Bitmap.createScaledBitmap(BitmapStore.sharedBitmap, width1, (BitmapStore.sharedBitmap.getHeight() * width1) / BitmapStore.sharedBitmap.getWidth(), false);
                        }
                        if (BitmapStore.sharedBitmap.getHeight() > height1) {
                            BitmapStore.sharedBitmap = Bitmap.createScaledBitmap(BitmapStore.sharedBitmap, (BitmapStore.sharedBitmap.getWidth() * height1) / BitmapStore.sharedBitmap.getHeight(), height1, false);
                        }
                    }


                    // EditingActivity gets a plain Intent, and finish removes this screen from the
                    // back stack.
                    startActivity(new Intent(CropActivity.this, EditingActivity.class));
                    finish();
                    resetButtonColors(CropActivity.this);
                    finish();
                    break;
                case R.id.button1_1:

                    resetButtonColors(CropActivity.this);
                    // Tints this option's icon and label after the reset so that only it stands
                    // out; the same reset, tint and mode steps repeat in each ratio case below.
                    icon1_1.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    label1_1.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    // SQUARE locks the frame to 1:1.
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;

                case R.id.button3_4:
                    resetButtonColors(CropActivity.this);
                    icon3_4.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    label3_4.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    break;
                case R.id.button4_3:
                    resetButtonColors(CropActivity.this);
                    icon4_3.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    label4_3.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    break;
                case R.id.button9_16:
                    resetButtonColors(CropActivity.this);
                    icon9_16.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    label9_16.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    break;
                case R.id.button16_9:
                    resetButtonColors(CropActivity.this);
                    icon16_9.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    label16_9.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    break;
                case R.id.buttonFree:
                    resetButtonColors(CropActivity.this);
                    iconFree.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    labelFree.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    break;
                case R.id.buttonCustom:
                    resetButtonColors(CropActivity.this);
                    iconCustom.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    labelCustom.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    // The custom option sets a fixed 7:5 width-to-height frame, not a ratio the
                    // user enters.
                    cropImageView.setCustomRatio(7, 5);
                    break;
                case R.id.buttonCircle:
                    resetButtonColors(CropActivity.this);
                    iconCircle.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    labelCircle.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    // CIRCLE shows a round frame.
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                    break;
                case R.id.buttonShowCircleButCropAsSquare:
                    resetButtonColors(CropActivity.this);
                    iconCircleSquare.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    labelCircleSquare.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    // In SimpleCropView this mode draws a circular guide while the cropped bitmap
                    // stays square.
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                    break;
                case R.id.buttonFitImage:
                    resetButtonColors(CropActivity.this);
                    iconFitImage.setColorFilter(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    labelFitImage.setTextColor(ContextCompat.getColor(CropActivity.this, R.color.custom_main));
                    // FIT_IMAGE matches the frame to the image's own aspect ratio.
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;
                default:
                    break;
            }
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // Hides the status bar for the whole crop screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InterstitialAds.preloadInterstitial(CropActivity.this);
        AllCommonAds.loadSmallNativeAd(this, findViewById(R.id.ad_mininative));

        cropImageView = findViewById(R.id.cropImageView);
        ImageView done = findViewById(R.id.buttonDone);

        // The source is FrameActivity's static bitmap, which has to be set before this screen
        // opens.
        cropImageView.setImageBitmap(FrameActivity.bitmap);

        // Every button gets the same listener, which tells them apart by view id.
        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.buttonFitImage).setOnClickListener(clickListener);
        findViewById(R.id.button1_1).setOnClickListener(clickListener);
        findViewById(R.id.button3_4).setOnClickListener(clickListener);
        findViewById(R.id.button4_3).setOnClickListener(clickListener);
        findViewById(R.id.button9_16).setOnClickListener(clickListener);
        findViewById(R.id.button16_9).setOnClickListener(clickListener);
        findViewById(R.id.buttonFree).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        findViewById(R.id.buttonCustom).setOnClickListener(clickListener);
        findViewById(R.id.buttonCircle).setOnClickListener(clickListener);
        findViewById(R.id.buttonShowCircleButCropAsSquare).setOnClickListener(clickListener);

        // These lookups come after the listeners are registered. This works because clicks are
        // only delivered after onCreate returns, and resetButtonColors needs all twenty of these
        // fields assigned.
        labelFree = findViewById(R.id.tv_free);
        iconFree = findViewById(R.id.iv_free);
        label1_1 = findViewById(R.id.tv_one11);
        icon1_1 = findViewById(R.id.iv_one11);
        labelFitImage = findViewById(R.id.tv_fitImage);
        iconFitImage = findViewById(R.id.iv_fitImage);
        label3_4 = findViewById(R.id.tv_34);
        icon3_4 = findViewById(R.id.iv_34);
        label4_3 = findViewById(R.id.tv_43);
        icon4_3 = findViewById(R.id.iv_43);
        label9_16 = findViewById(R.id.tv_916);
        icon9_16 = findViewById(R.id.iv_916);
        label16_9 = findViewById(R.id.tv_169);
        icon16_9 = findViewById(R.id.iv_169);
        labelCustom = findViewById(R.id.tv_custom);
        iconCustom = findViewById(R.id.iv_custom);
        labelCircle = findViewById(R.id.tv_circle);
        iconCircle = findViewById(R.id.iv_circle);
        labelCircleSquare = findViewById(R.id.tv_squrecircle);
        iconCircleSquare = findViewById(R.id.iv_squrecircle);
        backButton  =   findViewById(R.id.back_main);
        // The on-screen back arrow goes through onBackPressed, so it gets the same ad handling as
        // the system back key.
        backButton.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    public void onBackPressed() {

        // The ADS USER PREFS file holds the ad settings; only its BACK_INTER_MODE string is read
        // here.
        SharedPreferences pre = getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
        SharedPreferences.Editor speverPrefsEditor = pre.edit();
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // Show an interstitial before leaving when back interstitials are enabled
        if (pre.getString("BACK_INTER_MODE", "").equalsIgnoreCase("1")) {
            // The activity closes only in onAdClosed, so the back action waits until the ad is
            // dismissed. CropActivity.super is needed because this call runs inside an anonymous
            // class.
            InterstitialAds.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    CropActivity.super.onBackPressed();
                }
            });
        } else {
            // With any other mode value, or none stored, the screen closes at once without an ad.
            super.onBackPressed();
        }

    }

    /**
     * Resets every option icon filter and label text to white, clearing the selection highlight.
     * It is static, so the activity whose views are changed must be passed in, and it dereferences
     * all twenty view fields.
     */
    public static void resetButtonColors(CropActivity cropActivity) {

        cropActivity.iconFree.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.icon1_1.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.iconFitImage.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.icon3_4.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.icon4_3.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.icon9_16.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.icon16_9.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.iconCustom.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.iconCircle.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.iconCircleSquare.setColorFilter(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.labelFree.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.label1_1.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.labelFitImage.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.label4_3.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.label3_4.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.labelCustom.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.labelCircle.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.labelCircleSquare.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.label9_16.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
        cropActivity.label16_9.setTextColor(ContextCompat.getColor(cropActivity, R.color.white));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
