// Shared by the Google Mobile Ads stand-ins InterstitialAd and AppOpenAd: a loaded full-screen ad of a unit.
// The stand-in can't put an ad engine's screen up, so show(activity) posts onAdShowedFullScreenContent and
// then, as the next task, onAdDismissedFullScreenContent (the user closing it); the callback is read when each
// task runs, as the app sets it right after show().
package standin.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdStandIn.showThenDismiss(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        }, () -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
