/*
 * Sets or clears the frame overlay image when a frame is picked from a list.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class FrameSelectListener implements AdapterView.OnItemClickListener {

    public final EditingActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 clears the frame. Any other position indexes frames directly, so entry 0 of
        // frames is never read here.
        if (position == 0) {
            activity.frameImage.setImageDrawable(null);
            return;
        }
        activity.frameImage.setImageDrawable(activity.getResources().getDrawable(activity.frames.get(position).getFrmId()));
        // FIT_XY stretches the frame to fill the view and ignores its aspect ratio.
        activity.frameImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public FrameSelectListener(EditingActivity activity) {
        this.activity = activity;
    }
}
