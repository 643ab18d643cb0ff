package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Small helpers for the ad code and the crop screen.
 */
public class AdConfig {

    /**
     * The value of key in prefs, or def when it is not there. context and mode are not needed.
     */
    public static String getPrefString(SharedPreferences prefs, Context context, int mode, String key, String def) {
        return prefs.getString(key, def);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static void tintIcon(Context context, int colorRes, ImageView icon) {
        icon.setColorFilter(context.getColor(colorRes));
    }

    public static void tintLabel(Context context, int colorRes, TextView label) {
        label.setTextColor(context.getColor(colorRes));
    }
}
