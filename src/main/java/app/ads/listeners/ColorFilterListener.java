/*
 * Shifts the brightness of the filter image as a seek bar moves, by rewriting the offset column of
 * the activity's shared color matrix and applying it again.
 */
package app.ads.listeners;

import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class ColorFilterListener implements SeekBar.OnSeekBarChangeListener {
    public final EditingActivity activity;

    public ColorFilterListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ImageView imageView = activity.filterImage;
        // The result is progress minus 155. Progress 0 gives -155, progress 155 gives 0 and
        // progress 200 gives +45, added to each channel.
        float value = (float) ((progress + 100) - 255);
        float[] fArr = activity.colorMatrix;
        // Indices 4, 9 and 14 are the red, green and blue offsets of a 4x5 ColorMatrix. The alpha
        // offset at index 19 is left alone.
        fArr[9] = value;
        fArr[4] = value;
        fArr[14] = value;
        imageView.setColorFilter(new ColorMatrixColorFilter(activity.colorMatrix));
        activity.filterPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
