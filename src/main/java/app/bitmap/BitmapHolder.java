package app.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class BitmapHolder {
    /**
     * Static, so one bitmap is shared across the whole process; it starts as null.
     */
    public static Bitmap bitmap;

    static {
        // Allocated and discarded; no reference is kept.
        new ArrayList<>();
    }
}
