// Shared by the plain ad SDK stand-ins (Google Mobile Ads, Facebook, IronSource in stubs/): no network.
// A load with a non-empty unit or placement id fills, an empty one fails with "No fill"; load results
// and shown/dismissed callbacks are posted to the main looper, since the app sets its callbacks right
// after loadAd() and show().
package standin.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public static final String NO_FILL = "No fill";

    private AdStandIn() {
    }

    public static boolean fills(String id) {
        return id != null && !id.isEmpty();
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A full-screen ad: "showed" then, as a separate task, "dismissed" (the user closing it at once). */
    public static void showThenDismiss(Runnable showed, Runnable dismissed) {
        post(showed);
        post(dismissed);
    }
}
