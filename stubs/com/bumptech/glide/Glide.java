// Stand-in for Glide's entry point (AllCommonAds, the frame grids): with(Context) gives the loader of
// that context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
