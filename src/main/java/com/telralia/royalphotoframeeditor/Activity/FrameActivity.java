/*
 * Shows a grid of twenty frame drawables. Tapping one shows an interstitial, then remembers the
 * frame and opens the system image picker. The picked URI comes back to onActivityResult, which
 * runs ImageLoadTask off the main thread. The task finds a file path or copies the stream into the
 * cache, decodes a downsampled bitmap, scales it to fit 1440 x 2048 and applies the EXIF rotation.
 * On the main thread it then stores the result and opens CropActivity. The chosen frame, the
 * picked URI and the final bitmap are static, so they outlive this instance and are shared by
 * every reader of the class.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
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
import app.adapter.FrameLayoutAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FrameActivity extends AppCompatActivity {


    public ImageView backButton;
    public ArrayList<Integer> frameIds = new ArrayList<>();
    public GridView frameGrid;
    /**
     * Drawable id of the chosen frame, set only when the ad after a grid tap closes.
     */
    public static int frameId;
    /**
     * Result of the last successful ImageLoadTask, written in onPostExecute just before
     * CropActivity starts.
     */
    public static Bitmap bitmap;
    /**
     * URI of the last picked image. Request code 5 reloads whatever this holds.
     */
    public static Uri imageUri;

    @Override
    public void onBackPressed() {
        SharedPreferences preferences = getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
        preferences.edit();
        getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // Only a stored mode of "1", in either letter case, shows the interstitial first. Any
        // other value, or a missing key, goes back at once.
        if (preferences.getString("BACK_INTER_MODE", "").equalsIgnoreCase("1")) {
            InterstitialAds.showInterstitial(FrameActivity.this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    FrameActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selct_frame);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        InterstitialAds.preloadInterstitial(this);

        FrameLayout frameLayout = findViewById(R.id.ad_mininative);
        AllCommonAds.loadSmallNativeAd(this, frameLayout);


        backButton = findViewById(R.id.back);

        frameGrid = findViewById(R.id.grid_Frame);

        // The list is rebuilt on each onCreate, and the adds below fix the grid order: position 0
        // is fr1 and position 19 is fr20.
        frameIds = new ArrayList<>();

        frameIds.add(R.drawable.fr1);
        frameIds.add(R.drawable.fr2);
        frameIds.add(R.drawable.fr3);
        frameIds.add(R.drawable.fr4);
        frameIds.add(R.drawable.fr5);
        frameIds.add(R.drawable.fr6);
        frameIds.add(R.drawable.fr7);
        frameIds.add(R.drawable.fr8);
        frameIds.add(R.drawable.fr9);
        frameIds.add(R.drawable.fr10);
        frameIds.add(R.drawable.fr11);
        frameIds.add(R.drawable.fr12);
        frameIds.add(R.drawable.fr13);
        frameIds.add(R.drawable.fr14);
        frameIds.add(R.drawable.fr15);
        frameIds.add(R.drawable.fr16);
        frameIds.add(R.drawable.fr17);
        frameIds.add(R.drawable.fr18);
        frameIds.add(R.drawable.fr19);
        frameIds.add(R.drawable.fr20);

        frameGrid.setAdapter(new FrameLayoutAdapter(this,frameIds));

        frameGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // The frame is recorded and the picker started only in the ad-close callback, so
                // nothing happens until the interstitial finishes. Request code 6 ties the pick to
                // the branch in onActivityResult that reads the returned URI.
                InterstitialAds.showInterstitial(FrameActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        frameId = frameIds.get(position);
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 6);
                    }
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks are ignored.
        if (resultCode == RESULT_OK) {
            // Code 5 decodes the URI already in the static field without reading the intent. Code
            // 6 first takes the new URI from the picker's data.
            if (requestCode == 5) {
                try {
                    new ImageLoadTask(true).execute(new String[]{imageUri.toString()});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 6) {
                imageUri = intent.getData();
                try {
                    // If the picker returned no data, imageUri is null, toString throws, and the
                    // catch prints it, so no task runs.
                    new ImageLoadTask(true).execute(new String[]{imageUri.toString()});
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public class ImageLoadTask extends AsyncTask<String, String, Bitmap> {


        public ImageLoadTask(boolean b) {

        }

        @Override
        public Bitmap doInBackground(String... uris) {
            // The provider is queried for the image row. A null cursor falls back to the URI's own
            // path. A missing "_data" column or an empty result leaves path null.
            Uri uri = Uri.parse(uris[0]);
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            String path;
            if (cursor == null) {
                path = uri.getPath();
            } else {
                int column = cursor.getColumnIndex("_data");
                path = column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
                cursor.close();
            }
            if (path == null) {
                // No file path from the provider: its stream is copied into the cache and read
                // from there. A stream that can't be opened leaves the copy empty.
                File copy = new File(getCacheDir(), "picked_image");
                try (OutputStream out = new FileOutputStream(copy); InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[16384];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The cache copy always has the same name, so each pick overwrites the previous
                // one.
                path = copy.getPath();
            }
            Log.e("FILE_PATH", path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            int srcHeight = options.outHeight;
            int srcWidth = options.outWidth;
            if (srcWidth <= 0) {
                return null; // not a picture that can be read
            }
            // Example: a 3000 x 4000 photo has a ratio of 0.75, above 1440/2048 = 0.703125, so
            // width limits it and the target is 1440 x (int)(1440/3000 x 4000) = 1440 x 1920. A
            // 1000 x 4000 photo (ratio 0.25) is limited by height instead: 512 x 2048. At exactly
            // 0.703125 the height stays 2048, giving 1440 x 2048.
            float ratio = (float) srcWidth / srcHeight;
            float srcHeightF = srcHeight;
            int targetHeight = 2048;
            int targetWidth;
            // fit the image into at most 1440 x 2048, keeping its aspect ratio
            if (!(srcHeightF > 2048.0f) && !(srcWidth > 1440.0f)) {
                targetHeight = srcHeight;
                targetWidth = srcWidth;
            } else if (ratio < 0.703125f) {
                targetWidth = (int) (2048.0f / srcHeightF * srcWidth);
            } else {
                if (ratio > 0.703125f) {
                    targetHeight = (int) (1440.0f / srcWidth * srcHeightF);
                }
                targetWidth = 1440;
            }
            // The sample size is the smaller of the rounded height and width ratios. For 3000 x
            // 4000 into 1440 x 1920, both ratios are 2.08 and round to 2, so the decode is 1500 x
            // 2000.
            int sampleSize;
            if (srcHeight <= targetHeight && srcWidth <= targetWidth) {
                sampleSize = 1;
            } else {
                sampleSize = Math.round(srcHeightF / targetHeight);
                int widthSampleSize = Math.round((float) srcWidth / targetWidth);
                if (sampleSize >= widthSampleSize) {
                    sampleSize = widthSampleSize;
                }
            }
            // keep the decoded pixel count at most twice the target pixel count
            while ((float) (srcWidth * srcHeight) / (sampleSize * sampleSize) > targetWidth * targetHeight * 2) {
                // In that example, 12,000,000 / 4 = 3,000,000 is under 1440 x 1920 x 2 =
                // 5,529,600, so the loop leaves the sample size at 2.
                sampleSize++;
            }
            // The decoder treats inSampleSize as a power-of-two reduction. This second pass
            // decodes real pixels with these options.
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            try {
                bitmap = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
                scaledBitmap = null;
            }
            float targetWidthF = targetWidth;
            // After the second decode, outWidth and outHeight hold the sampled size, so these
            // scales map it onto the target. For example, 1500 x 2000 to 1440 x 1920 gives 0.96 on
            // both axes.
            float scaleX = targetWidthF / options.outWidth;
            float targetHeightF = targetHeight;
            float scaleY = targetHeightF / options.outHeight;
            float centerX = targetWidthF / 2.0f;
            float centerY = targetHeightF / 2.0f;
            Matrix matrix = new Matrix();
            // Scaling about the target centre, with the bitmap drawn centred on that point, makes
            // it fill the target exactly. A 1500-wide bitmap around centre 720 spans -30 to 1470,
            // and 0.96 about 720 maps that to 0 to 1440.
            matrix.setScale(scaleX, scaleY, centerX, centerY);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(matrix);
            // FILTER_BITMAP_FLAG smooths the scaled pixels.
            canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            try {
                // Orientation is read from the resolved file. A missing tag reads as 0, and like
                // any value other than 6, 3 or 8 it leaves an identity matrix, so the bitmap is
                // copied unrotated. A read failure keeps the unrotated scaled bitmap.
                int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 0);
                Log.d("EXIF", "Exif: " + attributeInt);
                Matrix rotationMatrix = new Matrix();
                if (attributeInt == 6) {
                    rotationMatrix.postRotate(90.0f);
                    Log.d("EXIF", "Exif: " + attributeInt);
                } else if (attributeInt == 3) {
                    rotationMatrix.postRotate(180.0f);
                    Log.d("EXIF", "Exif: " + attributeInt);
                } else if (attributeInt == 8) {
                    rotationMatrix.postRotate(270.0f);
                    Log.d("EXIF", "Exif: " + attributeInt);
                }
                // A 90 or 270 degree rotation swaps the sides: 1440 x 1920 becomes 1920 x 1440.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotationMatrix, true);
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            return scaledBitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null result means the picture couldn't be read. The user sees a toast and stays on
            // the grid.
            if (bitmap == null) {
                Toast.makeText(FrameActivity.this, "Can't open this image", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bitmap is handed over through the static field. The intent only carries the
            // "hair" extra, which is always false here.
            FrameActivity.bitmap = bitmap;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Intent intent = new Intent(FrameActivity.this, CropActivity.class);
            defaultSharedPreferences.getBoolean("isHair", false);
            intent.putExtra("hair", false);
            startActivity(intent);

        }
    }



}
