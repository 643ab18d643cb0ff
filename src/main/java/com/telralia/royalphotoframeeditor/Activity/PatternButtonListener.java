/*
 * Opens or closes the pattern panel and sets up its list so that picking a pattern fills the
 * preview text with a tiled image and rebuilds the sticker. Each tap shows the panel if it is GONE
 * and hides it otherwise. It also highlights the pattern icon, hides the alignment, size, font and
 * color panels, and installs a new PatternAdapter over patternIds. The item listener reads
 * patternResIds instead, so the two arrays must list the same patterns in the same order for a row
 * to give the pattern it shows.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.telralia.royalphotoframeeditor.R;

import app.adapter.PatternAdapter;

public class PatternButtonListener implements View.OnClickListener {
    public final EditingActivity activity;

    public PatternButtonListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.patternPanel.getVisibility() == 8) {
            this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.patternPanel.setVisibility(0);
        } else {
            this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.patternPanel.setVisibility(8);
        }
        this.activity.addTextButton.setImageResource(R.mipmap.btn_add_text);
        this.activity.colorButton.setImageResource(R.mipmap.btn_color);
        this.activity.textSizeButton.setImageResource(R.mipmap.btn_text_size);
        this.activity.patternButton.setImageResource(R.mipmap.btn_pattern_hover);
        this.activity.styleButton.setImageResource(R.mipmap.btn_style);
        this.activity.alignmentButton.setImageResource(R.mipmap.btn_alignment);
        this.activity.alignmentPanel.setVisibility(8);
        this.activity.sizePanel.setVisibility(8);
        this.activity.fontPanel.setVisibility(8);
        this.activity.colorPanel.setVisibility(8);
        this.activity.patternList.setAdapter(new PatternAdapter(this.activity, this.activity.patternIds));
        this.activity.patternList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A BitmapShader on the paint draws the glyphs with the pattern image in place of
                // the text color. REPEAT on both axes tiles an image that is smaller than the
                // text. The bitmap is decoded again on every pick, and the shader stays until the
                // color picker sets it to null.
                PatternButtonListener.this.activity.previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(PatternButtonListener.this.activity.getResources(), PatternButtonListener.this.activity.patternResIds[position]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                // This is the same rebuild as after a color or font change, so the sticker takes
                // on the new shader.
                EditingActivity.addTextSticker(PatternButtonListener.this.activity, PatternButtonListener.this.activity.currentText, 0.0f, 0.0f, 0.0f);
            }
        });
    }
}
