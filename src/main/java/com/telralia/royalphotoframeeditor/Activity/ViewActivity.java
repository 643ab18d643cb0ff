/*
 * Shows one saved image, picked by a position index into a file-path array passed in the intent.
 * Its buttons go back, delete, go home or share the image. The back and home buttons navigate
 * inside an interstitial's onAdClosed callback. The system back key does the same only when
 * BACK_INTER_MODE is "1". Delete asks for confirmation first, then removes the file and returns to
 * My_creation_Activity. Position and filePaths are read once in onCreate and reused by the delete
 * and share handlers.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.R;

import app.ads.AdCallback;
import app.ads.InterstitialAds;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class ViewActivity extends AppCompatActivity {
    public ImageView lastImage;
    public ImageView shareButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InterstitialAds.preloadInterstitial(this);
        AllCommonAds.loadSmallNativeAd(this, findViewById(R.id.ad_mininative));
        this.lastImage = findViewById(R.id.last_image);
        this.shareButton = findViewById(R.id.share_last);
        ImageView deleteButton = findViewById(R.id.delete);
        ImageView homeButton = findViewById(R.id.home);
        ImageView backButton = findViewById(R.id.back);
        Intent intent = getIntent();
        // getExtras() must not be null, and position must be a valid index into filePaths. If the
        // position extra is missing, getInt returns 0.
        final int position = intent.getExtras().getInt("position");
        final String[] filePaths = intent.getStringArrayExtra("filepath");
        // decodeFile returns null for a file it cannot decode, and setting a null bitmap leaves
        // the image view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(filePaths[position]);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path does not finish the activity, so ViewActivity stays on the back stack
                // under My_creation_Activity.
                InterstitialAds.showInterstitial(ViewActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(ViewActivity.this.getApplicationContext(), My_creation_Activity.class);
                        ViewActivity.this.startActivity(intent);
                    }
                });
            }
        });
        this.lastImage.setImageBitmap(bitmap);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is deleted until the positive button is tapped, and cancel only
                // dismisses the dialog.
                new AlertDialog.Builder(ViewActivity.this).setTitle("Delete").setMessage("Do you want to Delete").setIcon(R.drawable.deletepro).setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The delete result is ignored, and the app navigates away either way.
                        new File(filePaths[position]).delete();
                        // A new My_creation_Activity is started and this screen finishes, so the
                        // deleted image is not reached again through Back.
                        Intent intent = new Intent(ViewActivity.this.getApplicationContext(), My_creation_Activity.class);
                        ViewActivity.this.startActivity(intent);
                        ViewActivity.this.finish();
                    }
                }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAds.showInterstitial(ViewActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(ViewActivity.this.getApplicationContext(), MainActivity.class);
                        ViewActivity.this.startActivity(intent);
                    }
                });
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The stored path becomes a file URI, set as the data and attached as the stream extra.
                Uri uri = Uri.fromFile(new File(filePaths[position]));
                intent.setData(uri);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                ViewActivity.this.startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // BACK_INTER_MODE is read from the "ADS USER PREFS" file, not from the package-named one.
        SharedPreferences sharedPreferences = getSharedPreferences("ADS USER PREFS", 0);
        sharedPreferences.edit();
        getSharedPreferences(getPackageName(), 0);
        if (sharedPreferences.getString("BACK_INTER_MODE", "").equalsIgnoreCase("1")) {
            InterstitialAds.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(ViewActivity.this, My_creation_Activity.class);
                    ViewActivity.this.startActivity(intent);
                    ViewActivity.this.finish();
                }
            });
            return;
        }
        // When BACK_INTER_MODE is not "1", this branch leaves at once with no ad. It ends the same
        // way as the ad branch, starting My_creation_Activity and finishing this screen.
        Intent intent = new Intent(this, My_creation_Activity.class);
        startActivity(intent);
        finish();
    }
}
