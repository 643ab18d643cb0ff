/*
 * Opens or closes the color panel and sets up its list so that picking a color recolors the
 * preview text and rebuilds the text sticker. Each tap shows the panel if it is GONE and hides it
 * otherwise. It also highlights the color icon, hides the other option panels, and sets a new
 * ColorAdapter over EditingActivity.colors on colorList. A picked row's position indexes that same
 * static colors array, so rows and colors stay matched.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.telralia.royalphotoframeeditor.R;

import app.adapter.ColorAdapter;

public class ColorButtonListener implements View.OnClickListener {
    public final EditingActivity activity;

    public ColorButtonListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.colorPanel.getVisibility() == 8) {
            this.activity.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.colorPanel.setVisibility(0);
        } else {
            this.activity.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.colorPanel.setVisibility(8);
        }
        this.activity.addTextButton.setImageResource(R.mipmap.btn_add_text);
        this.activity.colorButton.setImageResource(R.mipmap.btn_color_hover);
        this.activity.textSizeButton.setImageResource(R.mipmap.btn_text_size);
        this.activity.patternButton.setImageResource(R.mipmap.btn_pattern);
        this.activity.styleButton.setImageResource(R.mipmap.btn_style);
        this.activity.alignmentButton.setImageResource(R.mipmap.btn_alignment);
        this.activity.alignmentPanel.setVisibility(8);
        this.activity.sizePanel.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        this.activity.patternPanel.setVisibility(8);
        // The adapter and item listener are replaced on every tap, including a tap that closes the
        // panel.
        this.activity.colorList.setAdapter(new ColorAdapter(this.activity, EditingActivity.colors));
        this.activity.colorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The shader has to be cleared first, because a pattern set by
                // PatternButtonListener fills the glyphs through the paint's shader and would hide
                // the plain text color.
                ColorButtonListener.this.activity.previewText.getPaint().setShader(null);
                ColorButtonListener.this.activity.previewText.setTextColor(EditingActivity.colors[position]);
                // This rebuilds the sticker from currentText with the three zero arguments that
                // InputConfirmListener and the font and pattern pickers also pass.
                EditingActivity.addTextSticker(ColorButtonListener.this.activity, ColorButtonListener.this.activity.currentText, 0.0f, 0.0f, 0.0f);
            }
        });
    }
}
