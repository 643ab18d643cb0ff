// Stand-in for Material's Snackbar (com.karumi.dexter.listener.SnackbarUtils): SNACKBAR_CONTENT_STYLE_ATTRS
// is the pair of theme attributes that, when both set, pick the themed content layout; hasAction says
// whether the bar has an action; getDuration() is the duration handed to the manager. The bar itself is
// BaseTransientBottomBar's.
// No anonymous class may live in this file: its first would be named Snackbar$1, the action listener's name.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.karumi.dexter.R;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    /** Whether the action is shown. */
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    public int getDuration() {
        return duration;
    }
}
