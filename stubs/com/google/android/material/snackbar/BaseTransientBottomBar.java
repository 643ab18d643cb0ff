// Stand-in for Material's bottom bar base (the snackbar of com.karumi.dexter.listener.SnackbarUtils):
// the bar's own view c holds the content view; the snackbar manager (e.d.b.d.z.o) shows it through o_2,
// which adds c at the bottom of the parent, and hides it again after its duration e_4, or on the action
// (dismiss). The callbacks in m are told when it is shown and when it is hidden. No animation.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import e.d.b.d.z.o;

import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {

    /** Callback of a bar: told when it is shown and when it is hidden (with the reason, an f_2 event). */
    public abstract static class f_2<B> {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;

        public void onShown(B bar) {
        }

        public void onDismissed(B bar, int event) {
        }
    }

    /** The bar's own view, holding the content view as its child 0. */
    public final FrameLayout c;
    /** How long the bar stays: -2 until dismissed, -1 short, 0 long, or milliseconds. */
    public int e_4;
    /** Callbacks, created with the first one. */
    public List<f_2<B>> m;
    /** What the snackbar manager shows and hides. */
    public final o.b o_2 = new o.b() {
        @Override
        public void show() {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (m != null) {
                for (f_2<B> callback : m) {
                    callback.onShown(self());
                }
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(c);
            if (m != null) {
                for (f_2<B> callback : m) {
                    callback.onDismissed(self(), event);
                }
            }
        }
    };

    private final ViewGroup parent;

    /** contentViewCallback animates the content in the real bar; this one has no animation. */
    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        this.c.addView(content);
    }

    /** Hides the bar (if the manager still holds it), telling the callbacks the event. */
    public void dismiss(int event) {
        o.b().dismiss(o_2, event);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}
