/*
 * Maps layout resource IDs to binding classes for the data binding framework. A static table turns
 * each of four layouts into a local code, and getDataBinder switches on that code, checks the root
 * view's tag, then builds the matching binding. collectDependencies adds the base adapters mapper
 * alongside this one, and the multi-view overload binds no layout.
 */
package com.telralia.royalphotoframeeditor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.DoneButtonBinding;
import app.binding.HomeBinding;
import app.binding.MainMenuBinding;
import app.binding.TemplateListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYGETSTART = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYPERMISSION = 3;
    private static final int LAYOUT_ADSAMACTIVITYNATIVEADSTEMP = 4;
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1 and
     * 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP =
            new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_start, LAYOUT_ACTIVITYGETSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_temp, LAYOUT_ADSAMACTIVITYNATIVEADSTEMP);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is listed as a dependency.
        ArrayList<DataBinderMapper> _parts = new ArrayList<DataBinderMapper>(1);
        _parts.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return _parts;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                               int layoutId) {
        // An unknown layout ID maps to 0, skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout must have a tag on its root view; a missing tag throws before any
            // binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGETSTART: {
                    // The tag is compared as a string, so a tag of another value or type fails and
                    // throws.
                    if("layout/activity_get_start_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_get_start is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if("layout/activity_permission_0".equals(tag)) {
                        return new DoneButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ADSAMACTIVITYNATIVEADSTEMP: {
                    if("layout/ads_am_activity_native_ads_temp_0".equals(tag)) {
                        return new TemplateListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_temp is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                  int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so a known layout ID still returns null once the first view's tag
            // check passes.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
}
