package app.data;

import android.graphics.Bitmap;

/**
 * Hands the cropped picture from the crop screens to the editor.
 */
public class BitmapStore {
    public static Bitmap sharedBitmap;
}
