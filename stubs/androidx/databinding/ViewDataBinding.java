// Stand-in for AndroidX data binding's ViewDataBinding: holds the bound layout's root, maps the
// layout's views by id for the generated bindings, and runs pending bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View root;
    public final View c;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.c = root;
    }

    /**
     * Returns an array of {@code count} slots: the root at index 0 and each view below it whose id
     * is a key of {@code ids} at that key's index (the first such view found, depth first).
     */
    public static Object[] f(d.l.c_2 bindingComponent, View root, int count, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, ids);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray ids) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = ids.get(child.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, ids);
            }
        }
    }

    /** Runs the pending bindings, if any. */
    public void h() {
        if (c()) {
            a();
        }
    }

    /** Runs the bindings. */
    public abstract void a();

    /** True while bindings are pending. */
    public abstract boolean c();
}
