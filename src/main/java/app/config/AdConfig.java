package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The native-ad listeners' names for app.util.AdConfig's helpers.
 */
public class AdConfig {

    public static StringBuilder builderOf(String start) {
        return app.util.AdConfig.newBuilder(start);
    }

    public static String readString(SharedPreferences prefs, Context context, int mode, String key, String def) {
        return app.util.AdConfig.getPrefString(prefs, context, mode, key, def);
    }
}
