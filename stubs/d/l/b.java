// Stand-in for AndroidX data binding's DataBinderMapper: makes the binding for a layout's
// root view, and lists the mappers it relies on.
package d.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b {
    /** The mappers this one relies on. */
    public List<b> a() {
        return Collections.emptyList();
    }

    /** The binding for the root {@code view} of layout {@code layoutId}, or null if not mapped here. */
    public abstract ViewDataBinding b(c_2 bindingComponent, View view, int layoutId);

    /** The binding for a layout whose root is several views (merge), or null if not mapped here. */
    public abstract ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId);
}
