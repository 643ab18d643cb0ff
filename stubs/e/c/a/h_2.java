// Stand-in for Glide's image request under its shrunk name (FrameAdapter, FrameLayoutAdapter):
// j(width, height) is the size to decode at, B(ImageView) loads into the view. The work is in
// com.bumptech.glide.RequestBuilder.
package e.c.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h_2 extends RequestBuilder {
    protected h_2(Context context, int resId) {
        super(context, resId);
    }

    public h_2 j(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void B(ImageView view) {
        into(view);
    }
}
