package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;

import com.telralia.royalphotoframeeditor.R;

import core.common.ui.anim.AdConfig;

/**
 * Click handler that closes the pattern panel; setVisibility(8) is GONE, so it ends hidden once
 * the animations start.
 */
public class EditingActivity$13 implements View.OnClickListener {
    public final EditingActivity activity;

    public EditingActivity$13(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdConfig.startAnimation(this.activity, R.anim.push_up_in, this.activity.patternPanel);
        AdConfig.startAnimation(this.activity, R.anim.push_up_out, this.activity.patternPanel);
        this.activity.patternPanel.setVisibility(8);
    }
}
