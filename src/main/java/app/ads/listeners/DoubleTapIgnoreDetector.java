/*
 * A gesture listener that consumes double taps and does nothing with them; other gestures keep the
 * default handling.
 */
package app.ads.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.telralia.royalphotoframeeditor.Activity.EditingActivity;

public class DoubleTapIgnoreDetector extends GestureDetector.SimpleOnGestureListener {

    public DoubleTapIgnoreDetector(EditingActivity activity) {
    }

     @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }
}
