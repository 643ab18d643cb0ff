/*
 * Opens or closes the alignment panel each time the alignment control is tapped, and marks that
 * control as the active one in the toolbar. The panel's current visibility picks the direction: a
 * GONE panel is animated and shown, and a shown panel is animated and set to GONE. After either
 * branch the size, pattern, font and color panels are hidden, so no other option panel stays open
 * beside it.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.R;

public class AlignmentButtonListener implements View.OnClickListener {
    public final EditingActivity activity;

    public AlignmentButtonListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Visibility is read before anything changes it, so a second tap closes the panel that the
        // first tap opened.
        if (this.activity.alignmentPanel.getVisibility() == 8) {
            this.activity.alignmentPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.alignmentPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.alignmentPanel.setVisibility(0);
        } else {
            this.activity.alignmentPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.alignmentPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.alignmentPanel.setVisibility(8);
        }
        this.activity.addTextButton.setImageResource(R.mipmap.btn_add_text);
        this.activity.colorButton.setImageResource(R.mipmap.btn_color);
        this.activity.textSizeButton.setImageResource(R.mipmap.btn_text_size);
        this.activity.patternButton.setImageResource(R.mipmap.btn_pattern);
        this.activity.styleButton.setImageResource(R.mipmap.btn_style);
        // Only this icon gets its hover image, and the others are reset even when the tap closes
        // the panel.
        this.activity.alignmentButton.setImageResource(R.mipmap.btn_alignment_hover);
        this.activity.sizePanel.setVisibility(8);
        this.activity.patternPanel.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        this.activity.colorPanel.setVisibility(8);
    }
}
