// Stand-in for Google Mobile Ads' VideoOptions: the stand-in's ads hold no video, so it carries nothing.
package com.google.android.gms.ads;

public final class VideoOptions {
    VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
