/*
 * Lists the files in the public Pictures/Royal Photo Frame folder in a grid through PhotoAdapter.
 * A tap opens ViewActivity with the full path array and the tapped position. The folder is created
 * if missing, but only when external storage reports mounted; otherwise a toast appears and no
 * paths are collected. Back returns to a new MainActivity and finishes this screen, after an
 * interstitial when BACK_INTER_MODE is "1".
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.telralia.royalphotoframeeditor.AdsClass.AllCommonAds;
import com.telralia.royalphotoframeeditor.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAds;
import app.ads.AdCallback;
import app.adapter.PhotoAdapter;

import java.io.File;

public class My_creation_Activity extends AppCompatActivity {
    /**
     * Absolute paths in listFiles order, which the adapter and ViewActivity receive. The array
     * stays null when the folder was never set up.
     */
    public String[] filePaths;
    public PhotoAdapter adapter;
    public File directory;
    public File[] files;

    @Override
    public void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
        preferences.edit();
        getSharedPreferences(getPackageName(), MODE_PRIVATE);
        if (preferences.getString("BACK_INTER_MODE", "").equalsIgnoreCase("1")) {
            InterstitialAds.showInterstitial(My_creation_Activity.this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(My_creation_Activity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout frameLayout = findViewById(R.id.ad_mininative);
        AllCommonAds.loadSmallNativeAd(this, frameLayout);

        ImageView btn_back = findViewById(R.id.back);
        GridView grid = findViewById(R.id.gridview1);

        // "mounted" is the value of Environment.MEDIA_MOUNTED. Any other state, read-only
        // included, leaves directory null.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            this.directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Royal Photo Frame");
            // mkdirs also creates missing parent folders and returns false when the folder already
            // exists. The isDirectory check below decides whether listing happens.
            this.directory.mkdirs();
        }

        // This check is also false when mkdirs could not create the folder, which leaves filePaths
        // null.
        if (this.directory != null && this.directory.isDirectory()) {
            this.files = this.directory.listFiles();
            if (this.files == null) {
                this.files = new File[0]; // the folder can't be read: nothing to list
            }
            this.filePaths = new String[this.files.length];
            // Index i of filePaths matches index i of files.
            for (int i = 0; i < this.files.length; i++) {
                this.filePaths[i] = this.files[i].getAbsolutePath();
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.filePaths);
        Log.d("jordan", sb.toString());
        this.adapter = new PhotoAdapter(this, this.filePaths);
        grid.setAdapter(this.adapter);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), ViewActivity.class);
                // ViewActivity receives the whole array and the tapped index; position 2, for
                // example, points at filePaths[2].
                intent.putExtra("filepath", filePaths);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

}
