// Stand-in for AndroidX DataBindingUtil under another name: hands on to d.l.d_2.
package support.binding;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

public class BindingUtil {
    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        return d.l.d_2.a(activity, layoutId);
    }
}
