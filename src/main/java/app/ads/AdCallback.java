/*
 * Declares the one hook the ad code calls once an interstitial is closed or skipped.
 */
package app.ads;

public interface AdCallback {
    void onAdClosed();
}
