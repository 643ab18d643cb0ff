/*
 * Closes the text size panel from its own close control by running the push-up animation and
 * setting it to GONE. The toolbar icons and the other panels are left as they are.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.R;

public class SizePanelCloseListener implements View.OnClickListener {
    public final EditingActivity activity;

    public SizePanelCloseListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sizePanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
        this.activity.sizePanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
        this.activity.sizePanel.setVisibility(8);
    }
}
