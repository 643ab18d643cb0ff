/*
 * Sends each touch on the view it is attached to into the list view's gestureDetector and returns
 * whether that detector consumed the event.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.telralia.royalphotoframeeditor.Widget.HorizontalListView;

public class TouchForwarder implements View.OnTouchListener {
    public final HorizontalListView listView;

    public TouchForwarder(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return listView.gestureDetector.onTouchEvent(event);
    }
}
