// Stand-in for Glide's data source, told to RequestListener.onResourceReady (AllCommonAds): where the
// image came from.
package com.bumptech.glide.load;

public enum DataSource {
    /** A resource of the app or a file on the device. */
    LOCAL,
    /** A URL. */
    REMOTE
}
