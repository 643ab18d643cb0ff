// Stand-in for the data-binding library's own mapper (baseAdapters): it has no layouts to map.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.l.b;
import d.l.c_2;

public class DataBinderMapperImpl extends b {
    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
