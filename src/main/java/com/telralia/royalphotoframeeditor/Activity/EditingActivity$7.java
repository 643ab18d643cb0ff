package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;

import com.telralia.royalphotoframeeditor.R;

import core.common.ui.anim.AdConfig;

/**
 * Closes the text input panel; whatever the first branch does, the closing setVisibility(8) always
 * leaves it hidden (GONE) before closeInput runs.
 */
public class EditingActivity$7 implements View.OnClickListener {
    public final EditingActivity activity;

    public EditingActivity$7(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.textInputPanel.getVisibility() == 0) {
            AdConfig.startAnimation(this.activity, R.anim.push_up_out, this.activity.textInputPanel);
            AdConfig.startAnimation(this.activity, R.anim.push_up_in, this.activity.textInputPanel);
            this.activity.textInputPanel.setVisibility(0);
        }
        AdConfig.startAnimation(this.activity, R.anim.push_up_in, this.activity.textInputPanel);
        AdConfig.startAnimation(this.activity, R.anim.push_up_out, this.activity.textInputPanel);
        this.activity.textInputPanel.setVisibility(8);
        EditingActivity.closeInput(this.activity.textInputPanel);
    }
}
