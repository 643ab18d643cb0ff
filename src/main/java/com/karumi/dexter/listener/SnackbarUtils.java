/*
 * Builds and shows a Material Snackbar by hand instead of through Snackbar.make. It walks up from
 * the given view to pick a host parent, then inflates a content layout chosen from theme
 * attributes and fills in the message and an optional action. It registers an optional callback
 * and finally queues the snackbar by editing SnackbarManager's current and next records directly
 * under the manager's lock. It reads and writes Snackbar and SnackbarManager fields such as
 * duration, hasAction, callbacks, currentSnackbar, nextSnackbar and handler, so it depends on
 * those members staying reachable.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar$1;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener listener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup targetParent = null;
        View currentView = view;

        // Find a suitable parent for the Snackbar
        while (currentView != null) {
            // A CoordinatorLayout ends the walk at once, so it wins over any FrameLayout seen
            // below it.
            if (currentView instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                // The content frame also ends the walk. Any other FrameLayout only overwrites
                // targetParent, so the outermost plain frame is kept. For example, with view in
                // frame A, inside frame B, inside the content frame, the host ends as the content
                // frame, and without it the host would be B.
                if (currentView.getId() == android.R.id.content) {
                    // The activity's content view is the last parent taken
                    targetParent = (ViewGroup) currentView;
                    break;
                } else {
                    // Keep track of the last FrameLayout found, in case we don't find a CoordinatorLayout
                    targetParent = (ViewGroup) currentView;
                }
            }

            // Traverse up the view hierarchy
            if (currentView != null) {
                ViewParent parent = currentView.getParent();
                // The top of the hierarchy has a parent that is not a View, so currentView becomes
                // null and the loop stops.
                currentView = parent instanceof View ? (View) parent : null;
            }
        }

        // This is reached only when the path up holds neither a CoordinatorLayout nor a
        // FrameLayout.
        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Now create and show the Snackbar with the provided targetParent
        final Context context = targetParent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Pick the content layout from the theme attributes
        final TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        // Index 0 and index 1 of the style attribute array are read, and -1 marks an attribute the
        // theme does not set.
        final int buttonStyleRes = attributes.getResourceId(0, -1);
        final int textViewStyleRes = attributes.getResourceId(1, -1);
        // Both styles must resolve to choose the mtrl layout; if either one is missing, the design
        // layout is used.
        final boolean useCustomStyle = buttonStyleRes != -1 && textViewStyleRes != -1;
        // The TypedArray is recycled right after reading, because nothing below uses it.
        attributes.recycle();

        // The target parent is passed so the layout params fit it, but attachToRoot is false so
        // the view is not added here.
        final SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                useCustomStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                targetParent,
                false);

        // The same inflated layout is passed as both the content and the second constructor
        // argument.
        final Snackbar snackbar = new Snackbar(context, targetParent, layout, layout);

        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
        // The duration is written straight to the field, and getDuration reads it back before
        // queueing.
        snackbar.duration = duration;

        // The action is set up only when both actionText and listener are non-null; otherwise the
        // action view stays as inflated.
        if (actionText != null && listener != null) {

            TextView actionView = ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView();

            // An empty string hides the action and clears its click listener, so no action is
            // shown.
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                // The user's listener is wrapped together with the snackbar rather than set
                // directly.
                actionView.setOnClickListener(new Snackbar$1(snackbar, listener));
            }

        }

        // Add the callback
        if (callback != null) {
            // The callback list is created lazily on the first callback.
            if (snackbar.callbacks == null) {
                snackbar.callbacks = new ArrayList<>();
            }
            snackbar.callbacks.add(callback);
        }

        // Show the Snackbar
        final SnackbarManager manager = SnackbarManager.getInstance();
        int snackbarDuration = snackbar.getDuration();

        final SnackbarManager.Callback managerCallback = snackbar.managerCallback;
        // All of the manager's record fields below are read and changed only while this lock is
        // held.
        synchronized (manager.lock) {
            // If this snackbar is already showing, only its timeout is reset: pending handler
            // messages for its record are dropped and a new timeout is scheduled with the new
            // duration.
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                // Already the current snackbar: update its duration
                SnackbarManager.SnackbarRecord currentRecord = manager.currentSnackbar;
                currentRecord.duration = snackbarDuration;

                // Drop its pending messages and schedule it again
                manager.handler.removeCallbacksAndMessages(currentRecord);
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
                return;

            }
            // A snackbar already waiting next only gets its duration updated; any other waiting
            // record is replaced by a new one.
            if (manager.isNextSnackbarLocked(managerCallback)) {
                manager.nextSnackbar.duration = snackbarDuration;
            } else {
                // Else, we need to create a new record
                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(snackbarDuration, managerCallback);
            }

            // Now try and cancel the current
            if (manager.currentSnackbar == null || !manager.cancelSnackbarLocked(manager.currentSnackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                // When nothing is current, or the current snackbar cannot be cancelled, the next
                // record is shown at once. Otherwise it waits in nextSnackbar while the current
                // one is dismissed.
                manager.currentSnackbar = null;
                manager.showNextSnackbarLocked();
            }
        }
    }
}
