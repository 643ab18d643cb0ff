package androidx.databinding;

import android.view.View;

import d.l.b;
import d.l.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper: joins the app's own mapper and every mapper it relies on, and asks
 * each in turn until one makes a binding for the layout.
 */
public class DataBinderMapperImpl extends b {
    public final List<b> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.telralia.royalphotoframeeditor.DataBinderMapperImpl());
    }

    private void add(b mapper) {
        for (b known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (b dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        for (b mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        for (b mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
