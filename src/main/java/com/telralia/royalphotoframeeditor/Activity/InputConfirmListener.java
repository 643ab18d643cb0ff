/*
 * Confirms the typed text. It hides the keyboard through EditingActivity.closeInput, hides the
 * input panel and shows the placeholder. It then either warns that there is no text, or stores the
 * text as currentText and builds a sticker from it. The field is refilled afterward, so the next
 * entry starts from the same untouched value.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.telralia.royalphotoframeeditor.R;

public class InputConfirmListener implements View.OnClickListener {
    public final EditingActivity activity;

    public InputConfirmListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditingActivity.closeInput(this.activity.inputField);
        this.activity.textInputPanel.setVisibility(8);
        this.activity.placeholder.setVisibility(0);
        this.activity.textInputPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
        this.activity.textInputPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
        // "1.0" marks an untouched entry; neither it nor a cleared one makes a sticker, and a
        // short toast is shown.
        if (this.activity.inputField.getText().toString().equals("1.0") || this.activity.inputField.getText().length() == 0) {
            Toast.makeText(this.activity.activity, "add text first", 0).show();
        } else {
            EditingActivity editingActivity = this.activity;
            // currentText must be set before addTextSticker reads it, and the color, font and
            // pattern pickers later rebuild from this same value.
            editingActivity.currentText = editingActivity.inputField.getText().toString();
            EditingActivity editingActivity2 = this.activity;
            EditingActivity.addTextSticker(editingActivity2, editingActivity2.currentText, 0.0f, 0.0f, 0.0f);
        }
        this.activity.inputField.setText("1.0");
    }
}
