/*
 * Maps the seek bar to the preview text size and stores that size on the activity.
 */
package app.ads.listeners;

import android.widget.SeekBar;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final EditingActivity activity;

    public TextSizeListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The offset of 30 sets the smallest size: progress 0 gives 30 and progress 20 gives 50.
        // setTextSize(float) reads the value as sp.
        activity.textSize = progress + 30;
        activity.previewText.setTextSize(activity.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
