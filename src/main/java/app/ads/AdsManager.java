/*
 * Holds shared ad state in static fields; constructing an instance replaces the static activity
 * and preferences for every user of the class.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AdsManager {
    public static AdsManager instance;
    public static Activity currentActivity;
    public static AdCallback pendingCallback;
    public static SharedPreferences prefs;
    public static int interstitialCount;
    public static int nativeCount;

    public AdsManager(Activity activity) {
        this.currentActivity = activity;
        // Same package-named file that AdPreferences writes med_type to.
        this.prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }
}
