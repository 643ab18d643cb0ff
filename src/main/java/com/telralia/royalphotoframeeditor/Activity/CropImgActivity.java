/*
 * Second crop screen, built on the Android Image Cropper CropImageView. The view loads
 * EditingActivity.selectedUri asynchronously, while the bitmap field holds
 * EditingActivity.selectedBitmap for rotation and for the original-ratio option. The rotate
 * buttons replace the displayed image with a rotated copy of that field. Done stores
 * getCroppedImage in BitmapStore.sharedBitmap, sets RESULT_OK, and after an interstitial closes,
 * finishes and opens EditingActivity. onClick sets the frame ratio for a chosen ratio layout and
 * then calls highlightSelectedRatio to mark its label.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telralia.royalphotoframeeditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ads.AdCallback;
import app.ads.InterstitialAds;
import app.data.BitmapStore;

public class CropImgActivity extends AppCompatActivity {
    /**
     * Working copy that each rotation replaces; the Original ratio reads its current width and
     * height.
     */
    public Bitmap bitmap;
    public ImageView  doneButton;
    public CropImageView cropView;
    public ImageView btnRotateLeft, btnRotateRight,backButton;
    /**
     * Holds only the last requested step, -90 or 90. The turns add up in bitmap itself, not in
     * this value.
     */
    public int rotation=0;

    public LinearLayout btnCropOriginalLayout, btnCropSquareLayout, btnCrop4_5Layout, btnCrop5_6Layout, btnCrop4_3Layout, btnCrop16_9Layout, btnCropCustomLayout;
    public TextView originalSizeText, squareSizeText, size4_5Text,size5_6Text, size4_3Text, size16_9Text, customSizeText;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_two);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InterstitialAds.preloadInterstitial(CropImgActivity.this);
        // The view shows the image from the URI, while rotations and the Original ratio work from
        // this bitmap; once a rotate button is pressed, the view shows the rotated bitmap instead.
        bitmap = EditingActivity.selectedBitmap;
        cropView = findViewById(R.id.cropImageView);
        cropView.setImageUriAsync(EditingActivity.selectedUri);

        // The frame starts locked to a fixed ratio until a ratio option changes it.
        cropView.setFixedAspectRatio(true);

        doneButton = findViewById(R.id.buttonDone);
        backButton = findViewById(R.id.back_main);
        originalSizeText = findViewById(R.id.org_size);
        squareSizeText = findViewById(R.id.square_size);
        size4_5Text = findViewById(R.id.size_4_5);
        size5_6Text = findViewById(R.id.size_5_6);
        size16_9Text = findViewById(R.id.size_16_9);
        size4_3Text = findViewById(R.id.size4_3);
        customSizeText = findViewById(R.id.custom_size);

        btnCropOriginalLayout = findViewById(R.id.btnCropOriginal);
        btnCropSquareLayout = findViewById(R.id.btnCropSquare);
         btnCrop4_5Layout = findViewById(R.id.btnCrop4_5);
        btnCrop5_6Layout = findViewById(R.id.btnCrop5_6);

        btnCrop4_3Layout = findViewById(R.id.btnCrop4_3);
        btnCropCustomLayout = findViewById(R.id.btnCropCustom);
        btnCrop16_9Layout = findViewById(R.id.btnCrop16_9);

        btnRotateLeft = findViewById(R.id.buttonRotateLeft);
        btnRotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative angle in Matrix.postRotate turns counter-clockwise on screen, and
                // each tap turns the current bitmap a further 90 degrees, so two taps give 180.
                rotation=-90;
                bitmap = rotateBitmap(bitmap, rotation);
                // Replaces whatever the view was showing, including the image loaded from the URI.
                cropView.setImageBitmap(bitmap);
            }
        });

        btnRotateRight = findViewById(R.id.buttonRotateRight);
        btnRotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotation=90;
                bitmap = rotateBitmap(bitmap, rotation);
                cropView.setImageBitmap(bitmap);
            }
        });
        // The on-screen back arrow finishes directly and does not go through onBackPressed.
        backButton.setOnClickListener(view ->{
            finish();
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Crops from whatever image the view currently shows, rotated or not.
                BitmapStore.sharedBitmap = cropView.getCroppedImage();
                Intent resultIntent = new Intent();

                // When this activity is hosted inside a parent activity, the result is set on that
                // parent instead.
                Activity activityContext = getParent() == null? CropImgActivity.this : CropImgActivity.this.getParent();
                activityContext.setResult(Activity.RESULT_OK, resultIntent);

                // This screen finishes and EditingActivity starts only once the ad is closed.
                InterstitialAds.showInterstitial(CropImgActivity.this, new AdCallback(){
                    @Override
                    public void onAdClosed(){
                        finish();
                        Intent intent =new Intent(CropImgActivity.this, EditingActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

    }

    /**
     * Clears all seven layout backgrounds and label colours, then turns the label for selectedId
     * white. An unknown id leaves every label unselected.
     */
    public final void highlightSelectedRatio(int selectedId) {
        // Reset background colors for all layouts
        btnCropOriginalLayout.setBackgroundColor(Color.TRANSPARENT);
        btnCropSquareLayout.setBackgroundColor(Color.TRANSPARENT);
         btnCrop4_5Layout.setBackgroundColor(Color.TRANSPARENT);
        btnCrop5_6Layout.setBackgroundColor(Color.TRANSPARENT);
        btnCrop4_3Layout.setBackgroundColor(Color.TRANSPARENT);
        btnCrop16_9Layout.setBackgroundColor(Color.TRANSPARENT);
        btnCropCustomLayout.setBackgroundColor(Color.TRANSPARENT);
        for (TextView label : new TextView[]{originalSizeText, squareSizeText, size4_5Text, size5_6Text, size4_3Text, size16_9Text, customSizeText}) {
            label.setTextColor(0xFF9E9E9E); // the layout's unselected grey
        }

        TextView colorTextView = null;


        switch (selectedId) {
            case R.id.btnCropOriginal:
                colorTextView = originalSizeText;
                break;
            case R.id.btnCropSquare:
                colorTextView = squareSizeText;
                break;
            case R.id.btnCrop4_5:
                colorTextView = size4_5Text;
                break;
            case R.id.btnCrop5_6:
                colorTextView = size5_6Text;
                break;
            case R.id.btnCrop4_3:
                colorTextView = size4_3Text;
                break;
            case R.id.btnCrop16_9:
                colorTextView = size16_9Text;
                break;
            case R.id.btnCropCustom:
                colorTextView = customSizeText;
                break;
        }

        // Change the selected text color to white
        if (colorTextView != null) {
            colorTextView.setTextColor(Color.WHITE);

        }
    }


    /**
     * Draws the source through a rotation matrix into a new bitmap, with filtering on for smooth
     * resampling. A 90-degree turn swaps the dimensions, so 800x600 becomes 600x800; the source
     * bitmap is left as is.
     */
    public Bitmap rotateBitmap(Bitmap bitmapImage, float f) {
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        return Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
    }



    /**
     * Sets the crop frame from the id of the clicked ratio layout; ids outside the switch return
     * before any highlight change. Original uses the bitmap's current pixel size, so after one
     * rotation an 800x600 image gives a 600:800 frame.
     */
    public void onClick(View v) {
        int selectedId = v.getId();

        switch (v.getId()) {
            case R.id.btnCropOriginal:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(bitmap.getWidth(), bitmap.getHeight());
                break;
            case R.id.btnCropSquare:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(1, 1);
                break;
            case R.id.btnCrop4_5:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(4, 5);
                break;
            case R.id.btnCrop5_6:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(5, 6);
                break;
            case R.id.btnCrop4_3:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(4, 3);
                break;
            case R.id.btnCrop16_9:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(16, 9);
                break;
            case R.id.btnCropCustom:
                // Custom unlocks the ratio, so the user can drag the frame to any shape.
                cropView.setFixedAspectRatio(false);
                break;
            default:
                return;
        }
        highlightSelectedRatio(selectedId);
    }

    @Override
    public void onBackPressed(){
        // Same ad check as CropActivity: a stored BACK_INTER_MODE of "1", in any letter case,
        // shows an interstitial before leaving.
        SharedPreferences pre=getSharedPreferences("ADS USER PREFS",MODE_PRIVATE);
        SharedPreferences.Editor speverPrefsEditor=pre.edit();
        SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        if(pre.getString("BACK_INTER_MODE","").equalsIgnoreCase("1")){

            InterstitialAds.showInterstitial(CropImgActivity.this, new AdCallback(){
                @Override
                public void onAdClosed(){
                    // The outer-class super call is needed inside the anonymous callback, and the
                    // screen closes only after the ad is dismissed.
                    CropImgActivity.super.onBackPressed();
                }
            });

        }else{
            CropImgActivity.super.onBackPressed();
        }

    }



}
