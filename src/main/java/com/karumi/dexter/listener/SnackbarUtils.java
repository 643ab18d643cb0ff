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
import com.karumi.dexter.R;

import e.d.b.d.z.o;

import java.util.ArrayList;

public class SnackbarUtils {
    /**
     * Walks up from the given view, itself included, to pick the Snackbar parent. Throws
     * IllegalArgumentException when no CoordinatorLayout or FrameLayout is found on the way up.
     */
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener listener, BaseTransientBottomBar.f_2<Snackbar> callback) {
        ViewGroup targetParent = null;
        View currentView = view;

        // Find a suitable parent for the Snackbar
        while (currentView != null) {
            if (currentView instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                // The content frame ends the walk, so FrameLayouts above it are never used.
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
                // A parent that is not a View ends the loop with currentView null.
                currentView = parent instanceof View ? (View) parent : null;
            }
        }

        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Now create and show the Snackbar with the provided targetParent
        final Context context = targetParent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Pick the content layout from the theme attributes
        final TypedArray attributes = context.obtainStyledAttributes(Snackbar.u);
        // A default of -1 means the attribute is not set in the theme. The custom layout is chosen
        // only when both attributes resolve.
        final int backgroundOverlayColorAlphaCustom = attributes.getResourceId(0, -1);
        final int maxWidthCustom = attributes.getResourceId(1, -1);
        final boolean useCustomStyle = backgroundOverlayColorAlphaCustom != -1 && maxWidthCustom != -1;
        // Both values are read into locals first, because the array must not be used after
        // recycle().
        attributes.recycle();

        // attachToRoot is false, so the layout is not added to targetParent at this point.
        final SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                useCustomStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                targetParent,
                false);

        final Snackbar snackbar = new Snackbar(context, targetParent, layout, layout);

        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
        snackbar.e_4 = duration;

        // The action is wired only when both text and listener are non-null. An empty string hides
        // the action view instead of showing a blank button.
        if (actionText != null && listener != null) {

            TextView actionView = ((SnackbarContentLayout)snackbar.c.getChildAt(0)).getActionView();

            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.t = false;
            } else {
                snackbar.t = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new Snackbar$1(snackbar, listener));
            }

        }

        // Add the callback
        if (callback != null) {
            // The callback list is created on the first callback, so the field may be null until
            // then.
            if (snackbar.m == null) {
                snackbar.m = new ArrayList<>();
            }
            snackbar.m.add(callback);
        }

        // Show the Snackbar
        final o manager = o.b();
        int snackbarDuration = snackbar.i();

        final o.b managerCallback = snackbar.o_2;
        synchronized (manager.a) {
            if (manager.c(managerCallback)) {
                // Already the current snackbar: update its duration
                o.c_2 currentRecord = manager.c;
                currentRecord.b = snackbarDuration;

                // Drop its pending messages and schedule it again
                manager.b.removeCallbacksAndMessages(currentRecord);
                manager.g(manager.c);
                // Returning here skips the new-record and cancel steps below.
                return;

            }
            if (manager.d(managerCallback)) {
                manager.d.b = snackbarDuration;
            } else {
                // Else, we need to create a new record
                manager.d = new o.c_2(snackbarDuration, managerCallback);
            }

            // Now try and cancel the current
            if (manager.c == null || !manager.a(manager.c, 4)) {
                manager.c = null;
                manager.h();
            }
        }
    }
}
