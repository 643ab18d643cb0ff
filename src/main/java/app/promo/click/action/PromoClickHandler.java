package app.promo.click.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the house promo link, the "QUEREKA" value of the "ADS USER PREFS" preferences, in a
 * browser.
 */
public class PromoClickHandler {

    public static void openPromo(Activity activity) {
        String link = activity.getSharedPreferences("ADS USER PREFS", 0).getString("QUEREKA", "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
