/*
 * Sends a tap on the editor's back control to the activity's onBackPressed, so it acts the same as
 * the system back key.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;

public class EditorBackListener implements View.OnClickListener {
    public final EditingActivity activity;

    public EditorBackListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
