// Stand-in for Glide's disk cache choice (AllCommonAds asks for ALL); the stand-in loader caches
// nothing, so the choice changes nothing.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL
}
