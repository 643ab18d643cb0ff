/*
 * Opens the text entry panel when the add-text control is tapped and gives that control its hover
 * icon while the other five toolbar icons go back to normal. The alignment, size, pattern and font
 * panels are hidden so the input panel is not covered, and the color panel is left as it is.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;

import com.telralia.royalphotoframeeditor.R;

public class AddTextListener implements View.OnClickListener {
    public final EditingActivity activity;

    public AddTextListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 0 is View.VISIBLE, and the 8 passed below is View.GONE, so the hidden panels take no
        // layout space.
        this.activity.textInputPanel.setVisibility(0);
        this.activity.addTextButton.setImageResource(R.mipmap.btn_add_text_hover);
        this.activity.colorButton.setImageResource(R.mipmap.btn_color);
        this.activity.textSizeButton.setImageResource(R.mipmap.btn_text_size);
        this.activity.patternButton.setImageResource(R.mipmap.btn_pattern);
        this.activity.styleButton.setImageResource(R.mipmap.btn_style);
        this.activity.alignmentButton.setImageResource(R.mipmap.btn_alignment);
        this.activity.alignmentPanel.setVisibility(8);
        this.activity.sizePanel.setVisibility(8);
        this.activity.patternPanel.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
    }
}
