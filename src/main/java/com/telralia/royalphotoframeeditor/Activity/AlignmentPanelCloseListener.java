/*
 * Closes the alignment panel from a close control inside it, with the push-up animation, and sets
 * the panel to GONE. It never shows the panel and leaves the toolbar icons alone.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.R;

public class AlignmentPanelCloseListener implements View.OnClickListener {
    public final EditingActivity activity;

    public AlignmentPanelCloseListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.alignmentPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
        this.activity.alignmentPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
        this.activity.alignmentPanel.setVisibility(8);
    }
}
