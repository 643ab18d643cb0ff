package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;

/**
 * Click handler that behaves like the system back button.
 */
public class EditingActivity$4 implements View.OnClickListener {
    public final EditingActivity activity;

    public EditingActivity$4(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
