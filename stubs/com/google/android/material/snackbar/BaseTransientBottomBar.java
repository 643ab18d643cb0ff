// Stand-in for Material's bottom bar base (the snackbar of com.karumi.dexter.listener.SnackbarUtils):
// the bar's own view holds the content view; the SnackbarManager shows it through managerCallback,
// which adds the view at the bottom of the parent, and hides it again after its duration, or on the
// action (dismiss). The callbacks are told when it is shown and when it is hidden. No animation.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {

    /** Callback of a bar: told when it is shown and when it is hidden (with the reason, a DISMISS_EVENT). */
    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(B bar) {
        }

        public void onDismissed(B bar, int event) {
        }
    }

    /** The bar's own view, holding the content view as its child 0. */
    public final FrameLayout view;
    /** How long the bar stays: -2 until dismissed, -1 short, 0 long, or milliseconds. */
    public int duration;
    /** Callbacks, created with the first one. */
    public List<BaseCallback<B>> callbacks;
    /** What the snackbar manager shows and hides. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (callbacks != null) {
                for (BaseCallback<B> callback : callbacks) {
                    callback.onShown(self());
                }
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            if (callbacks != null) {
                for (BaseCallback<B> callback : callbacks) {
                    callback.onDismissed(self(), event);
                }
            }
        }
    };

    private final ViewGroup parent;

    /** contentViewCallback animates the content in the real bar; this one has no animation. */
    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
    }

    /** Hides the bar (if the manager still holds it), telling the callbacks the event. */
    public void dismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}
