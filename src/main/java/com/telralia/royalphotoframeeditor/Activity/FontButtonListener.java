/*
 * Opens or closes the font panel and sets up its list so that picking an entry loads that typeface
 * from the app assets, applies it to the preview text and rebuilds the sticker. Each tap shows the
 * panel if it is GONE and hides it otherwise. It also highlights the style icon, hides the
 * alignment, size, color and pattern panels, and sets a new FontAdapter over fontPaths. A picked
 * row's position indexes that same fontPaths array.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.telralia.royalphotoframeeditor.R;

import app.adapter.FontAdapter;

public class FontButtonListener implements View.OnClickListener {
    public final EditingActivity activity;

    public FontButtonListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.fontPanel.getVisibility() == 8) {
            this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.fontPanel.setVisibility(0);
        } else {
            this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_in));
            this.activity.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.push_up_out));
            this.activity.fontPanel.setVisibility(8);
        }
        this.activity.addTextButton.setImageResource(R.mipmap.btn_add_text);
        this.activity.colorButton.setImageResource(R.mipmap.btn_color);
        this.activity.textSizeButton.setImageResource(R.mipmap.btn_text_size);
        this.activity.patternButton.setImageResource(R.mipmap.btn_pattern);
        // The style icon, not a font icon, gets the hover image, because the font panel belongs to
        // the style control.
        this.activity.styleButton.setImageResource(R.mipmap.btn_style_hover);
        this.activity.alignmentButton.setImageResource(R.mipmap.btn_alignment);
        this.activity.alignmentPanel.setVisibility(8);
        this.activity.sizePanel.setVisibility(8);
        this.activity.colorPanel.setVisibility(8);
        this.activity.patternPanel.setVisibility(8);
        this.activity.fontList.setAdapter(new FontAdapter(this.activity, this.activity.fontPaths));
        this.activity.fontList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The asset is read again on each pick, and Typeface.createFromAsset throws if the
                // path is missing from assets. The result is stored in currentTypeface on the
                // activity as well as applied to previewText.
                FontButtonListener.this.activity.currentTypeface = Typeface.createFromAsset(FontButtonListener.this.activity.getAssets(), FontButtonListener.this.activity.fontPaths[position]);
                FontButtonListener.this.activity.previewText.setTypeface(FontButtonListener.this.activity.currentTypeface);
                // The sticker is rebuilt right after the typeface changes, so the new font shows
                // at once.
                EditingActivity.addTextSticker(FontButtonListener.this.activity, FontButtonListener.this.activity.currentText, 0.0f, 0.0f, 0.0f);
            }
        });
    }
}
