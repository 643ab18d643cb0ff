// Stand-in for Material's click listener of a snackbar's action (com.karumi.dexter.listener.SnackbarUtils
// names it Snackbar$1): runs the given listener, then hides the bar.
package com.google.android.material.snackbar;

import android.view.View;

public class Snackbar$1 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public Snackbar$1(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
