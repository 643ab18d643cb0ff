/*
 * Opens or closes the text size panel when its toolbar control is tapped, with the push-up
 * animation, and highlights the size icon while the other five icons go back to normal. The
 * alignment, pattern, font and color panels are hidden on every tap, so the size panel never
 * shares the space with another option panel. Unlike the color, font and pattern controls, it
 * installs no adapter or item listener on each tap.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.telralia.royalphotoframeeditor.R;

public class TextSizeButtonListener implements View.OnClickListener {
    public final EditingActivity activity;

    public TextSizeButtonListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Visibility is read before it changes, so repeated taps alternate between opening and
        // closing the panel.
        if (this.activity.sizePanel.getVisibility() == 8) {
            this.activity.sizePanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.sizePanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.sizePanel.setVisibility(0);
        } else {
            this.activity.sizePanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.sizePanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.sizePanel.setVisibility(8);
        }
        this.activity.addTextButton.setImageResource(R.mipmap.btn_add_text);
        this.activity.colorButton.setImageResource(R.mipmap.btn_color);
        this.activity.textSizeButton.setImageResource(R.mipmap.btn_text_size_hover);
        this.activity.patternButton.setImageResource(R.mipmap.btn_pattern);
        this.activity.styleButton.setImageResource(R.mipmap.btn_style);
        this.activity.alignmentButton.setImageResource(R.mipmap.btn_alignment);
        this.activity.alignmentPanel.setVisibility(8);
        this.activity.patternPanel.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        this.activity.colorPanel.setVisibility(8);
    }
}
