// Stand-in for Glide's target type, named only in RequestListener's signatures (AllCommonAds); the
// loader passes no target object (null), since the image goes straight to the ImageView.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
