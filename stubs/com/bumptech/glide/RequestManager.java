// Stand-in for Glide's loader of a context: asDrawable() asks for a Drawable, load(Integer) for a
// drawable resource. The request's work is in RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(context, null);
    }

    public RequestBuilder load(Integer resId) {
        return new RequestBuilder(context, resId);
    }
}
