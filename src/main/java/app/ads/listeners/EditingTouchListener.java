/*
 * Passes each touch on a view to the given GestureDetector, whose result decides whether the view
 * consumes the touch.
 */
package app.ads.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class EditingTouchListener implements View.OnTouchListener  {
    public final GestureDetector gestureDetector;

    public EditingTouchListener(EditingActivity activity, GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If this returns false on ACTION_DOWN, the view gets no later events of that gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
