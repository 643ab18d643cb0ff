// Stand-in for Glide's entry point (AllCommonAds): with(Context) gives a loader for that context, and
// asDrawable() a request whose result is a Drawable. The request's work is in RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    protected final Context context;

    protected Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(context, null);
    }
}
