// Stand-in for AndroidX data binding's ViewDataBinding: holds the bound layout's root, maps the
// layout's views by id for the generated bindings, and runs pending bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Returns an array of {@code count} slots: the root at index 0 and each view below it whose id
     * is a key of {@code ids} at that key's index (the first such view found, depth first).
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count, SparseIntArray ids) {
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
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the bindings. */
    public abstract void executeBindings();

    /** True while bindings are pending. */
    public abstract boolean hasPendingBindings();
}
