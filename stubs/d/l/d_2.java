// Stand-in for AndroidX DataBindingUtil: sets a layout as an activity's content and returns the
// binding that the app's mapper (androidx.databinding.DataBinderMapperImpl) makes for it.
package d.l;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class d_2 {
    public static final b MAPPER = new androidx.databinding.DataBinderMapperImpl();

    public static ViewDataBinding a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return MAPPER.b(null, content.getChildAt(0), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = content.getChildAt(i);
        }
        return MAPPER.c(null, views, layoutId);
    }
}
