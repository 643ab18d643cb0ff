// Stand-in for an obfuscated outside helper that GetStartActivity and BaseActivity call by its
// short name: the promo opener and the network check, both handed to the app's own code.
package e.d.b.d;

import android.app.Activity;
import android.content.Context;

import app.promo.click.action.PromoClickHandler;
import ext.common.net.client.ApiClient;

public class a {

    public static void m(Activity activity) {
        PromoClickHandler.openPromo(activity);
    }

    public static boolean q(Context context) {
        return ApiClient.isNetworkAvailable(context);
    }
}
