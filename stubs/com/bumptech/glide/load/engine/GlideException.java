// Stand-in for Glide's load failure, given to RequestListener.onLoadFailed (AllCommonAds); its cause is
// the error met while reading the image (null when the data was no picture).
package com.bumptech.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
