// Stand-in for Material's Snackbar (com.karumi.dexter.listener.SnackbarUtils): u is the pair of theme
// attributes that, when both set, pick the themed content layout; t says whether the bar has an action;
// i() is the duration handed to the manager. The bar itself is BaseTransientBottomBar's.
// No anonymous class may live in this file: its first would be named Snackbar$1, the action listener's name.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.karumi.dexter.R;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    public static final int[] u = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    /** Whether the action is shown. */
    public boolean t;

    public Snackbar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    public int i() {
        return e_4;
    }
}
