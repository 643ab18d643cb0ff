/*
 * Closes the pattern panel from its own close control by running the push-up animation and setting
 * it to GONE. The toolbar icons and the pattern list are left as they are.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.R;

public class PatternPanelCloseListener implements View.OnClickListener {
    public final EditingActivity activity;

    public PatternPanelCloseListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
        this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
        this.activity.patternPanel.setVisibility(8);
    }
}
