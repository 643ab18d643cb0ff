package app.common.config.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * AllCommonAds' and AppOpenManager's names for app.util.AdConfig's helpers.
 */
public class AdConfig {

    public static String readPref(SharedPreferences prefs, Context context, int mode, String key, String def) {
        return app.util.AdConfig.getPrefString(prefs, context, mode, key, def);
    }

    public static long now() {
        return app.util.AdConfig.currentTime();
    }
}
