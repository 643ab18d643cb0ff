/*
 * Hides the editor's text input panel with the push-up animations, then hands that panel to
 * EditingActivity.closeInput.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.R;

/**
 * Closes the text input panel; whatever the first branch does, the closing setVisibility(8) always
 * leaves it hidden (GONE) before closeInput runs.
 */
public class InputCloseListener implements View.OnClickListener {
    public final EditingActivity activity;

    public InputCloseListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 is VISIBLE, so this branch runs only for a shown panel and leaves it visible until the
        // lines below.
        if (this.activity.textInputPanel.getVisibility() == 0) {
            this.activity.textInputPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.textInputPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.textInputPanel.setVisibility(0);
        }
        // A later startAnimation on the same view replaces the earlier one, so push_up_out is the
        // animation that plays.
        this.activity.textInputPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
        this.activity.textInputPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
        this.activity.textInputPanel.setVisibility(8);
        // The panel is passed here, where InputConfirmListener passes inputField.
        EditingActivity.closeInput(this.activity.textInputPanel);
    }
}
