/*
 * Finds a data binding for a layout by asking a list of mappers in order. The list starts with the
 * app package's own mapper and then grows depth first through each mapper's dependencies, holding
 * one entry per mapper class. Both lookup overloads return the first non-null binding, or null
 * when no mapper knows the layout id.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-level mapper: joins the app's own mapper and every mapper it relies on, and asks
 * each in turn until one makes a binding for the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.telralia.royalphotoframeeditor.DataBinderMapperImpl());
    }

    /**
     * Adds the mapper and then, recursively, its dependencies. A mapper whose class is already
     * listed is skipped together with its dependencies, which keeps out duplicates and ends
     * dependency cycles.
     */
    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
