/*
 * Stores ad configuration in two private SharedPreferences files: a fixed-name file read for ad
 * unit ids, and the app's package-named file where the chosen mediation is written as an integer
 * under med_type.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    public enum MediationType {
        FB_AUDIANCE_NETWORK,
        IRONSORCE_MEDIATION,
        ADMOB_MEDIATION,
        ADX_WATERFALL
    }

    public SharedPreferences adPrefs;
    public SharedPreferences packagePrefs;

    /**
     * Editor of adPrefs; saveMediationType does not use it and opens its own editor on
     * packagePrefs.
     */
    public SharedPreferences.Editor editor;

    public AdPreferences(Context context){
        adPrefs = context.getSharedPreferences("ADS USER PREFS", Context.MODE_PRIVATE);
        editor = adPrefs.edit();
        packagePrefs = context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);
    }
    /**
     * Codes are FB_AUDIANCE_NETWORK 0, ADX_WATERFALL 1, IRONSORCE_MEDIATION 2, ADMOB_MEDIATION 3;
     * apply writes asynchronously.
     */
    public void saveMediationType(MediationType mediationType){
        switch (mediationType){
            case FB_AUDIANCE_NETWORK:
                packagePrefs.edit().putInt("med_type",0).apply();
                break;
            case IRONSORCE_MEDIATION:
                packagePrefs.edit().putInt("med_type",2).apply();
                break;
            case ADMOB_MEDIATION:
                packagePrefs.edit().putInt("med_type",3).apply();
                break;
            case ADX_WATERFALL:
            default:
                packagePrefs.edit().putInt("med_type",1).apply();
                break;
        }
    }
    public String getAppOpenAdId(){
        // Returns the default string when no AM_APPOPEN value has been stored.
        return adPrefs.getString("AM_APPOPEN","YOUR_APP_OPEN_AD_UNIT_ID");
    }
}
