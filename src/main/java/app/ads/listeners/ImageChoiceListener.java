/*
 * Sets the background image to the resource picked from a list; the click position indexes
 * backgroundIds directly, so that list must follow the adapter's order.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class ImageChoiceListener implements AdapterView.OnItemClickListener {
    public final EditingActivity activity;

    public ImageChoiceListener(EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.backgroundImage.setImageResource(activity.backgroundIds.get(position));
    }
}
