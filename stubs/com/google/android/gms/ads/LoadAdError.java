// Stand-in for Google Mobile Ads' LoadAdError: the error of a failed load (the stand-in's one: code 3, "No fill").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
