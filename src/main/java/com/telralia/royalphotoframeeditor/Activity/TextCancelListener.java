/*
 * Dismisses the activity's text input dialog without reading what was typed, so no sticker is made
 * or changed.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;

public class TextCancelListener implements View.OnClickListener {
    public final EditingActivity activity;

    public TextCancelListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.inputDialog.dismiss();
    }
}
