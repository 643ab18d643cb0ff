// Stand-in for Glide's entry point under its shrunk name (FrameAdapter, FrameLayoutAdapter):
// e(Context) is Glide.with, and j(int) asks for a drawable resource; the work is Glide's stand-in's.
package e.c.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class b extends Glide {
    protected b(Context context) {
        super(context);
    }

    public static b e(Context context) {
        return new b(context);
    }

    public h_2 j(int resId) {
        return new h_2(context, resId);
    }
}
